/*
 * Holds an order-detail JSON response after Gson reads it. The outer object keeps one data object,
 * which carries order-level amounts, dates, garage contact strings and a list of line items. Each
 * line item carries its own prices, quantities, status strings and several small nested objects.
 * No method computes anything: Gson fills the fields by reflection, and callers read them through
 * the getters or overwrite them through the setters. Fields the JSON omits keep Java defaults, so
 * numbers read as 0, booleans as false and references as null, and callers must null-check each
 * nested object before reaching into it.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Gson also binds fields declared in superclasses, so the keys handled by BaseVO and the data key
 * here are read from the same top-level JSON object. The class has no explicit constructor, and
 * the implicit no-argument one leaves data null until Gson or setData assigns it.
 */
public class OrderNormalDetailVO extends BaseVO {

    /**
     * Holds the object under the JSON key data. It stays null when that key is absent or null, so
     * a chain like getData().getSn() throws NullPointerException on such a response. Because the
     * declared type is DataBean, a JSON array or string in this position makes Gson fail with a
     * JsonSyntaxException rather than produce an empty bean.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned bean's setters are
     * seen by every holder of this response object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference without copying it. Passing null is accepted and makes later getData
     * calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it needs no enclosing OrderNormalDetailVO instance, which lets Gson
     * create it through its implicit no-argument constructor. Gson matches JSON keys to these
     * field names and skips keys with no matching field, so a key the server adds is ignored until
     * a field with exactly that name is declared here.
     */
    public static class DataBean {

        /**
         * Money values here are plain doubles read straight from JSON numbers. An absent key
         * leaves 0.0, so a missing amount cannot be told apart from a real zero. Adding them in
         * Java can leave binary residue: 0.1 + 0.2 gives 0.30000000000000004, so round or format
         * before showing a sum.
         */
        private double actualPayAmount;
        /**
         * Nothing in this class ties the discount fields to totalAmount or actualPayAmount. Each
         * is stored exactly as sent, so a caller that edits one through a setter must adjust the
         * others itself if they have to stay consistent.
         */
        private double balanceDiscount;
        private double couponDiscount;
        /**
         * A long read from a JSON number; the code sets no unit or time zone for it. Gson accepts
         * a value like 2.0 and stores 2, but a value with a real fraction such as 2.5 makes the
         * parse throw. When the key is absent it reads as 0.
         */
        private long deliveryDate;
        /**
         * The garage strings are copied verbatim from JSON. A missing or null key leaves null, so
         * guard before calling String methods such as trim or length on them.
         */
        private String garageAddress;
        private String garageAreaName;
        private String garageConsignee;
        private String garageName;
        private String garagePhone;
        private String hornImUsername;
        private String invoiceTitle;
        /**
         * The JSON key for this flag is the full field name, prefix included, because Gson reads
         * field names and ignores accessors. The getter and setter drop nothing from the field
         * name on the getter but drop the prefix on the setter, so a tool that works through bean
         * properties sees a different name from the one Gson uses. A missing key reads as false.
         */
        private boolean isXiuxiuLogistics;
        /**
         * Declared long here, while OrderInfoBean declares its own logisticsFirmId as int. The
         * nested one therefore takes only values from -2147483648 to 2147483647, and Gson throws
         * on a larger number there, while this field accepts it.
         */
        private long logisticsFirmId;
        private String logisticsFirmName;
        private String memberName;
        /**
         * A String here, but the per-item memo is typed Object, so the two are read differently
         * even though they share a name.
         */
        private String memo;
        private double onlinePayDiscount;
        /**
         * Parsed under the same whole-number rules as deliveryDate. A 13-digit number such as
         * 1600000000000 fits in a long, which reaches about 9.2 × 10^18, but would not fit in an
         * int.
         */
        private long orderDate;
        private String orderUserName;
        /**
         * OrderInfoBean holds its own paymentMethodName. The two are bound from different JSON
         * objects, and nothing here keeps them equal.
         */
        private String paymentMethodName;
        private double promotionDiscount;
        private String sn;
        /**
         * Gson reads the JSON key status into the Java field statusX. The Java field can be
         * renamed freely as long as this annotation stays. Dropping the annotation would make Gson
         * look for a key named statusX, and this field would then stay null for a response that
         * sends status. When Gson serializes the bean, it writes the value back under status.
         */
        @SerializedName("status")
        private String statusX;
        private String supplierName;
        /**
         * On serialization Gson omits null references by default but always writes primitives. A
         * round trip therefore turns an absent amount such as this one into 0.0 in the output,
         * while an absent String simply disappears.
         */
        private double totalAmount;
        /**
         * Stored as sent. No code here checks it against the size of orderItemList or against the
         * sum of item quantities, so the two can disagree; for example, this field could be 3
         * while the list has two elements.
         */
        private int totalPrdNum;
        private String userMobile;
        /**
         * Gson reads the element type from this field's generic declaration, so each JSON array
         * element becomes an OrderItemListBean inside an ArrayList. An empty array gives an empty
         * list and a missing key gives null. A null element in the array becomes a null entry, so
         * iterate with null checks.
         */
        private List<OrderItemListBean> orderItemList;

        public double getActualPayAmount() {
            return actualPayAmount;
        }

        public double getBalanceDiscount() {
            return balanceDiscount;
        }

        public double getCouponDiscount() {
            return couponDiscount;
        }

        public long getDeliveryDate() {
            return deliveryDate;
        }

        public String getGarageAddress() {
            return garageAddress;
        }

        public String getGarageAreaName() {
            return garageAreaName;
        }

        public String getGarageConsignee() {
            return garageConsignee;
        }

        public String getGarageName() {
            return garageName;
        }

        public String getGaragePhone() {
            return garagePhone;
        }

        public String getHornImUsername() {
            return hornImUsername;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public long getLogisticsFirmId() {
            return logisticsFirmId;
        }

        public String getLogisticsFirmName() {
            return logisticsFirmName;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemo() {
            return memo;
        }

        public double getOnlinePayDiscount() {
            return onlinePayDiscount;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public String getOrderUserName() {
            return orderUserName;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public double getPromotionDiscount() {
            return promotionDiscount;
        }

        public String getSn() {
            return sn;
        }

        /**
         * Returns the value that arrived under the JSON key status, not under a key named statusX.
         */
        public String getStatusX() {
            return statusX;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getTotalPrdNum() {
            return totalPrdNum;
        }

        public String getUserMobile() {
            return userMobile;
        }

        /**
         * Returns the list held by this bean rather than a copy, so adding or removing elements
         * through the result changes this bean's contents.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        /**
         * The field's is prefix is reused as the accessor prefix, so this getter's name matches
         * the field name exactly.
         */
        public boolean isXiuxiuLogistics() {
            return isXiuxiuLogistics;
        }

        /**
         * The setters in this class are plain assignments with no range or null checks, so
         * negative amounts or null strings are stored as given.
         */
        public void setActualPayAmount(double actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public void setBalanceDiscount(double balanceDiscount) {
            this.balanceDiscount = balanceDiscount;
        }

        public void setCouponDiscount(double couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public void setDeliveryDate(long deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public void setGarageAddress(String garageAddress) {
            this.garageAddress = garageAddress;
        }

        public void setGarageAreaName(String garageAreaName) {
            this.garageAreaName = garageAreaName;
        }

        public void setGarageConsignee(String garageConsignee) {
            this.garageConsignee = garageConsignee;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public void setGaragePhone(String garagePhone) {
            this.garagePhone = garagePhone;
        }

        public void setHornImUsername(String hornImUsername) {
            this.hornImUsername = hornImUsername;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this
         * qualifier; giving the parameter the field's name would make it assign the parameter to
         * itself.
         */
        public void setXiuxiuLogistics(boolean xiuxiuLogistics) {
            isXiuxiuLogistics = xiuxiuLogistics;
        }

        public void setLogisticsFirmId(long logisticsFirmId) {
            this.logisticsFirmId = logisticsFirmId;
        }

        public void setLogisticsFirmName(String logisticsFirmName) {
            this.logisticsFirmName = logisticsFirmName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setOnlinePayDiscount(double onlinePayDiscount) {
            this.onlinePayDiscount = onlinePayDiscount;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderUserName(String orderUserName) {
            this.orderUserName = orderUserName;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public void setPromotionDiscount(double promotionDiscount) {
            this.promotionDiscount = promotionDiscount;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Sets the value that Gson writes under the JSON key status when this bean is serialized.
         */
        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalPrdNum(int totalPrdNum) {
            this.totalPrdNum = totalPrdNum;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getOrderItemList.
         */
        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        /**
         * One instance per element of the JSON array in orderItemList. Like DataBean it is static,
         * so Gson can build it without an outer object, and its nested bean types are static for
         * the same reason. Fields declared with type Object receive whatever JSON shape arrives,
         * while the typed fields make the parse throw on a mismatched shape.
         */
        public static class OrderItemListBean {
            private int accountPeriod;
            /**
             * Boolean fields take JSON true or false. A missing key leaves false, so absence and
             * an explicit false look the same to callers.
             */
            private boolean isCanManualComplete;

            /**
             * Points to an ExtendBean when the item JSON has an object under extend, and stays
             * null otherwise. Its brandName, partNo and quality are kept apart from the item's own
             * brand and quality fields.
             */
            private ExtendBean extend;
            private String priceType;
            private String productType;
            private String productTypeName;

            /**
             * Per-item amounts are doubles like the order-level ones. Nothing here sums the items
             * to check them against DataBean.actualPayAmount or totalAmount.
             */
            private double actualPayAmount;
            private boolean isPackageSeparate;
            /**
             * The quantity counters (quantity, deliveryQuantity, shippedQuantity,
             * outstockQuantity, returnQuantity and this one) are independent ints. No code keeps
             * one at or below another, so this class alone does not support assuming, say,
             * shippedQuantity ≤ quantity.
             */
            private int actualReceivedQuantity;
            private double actualSubtotal;
            private String afterSaleStatus;
            private double agentPrice;
            private boolean allOutStock;
            private double apportionFreight;
            private double balanceDiscount;
            private int boxNum;
            private String brand;
            private int businessId;
            private String businessType;
            /**
             * commission and commissionForReturn are ints, so a JSON value such as 12.5 makes Gson
             * throw during the parse, while 12.0 is accepted and stored as 12. The same holds for
             * the other int fields in this bean.
             */
            private int commission;
            private int commissionForReturn;
            private String consigneeInfo;
            private int countWithBox;
            private double couponDiscount;
            /**
             * Typed Object, so Gson picks the Java type from the JSON shape: a number becomes
             * Double, text becomes String, true or false becomes Boolean, an object becomes a
             * LinkedTreeMap, an array becomes an ArrayList, and null stays null. A value sent as 3
             * therefore arrives as Double 3.0, and callers need instanceof checks before casting.
             */
            private Object couponType;
            /**
             * createDate and modifyDate are longs, unlike deliverDate just below, which is Object.
             * The two kinds have to be read differently.
             */
            private long createDate;
            /**
             * A number in this field arrives as a Double, so convert it with ((Number)
             * value).longValue(). A double holds integers exactly up to 2^53, about 9.0 × 10^15,
             * so a 13-digit value like 1600000000000 converts back without loss.
             */
            private Object deliverDate;
            private int deliveredHours;
            /**
             * Null unless the item JSON has an object under deliveryCenterInfo, so guard before
             * calling getId or getName on it.
             */
            private DeliveryCenterInfoBean deliveryCenterInfo;
            private int deliveryQuantity;
            private double discountedUnitPrice;
            private String financeType;
            private String firmPromotion;
            /**
             * freight and realSubFreight are ints, while subFreight and apportionFreight are
             * doubles. Only the double ones can hold a value such as 4.5; the int ones make the
             * parse throw on it.
             */
            private int freight;
            private boolean freightFree;
            private String freightGradeName;
            private String fullName;
            private int id;
            private int includeNum;
            private boolean isAllPackageOutStock;
            private boolean isCanDelivery;
            private boolean isChangedSp;
            /**
             * The underscore is part of the JSON key, because Gson matches the field name
             * verbatim. Renaming this field to drop it would leave the field false for responses
             * that still use the old key.
             */
            private boolean isDeliveryMan_stockout;
            private boolean isFinanceRecorded;
            private boolean isGift;
            private boolean isPrintStock;
            private boolean isReceipted;
            private boolean isReserve;
            private boolean isTransferMoney;
            private boolean isVehicleShipped;
            private String logisticsInfo;
            private int makeId;
            private String memberType;
            /**
             * Object-typed like couponType. A text memo arrives as a String, while any other JSON
             * shape arrives as a number, map or list.
             */
            private Object memo;
            private long modifyDate;
            private String name;
            private double onlinePayDiscount;
            private double onlinePayFee;
            private double onlinePayFeeRate;
            private Object orderComments;
            /**
             * Declared int, so only whole numbers within the int range fit here. A larger JSON
             * number makes Gson throw while reading the item.
             */
            private int orderDate;
            /**
             * Holds the nested order summary when present. Several of its keys (sn, memberName,
             * paymentMethodName, orderType) repeat names found on DataBean or on this item, and
             * nothing here keeps the copies equal.
             */
            private OrderInfoBean orderInfo;
            private String orderItemStatus;
            private String orderType;
            private int outstockQuantity;
            private String packageOrderSn;
            private Object payInterestSupplierId;
            private PickingAreaInfoBean pickingAreaInfo;
            private double pickingCenterCommission;
            /**
             * Object rather than int, so a count sent as 2 arrives as Double 2.0. Check the type,
             * then use ((Number) value).intValue().
             */
            private Object pkgQuantity;
            private Object plateNumber;
            /**
             * prevPrice is an int, while price and spPrice are doubles. A fractional prevPrice
             * such as 9.9 cannot be read into it and makes the parse throw.
             */
            private int prevPrice;
            private Object prevSupplierId;
            private double price;
            private String priceFlag;
            private Object prodPn;
            private String prodSn;
            private String productFirmName;
            private int productId;
            private ProductInfoBean productInfo;
            private String productNameForLoan;
            private String productNameWithoutBrand;
            private double promotionDiscount;
            private int purchaseAssistUserid;
            private String purchaseAssistUsername;
            private int purchaseUserId;
            private String purchaseUserName;
            private String quality;
            /**
             * A String, so a JSON number here is read as text by Gson: 5 becomes "5" and 5.0
             * becomes "5.0". Compare it as a string, not as a number.
             */
            private String qualityId;
            private int quantity;
            private int realSubFreight;
            private Object rejectOrderInfo;
            private int remainingDays;
            private Object reserveDate;
            private int reservePeriod;
            private int returnCoins;
            private boolean returnDateExpired;
            private Object returnExpireDate;
            private int returnQuantity;
            /**
             * Gson binds it from an isSelect key like any other field, and it starts false when
             * that key is absent. Its getter keeps the field name isSelect, while its setter drops
             * the prefix and is named setSelect.
             */
            private boolean isSelect;
            /**
             * Unlike its sibling types, this type lacks the Bean suffix. Gson ignores class names,
             * so only the field name shipLogisticsInfo has to match the JSON key.
             */
            private ShipLogisticsInfo shipLogisticsInfo;
            private int shippedQuantity;
            private String sn;
            private Object spCategoryUserId;
            /**
             * Null when the JSON omits the object. SpInfoBean types two of its fields as Object,
             * so read those with type checks.
             */
            private SpInfoBean spInfo;
            private double spPrice;
            private String spProductNo;
            private double spSubtotal;
            private String statusColor;
            private String statusName;
            private Object stockoutDate;
            private Object stockoutPackageInfo;
            private int subBusinessId;
            private double subFreight;
            /**
             * subtotal, actualSubtotal and spSubtotal are separate doubles, and none is computed
             * from price and quantity here. A price of 12.5 with quantity 2 therefore does not
             * guarantee a subtotal of 25.0.
             */
            private double subtotal;
            private int supplierId;
            private String supplierName;
            private int supplierOrderId;
            private String supplierOrderSn;
            private String supplierSn;
            private double tencarCommission;
            private double thirdPayFee;
            private double thirdPayFeeRate;
            /**
             * Object-typed, so a text value arrives as a String and must be cast, while an object
             * value would arrive as a map instead.
             */
            private Object thumbnail;
            private double totalDiscount;
            private int totalWeight;
            private Object transferMoneyDate;
            private boolean unDeliveried;
            private String vehicleName;
            private String vin;
            private int volume;
            private int warrantyDay;
            private String warrantyName;
            private int weight;
            private int xiuxiuCoin;
            private int xxProfit;
            private String xxReceiveStatus;

            /**
             * The getters return the fields unchanged. Gson does not call them, so logic added to
             * a getter affects Java callers but not parsing or serialization.
             */
            public ExtendBean getExtend() {
                return extend;
            }

            public String getPriceType() {
                return priceType;
            }

            public String getProductType() {
                return productType;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public int getAccountPeriod() {
                return accountPeriod;
            }

            /**
             * The doubled Is comes from putting an is prefix in front of a field name that already
             * starts with is. Gson does not care, but bean introspection reports a property named
             * isCanManualComplete for this getter.
             */
            public boolean isIsCanManualComplete() {
                return isCanManualComplete;
            }

            public double getActualPayAmount() {
                return actualPayAmount;
            }

            public boolean isIsPackageSeparate() {
                return isPackageSeparate;
            }

            public int getActualReceivedQuantity() {
                return actualReceivedQuantity;
            }

            public double getActualSubtotal() {
                return actualSubtotal;
            }

            public String getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public double getAgentPrice() {
                return agentPrice;
            }

            public boolean isAllOutStock() {
                return allOutStock;
            }

            public double getApportionFreight() {
                return apportionFreight;
            }

            public double getBalanceDiscount() {
                return balanceDiscount;
            }

            public int getBoxNum() {
                return boxNum;
            }

            public String getBrand() {
                return brand;
            }

            public int getBusinessId() {
                return businessId;
            }

            public String getBusinessType() {
                return businessType;
            }

            public int getCommission() {
                return commission;
            }

            public int getCommissionForReturn() {
                return commissionForReturn;
            }

            public String getConsigneeInfo() {
                return consigneeInfo;
            }

            public int getCountWithBox() {
                return countWithBox;
            }

            public double getCouponDiscount() {
                return couponDiscount;
            }

            public Object getCouponType() {
                return couponType;
            }

            public long getCreateDate() {
                return createDate;
            }

            public Object getDeliverDate() {
                return deliverDate;
            }

            public int getDeliveredHours() {
                return deliveredHours;
            }

            public DeliveryCenterInfoBean getDeliveryCenterInfo() {
                return deliveryCenterInfo;
            }

            public int getDeliveryQuantity() {
                return deliveryQuantity;
            }

            public double getDiscountedUnitPrice() {
                return discountedUnitPrice;
            }

            public String getFinanceType() {
                return financeType;
            }

            public String getFirmPromotion() {
                return firmPromotion;
            }

            public int getFreight() {
                return freight;
            }

            public boolean isFreightFree() {
                return freightFree;
            }

            public String getFreightGradeName() {
                return freightGradeName;
            }

            public String getFullName() {
                return fullName;
            }

            public int getId() {
                return id;
            }

            public int getIncludeNum() {
                return includeNum;
            }

            public boolean isIsAllPackageOutStock() {
                return isAllPackageOutStock;
            }

            /**
             * Most is-prefixed fields here use isIs accessors, but this getter and its setter
             * setCanDelivery drop the prefix. A bean view therefore names the property
             * canDelivery, while Gson still uses the key isCanDelivery.
             */
            public boolean isCanDelivery() {
                return isCanDelivery;
            }

            public boolean isIsChangedSp() {
                return isChangedSp;
            }

            public boolean isIsDeliveryMan_stockout() {
                return isDeliveryMan_stockout;
            }

            public boolean isIsFinanceRecorded() {
                return isFinanceRecorded;
            }

            public boolean isIsGift() {
                return isGift;
            }

            public boolean isIsPrintStock() {
                return isPrintStock;
            }

            public boolean isIsReceipted() {
                return isReceipted;
            }

            public boolean isIsReserve() {
                return isReserve;
            }

            public boolean isIsTransferMoney() {
                return isTransferMoney;
            }

            public boolean isIsVehicleShipped() {
                return isVehicleShipped;
            }

            public String getLogisticsInfo() {
                return logisticsInfo;
            }

            public int getMakeId() {
                return makeId;
            }

            public String getMemberType() {
                return memberType;
            }

            public Object getMemo() {
                return memo;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public String getName() {
                return name;
            }

            public double getOnlinePayDiscount() {
                return onlinePayDiscount;
            }

            public double getOnlinePayFee() {
                return onlinePayFee;
            }

            public double getOnlinePayFeeRate() {
                return onlinePayFeeRate;
            }

            public Object getOrderComments() {
                return orderComments;
            }

            public int getOrderDate() {
                return orderDate;
            }

            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public int getOutstockQuantity() {
                return outstockQuantity;
            }

            public String getPackageOrderSn() {
                return packageOrderSn;
            }

            public Object getPayInterestSupplierId() {
                return payInterestSupplierId;
            }

            public PickingAreaInfoBean getPickingAreaInfo() {
                return pickingAreaInfo;
            }

            public double getPickingCenterCommission() {
                return pickingCenterCommission;
            }

            public Object getPkgQuantity() {
                return pkgQuantity;
            }

            public Object getPlateNumber() {
                return plateNumber;
            }

            public int getPrevPrice() {
                return prevPrice;
            }

            public Object getPrevSupplierId() {
                return prevSupplierId;
            }

            public double getPrice() {
                return price;
            }

            public String getPriceFlag() {
                return priceFlag;
            }

            public Object getProdPn() {
                return prodPn;
            }

            public String getProdSn() {
                return prodSn;
            }

            public String getProductFirmName() {
                return productFirmName;
            }

            public int getProductId() {
                return productId;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public String getProductNameForLoan() {
                return productNameForLoan;
            }

            public String getProductNameWithoutBrand() {
                return productNameWithoutBrand;
            }

            public double getPromotionDiscount() {
                return promotionDiscount;
            }

            public int getPurchaseAssistUserid() {
                return purchaseAssistUserid;
            }

            public String getPurchaseAssistUsername() {
                return purchaseAssistUsername;
            }

            public int getPurchaseUserId() {
                return purchaseUserId;
            }

            public String getPurchaseUserName() {
                return purchaseUserName;
            }

            public String getQuality() {
                return quality;
            }

            public String getQualityId() {
                return qualityId;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getRealSubFreight() {
                return realSubFreight;
            }

            public Object getRejectOrderInfo() {
                return rejectOrderInfo;
            }

            public int getRemainingDays() {
                return remainingDays;
            }

            public Object getReserveDate() {
                return reserveDate;
            }

            public int getReservePeriod() {
                return reservePeriod;
            }

            public int getReturnCoins() {
                return returnCoins;
            }

            public boolean isReturnDateExpired() {
                return returnDateExpired;
            }

            public Object getReturnExpireDate() {
                return returnExpireDate;
            }

            public int getReturnQuantity() {
                return returnQuantity;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public ShipLogisticsInfo getShipLogisticsInfo() {
                return shipLogisticsInfo;
            }

            public int getShippedQuantity() {
                return shippedQuantity;
            }

            public String getSn() {
                return sn;
            }

            public Object getSpCategoryUserId() {
                return spCategoryUserId;
            }

            public SpInfoBean getSpInfo() {
                return spInfo;
            }

            public double getSpPrice() {
                return spPrice;
            }

            public String getSpProductNo() {
                return spProductNo;
            }

            public double getSpSubtotal() {
                return spSubtotal;
            }

            public String getStatusColor() {
                return statusColor;
            }

            public String getStatusName() {
                return statusName;
            }

            public Object getStockoutDate() {
                return stockoutDate;
            }

            public Object getStockoutPackageInfo() {
                return stockoutPackageInfo;
            }

            public int getSubBusinessId() {
                return subBusinessId;
            }

            public double getSubFreight() {
                return subFreight;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getSupplierOrderId() {
                return supplierOrderId;
            }

            public String getSupplierOrderSn() {
                return supplierOrderSn;
            }

            public String getSupplierSn() {
                return supplierSn;
            }

            public double getTencarCommission() {
                return tencarCommission;
            }

            public double getThirdPayFee() {
                return thirdPayFee;
            }

            public double getThirdPayFeeRate() {
                return thirdPayFeeRate;
            }

            public Object getThumbnail() {
                return thumbnail;
            }

            public double getTotalDiscount() {
                return totalDiscount;
            }

            public int getTotalWeight() {
                return totalWeight;
            }

            public Object getTransferMoneyDate() {
                return transferMoneyDate;
            }

            public boolean isUnDeliveried() {
                return unDeliveried;
            }

            public String getVehicleName() {
                return vehicleName;
            }

            public String getVin() {
                return vin;
            }

            public int getVolume() {
                return volume;
            }

            public int getWarrantyDay() {
                return warrantyDay;
            }

            public String getWarrantyName() {
                return warrantyName;
            }

            public int getWeight() {
                return weight;
            }

            public int getXiuxiuCoin() {
                return xiuxiuCoin;
            }

            public int getXxProfit() {
                return xxProfit;
            }

            public String getXxReceiveStatus() {
                return xxReceiveStatus;
            }

            /**
             * Gson writes fields directly, so none of these setters runs during parsing. They
             * matter only to code that builds or edits item beans itself.
             */
            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            public void setAccountPeriod(int accountPeriod) {
                this.accountPeriod = accountPeriod;
            }

            /**
             * The setter keeps the doubled Is naming of its getter, so introspection maps both
             * accessors to the same property, isCanManualComplete.
             */
            public void setIsCanManualComplete(boolean isCanManualComplete) {
                this.isCanManualComplete = isCanManualComplete;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public void setActualPayAmount(double actualPayAmount) {
                this.actualPayAmount = actualPayAmount;
            }

            public void setIsPackageSeparate(boolean isPackageSeparate) {
                this.isPackageSeparate = isPackageSeparate;
            }

            public void setActualReceivedQuantity(int actualReceivedQuantity) {
                this.actualReceivedQuantity = actualReceivedQuantity;
            }

            public void setActualSubtotal(double actualSubtotal) {
                this.actualSubtotal = actualSubtotal;
            }

            public void setAfterSaleStatus(String afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public void setAgentPrice(double agentPrice) {
                this.agentPrice = agentPrice;
            }

            public void setAllOutStock(boolean allOutStock) {
                this.allOutStock = allOutStock;
            }

            public void setApportionFreight(double apportionFreight) {
                this.apportionFreight = apportionFreight;
            }

            public void setBalanceDiscount(double balanceDiscount) {
                this.balanceDiscount = balanceDiscount;
            }

            public void setBoxNum(int boxNum) {
                this.boxNum = boxNum;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setCommission(int commission) {
                this.commission = commission;
            }

            public void setCommissionForReturn(int commissionForReturn) {
                this.commissionForReturn = commissionForReturn;
            }

            public void setConsigneeInfo(String consigneeInfo) {
                this.consigneeInfo = consigneeInfo;
            }

            public void setCountWithBox(int countWithBox) {
                this.countWithBox = countWithBox;
            }

            public void setCouponDiscount(double couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public void setCouponType(Object couponType) {
                this.couponType = couponType;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDeliverDate(Object deliverDate) {
                this.deliverDate = deliverDate;
            }

            public void setDeliveredHours(int deliveredHours) {
                this.deliveredHours = deliveredHours;
            }

            public void setDeliveryCenterInfo(DeliveryCenterInfoBean deliveryCenterInfo) {
                this.deliveryCenterInfo = deliveryCenterInfo;
            }

            public void setDeliveryQuantity(int deliveryQuantity) {
                this.deliveryQuantity = deliveryQuantity;
            }

            public void setDiscountedUnitPrice(double discountedUnitPrice) {
                this.discountedUnitPrice = discountedUnitPrice;
            }

            public void setFinanceType(String financeType) {
                this.financeType = financeType;
            }

            public void setFirmPromotion(String firmPromotion) {
                this.firmPromotion = firmPromotion;
            }

            public void setFreight(int freight) {
                this.freight = freight;
            }

            public void setFreightFree(boolean freightFree) {
                this.freightFree = freightFree;
            }

            public void setFreightGradeName(String freightGradeName) {
                this.freightGradeName = freightGradeName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIncludeNum(int includeNum) {
                this.includeNum = includeNum;
            }

            public void setIsAllPackageOutStock(boolean isAllPackageOutStock) {
                this.isAllPackageOutStock = isAllPackageOutStock;
            }

            /**
             * Paired with isCanDelivery(), this setter forms the bean property canDelivery rather
             * than isCanDelivery.
             */
            public void setCanDelivery(boolean isCanDelivery) {
                this.isCanDelivery = isCanDelivery;
            }

            public void setIsChangedSp(boolean isChangedSp) {
                this.isChangedSp = isChangedSp;
            }

            public void setIsDeliveryMan_stockout(boolean isDeliveryMan_stockout) {
                this.isDeliveryMan_stockout = isDeliveryMan_stockout;
            }

            public void setIsFinanceRecorded(boolean isFinanceRecorded) {
                this.isFinanceRecorded = isFinanceRecorded;
            }

            public void setIsGift(boolean isGift) {
                this.isGift = isGift;
            }

            public void setIsPrintStock(boolean isPrintStock) {
                this.isPrintStock = isPrintStock;
            }

            public void setIsReceipted(boolean isReceipted) {
                this.isReceipted = isReceipted;
            }

            public void setIsReserve(boolean isReserve) {
                this.isReserve = isReserve;
            }

            public void setIsTransferMoney(boolean isTransferMoney) {
                this.isTransferMoney = isTransferMoney;
            }

            public void setIsVehicleShipped(boolean isVehicleShipped) {
                this.isVehicleShipped = isVehicleShipped;
            }

            public void setLogisticsInfo(String logisticsInfo) {
                this.logisticsInfo = logisticsInfo;
            }

            public void setMakeId(int makeId) {
                this.makeId = makeId;
            }

            public void setMemberType(String memberType) {
                this.memberType = memberType;
            }

            /**
             * Accepts any Object, so a caller can store a String, a map or null, and readers of
             * getMemo cannot rely on one type.
             */
            public void setMemo(Object memo) {
                this.memo = memo;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOnlinePayDiscount(double onlinePayDiscount) {
                this.onlinePayDiscount = onlinePayDiscount;
            }

            public void setOnlinePayFee(double onlinePayFee) {
                this.onlinePayFee = onlinePayFee;
            }

            public void setOnlinePayFeeRate(double onlinePayFeeRate) {
                this.onlinePayFeeRate = onlinePayFeeRate;
            }

            public void setOrderComments(Object orderComments) {
                this.orderComments = orderComments;
            }

            public void setOrderDate(int orderDate) {
                this.orderDate = orderDate;
            }

            public void setOrderInfo(OrderInfoBean orderInfo) {
                this.orderInfo = orderInfo;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setOutstockQuantity(int outstockQuantity) {
                this.outstockQuantity = outstockQuantity;
            }

            public void setPackageOrderSn(String packageOrderSn) {
                this.packageOrderSn = packageOrderSn;
            }

            public void setPayInterestSupplierId(Object payInterestSupplierId) {
                this.payInterestSupplierId = payInterestSupplierId;
            }

            public void setPickingAreaInfo(PickingAreaInfoBean pickingAreaInfo) {
                this.pickingAreaInfo = pickingAreaInfo;
            }

            public void setPickingCenterCommission(double pickingCenterCommission) {
                this.pickingCenterCommission = pickingCenterCommission;
            }

            public void setPkgQuantity(Object pkgQuantity) {
                this.pkgQuantity = pkgQuantity;
            }

            public void setPlateNumber(Object plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setPrevPrice(int prevPrice) {
                this.prevPrice = prevPrice;
            }

            public void setPrevSupplierId(Object prevSupplierId) {
                this.prevSupplierId = prevSupplierId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriceFlag(String priceFlag) {
                this.priceFlag = priceFlag;
            }

            public void setProdPn(Object prodPn) {
                this.prodPn = prodPn;
            }

            public void setProdSn(String prodSn) {
                this.prodSn = prodSn;
            }

            public void setProductFirmName(String productFirmName) {
                this.productFirmName = productFirmName;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductInfo(ProductInfoBean productInfo) {
                this.productInfo = productInfo;
            }

            public void setProductNameForLoan(String productNameForLoan) {
                this.productNameForLoan = productNameForLoan;
            }

            public void setProductNameWithoutBrand(String productNameWithoutBrand) {
                this.productNameWithoutBrand = productNameWithoutBrand;
            }

            public void setPromotionDiscount(double promotionDiscount) {
                this.promotionDiscount = promotionDiscount;
            }

            public void setPurchaseAssistUserid(int purchaseAssistUserid) {
                this.purchaseAssistUserid = purchaseAssistUserid;
            }

            public void setPurchaseAssistUsername(String purchaseAssistUsername) {
                this.purchaseAssistUsername = purchaseAssistUsername;
            }

            public void setPurchaseUserId(int purchaseUserId) {
                this.purchaseUserId = purchaseUserId;
            }

            public void setPurchaseUserName(String purchaseUserName) {
                this.purchaseUserName = purchaseUserName;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setQualityId(String qualityId) {
                this.qualityId = qualityId;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setRealSubFreight(int realSubFreight) {
                this.realSubFreight = realSubFreight;
            }

            public void setRejectOrderInfo(Object rejectOrderInfo) {
                this.rejectOrderInfo = rejectOrderInfo;
            }

            public void setRemainingDays(int remainingDays) {
                this.remainingDays = remainingDays;
            }

            public void setReserveDate(Object reserveDate) {
                this.reserveDate = reserveDate;
            }

            public void setReservePeriod(int reservePeriod) {
                this.reservePeriod = reservePeriod;
            }

            public void setReturnCoins(int returnCoins) {
                this.returnCoins = returnCoins;
            }

            public void setReturnDateExpired(boolean returnDateExpired) {
                this.returnDateExpired = returnDateExpired;
            }

            public void setReturnExpireDate(Object returnExpireDate) {
                this.returnExpireDate = returnExpireDate;
            }

            public void setReturnQuantity(int returnQuantity) {
                this.returnQuantity = returnQuantity;
            }

            /**
             * Together with isSelect(), this setter forms a bean property named select, while Gson
             * reads and writes the field under isSelect.
             */
            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public void setShipLogisticsInfo(ShipLogisticsInfo shipLogisticsInfo) {
                this.shipLogisticsInfo = shipLogisticsInfo;
            }

            public void setShippedQuantity(int shippedQuantity) {
                this.shippedQuantity = shippedQuantity;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpCategoryUserId(Object spCategoryUserId) {
                this.spCategoryUserId = spCategoryUserId;
            }

            public void setSpInfo(SpInfoBean spInfo) {
                this.spInfo = spInfo;
            }

            public void setSpPrice(double spPrice) {
                this.spPrice = spPrice;
            }

            public void setSpProductNo(String spProductNo) {
                this.spProductNo = spProductNo;
            }

            public void setSpSubtotal(double spSubtotal) {
                this.spSubtotal = spSubtotal;
            }

            public void setStatusColor(String statusColor) {
                this.statusColor = statusColor;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setStockoutDate(Object stockoutDate) {
                this.stockoutDate = stockoutDate;
            }

            public void setStockoutPackageInfo(Object stockoutPackageInfo) {
                this.stockoutPackageInfo = stockoutPackageInfo;
            }

            public void setSubBusinessId(int subBusinessId) {
                this.subBusinessId = subBusinessId;
            }

            public void setSubFreight(double subFreight) {
                this.subFreight = subFreight;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setSupplierOrderId(int supplierOrderId) {
                this.supplierOrderId = supplierOrderId;
            }

            public void setSupplierOrderSn(String supplierOrderSn) {
                this.supplierOrderSn = supplierOrderSn;
            }

            public void setSupplierSn(String supplierSn) {
                this.supplierSn = supplierSn;
            }

            public void setTencarCommission(double tencarCommission) {
                this.tencarCommission = tencarCommission;
            }

            public void setThirdPayFee(double thirdPayFee) {
                this.thirdPayFee = thirdPayFee;
            }

            public void setThirdPayFeeRate(double thirdPayFeeRate) {
                this.thirdPayFeeRate = thirdPayFeeRate;
            }

            public void setThumbnail(Object thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setTotalDiscount(double totalDiscount) {
                this.totalDiscount = totalDiscount;
            }

            public void setTotalWeight(int totalWeight) {
                this.totalWeight = totalWeight;
            }

            public void setTransferMoneyDate(Object transferMoneyDate) {
                this.transferMoneyDate = transferMoneyDate;
            }

            public void setUnDeliveried(boolean unDeliveried) {
                this.unDeliveried = unDeliveried;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public void setWarrantyDay(int warrantyDay) {
                this.warrantyDay = warrantyDay;
            }

            public void setWarrantyName(String warrantyName) {
                this.warrantyName = warrantyName;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setXiuxiuCoin(int xiuxiuCoin) {
                this.xiuxiuCoin = xiuxiuCoin;
            }

            public void setXxProfit(int xxProfit) {
                this.xxProfit = xxProfit;
            }

            public void setXxReceiveStatus(String xxReceiveStatus) {
                this.xxReceiveStatus = xxReceiveStatus;
            }

            /**
             * Maps the item's extend object. The three strings are null when the JSON object omits
             * them. An extend value that is not an object makes the whole item, and with it the
             * response, fail to parse.
             */
            public static class ExtendBean {
                private String brandName;
                private String partNo;
                /**
                 * Separate from the item's own quality field. The two are bound from different
                 * JSON objects and can differ.
                 */
                private String quality;

                public String getBrandName() {
                    return brandName;
                }

                public String getPartNo() {
                    return partNo;
                }

                public String getQuality() {
                    return quality;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setPartNo(String partNo) {
                    this.partNo = partNo;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }
            }

            /**
             * Maps the item's orderInfo object. Because it is nested inside each item, a list of
             * five items can carry five separate copies, and nothing here checks that they agree
             * with one another or with DataBean.
             */
            public static class OrderInfoBean {
                private int garageId;
                private int id;
                /**
                 * The accessor isIsShopOrder keeps the doubled Is pattern, while the JSON key
                 * stays isShopOrder.
                 */
                private boolean isShopOrder;
                /**
                 * latestComment and orderMemo are Object-typed and follow the same shape rules as
                 * the item's Object fields: text arrives as a String and numbers arrive as a
                 * Double.
                 */
                private Object latestComment;
                /**
                 * A missing key gives 0, which callers cannot tell apart from a real id of 0.
                 */
                private int logisticsFirmId;
                private String logisticsName;
                private String memberBusinessManagerPhone;
                private String memberLegalName;
                private String memberLegalPhone;
                private String memberName;
                private String memberSn;
                private Object orderMemo;
                private String orderType;
                /**
                 * A long read under the same whole-number rules as DataBean.deliveryDate: 2.0 is
                 * stored as 2, and 2.5 makes the parse throw.
                 */
                private long paymentDate;
                /**
                 * paymentMethod and paymentMethodName are independent strings, and neither is
                 * derived from the other here.
                 */
                private String paymentMethod;
                private String paymentMethodName;
                private String paymentStatus;
                private String sn;

                public int getGarageId() {
                    return garageId;
                }

                public int getId() {
                    return id;
                }

                public boolean isIsShopOrder() {
                    return isShopOrder;
                }

                public Object getLatestComment() {
                    return latestComment;
                }

                public int getLogisticsFirmId() {
                    return logisticsFirmId;
                }

                public String getLogisticsName() {
                    return logisticsName;
                }

                public String getMemberBusinessManagerPhone() {
                    return memberBusinessManagerPhone;
                }

                public String getMemberLegalName() {
                    return memberLegalName;
                }

                public String getMemberLegalPhone() {
                    return memberLegalPhone;
                }

                public String getMemberName() {
                    return memberName;
                }

                public String getMemberSn() {
                    return memberSn;
                }

                public Object getOrderMemo() {
                    return orderMemo;
                }

                public String getOrderType() {
                    return orderType;
                }

                public long getPaymentDate() {
                    return paymentDate;
                }

                public String getPaymentMethod() {
                    return paymentMethod;
                }

                public String getPaymentMethodName() {
                    return paymentMethodName;
                }

                public String getPaymentStatus() {
                    return paymentStatus;
                }

                public String getSn() {
                    return sn;
                }

                public void setGarageId(int garageId) {
                    this.garageId = garageId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsShopOrder(boolean isShopOrder) {
                    this.isShopOrder = isShopOrder;
                }

                public void setLatestComment(Object latestComment) {
                    this.latestComment = latestComment;
                }

                public void setLogisticsFirmId(int logisticsFirmId) {
                    this.logisticsFirmId = logisticsFirmId;
                }

                public void setLogisticsName(String logisticsName) {
                    this.logisticsName = logisticsName;
                }

                public void setMemberBusinessManagerPhone(String memberBusinessManagerPhone) {
                    this.memberBusinessManagerPhone = memberBusinessManagerPhone;
                }

                public void setMemberLegalName(String memberLegalName) {
                    this.memberLegalName = memberLegalName;
                }

                public void setMemberLegalPhone(String memberLegalPhone) {
                    this.memberLegalPhone = memberLegalPhone;
                }

                public void setMemberName(String memberName) {
                    this.memberName = memberName;
                }

                public void setMemberSn(String memberSn) {
                    this.memberSn = memberSn;
                }

                public void setOrderMemo(Object orderMemo) {
                    this.orderMemo = orderMemo;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public void setPaymentDate(long paymentDate) {
                    this.paymentDate = paymentDate;
                }

                public void setPaymentMethod(String paymentMethod) {
                    this.paymentMethod = paymentMethod;
                }

                public void setPaymentMethodName(String paymentMethodName) {
                    this.paymentMethodName = paymentMethodName;
                }

                public void setPaymentStatus(String paymentStatus) {
                    this.paymentStatus = paymentStatus;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }
            }

            /**
             * Maps the item's pickingAreaInfo object. fullName and name are separate strings, and
             * id is an int that reads as 0 when missing.
             */
            public static class PickingAreaInfoBean {

                private String fullName;
                private int id;
                private String name;

                public String getFullName() {
                    return fullName;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setFullName(String fullName) {
                    this.fullName = fullName;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * The three strings are independent. Because logisticsNo is text, any leading zeros or
             * letters in it survive, which a numeric type would not allow.
             */
            public static class ShipLogisticsInfo {
                private String logisticsName;
                private String logisticsNo;
                private String soleLogisticsName;

                public String getLogisticsName() {
                    return logisticsName;
                }

                public String getLogisticsNo() {
                    return logisticsNo;
                }

                public String getSoleLogisticsName() {
                    return soleLogisticsName;
                }

                public void setLogisticsName(String logisticsName) {
                    this.logisticsName = logisticsName;
                }

                public void setLogisticsNo(String logisticsNo) {
                    this.logisticsNo = logisticsNo;
                }

                public void setSoleLogisticsName(String soleLogisticsName) {
                    this.soleLogisticsName = soleLogisticsName;
                }
            }

            /**
             * legalPhone and phone are Object-typed. A phone sent as a JSON number arrives as a
             * Double, so 12345678901 prints as 1.2345678901E10, while one sent as text arrives as
             * a String. Convert with a type check before displaying it.
             */
            public static class SpInfoBean {
                private String address;
                private String grade;
                private String legalName;
                private Object legalPhone;
                private String masterName;
                private String name;
                private Object phone;
                private String sn;

                public String getAddress() {
                    return address;
                }

                public String getGrade() {
                    return grade;
                }

                public String getLegalName() {
                    return legalName;
                }

                public Object getLegalPhone() {
                    return legalPhone;
                }

                public String getMasterName() {
                    return masterName;
                }

                public String getName() {
                    return name;
                }

                public Object getPhone() {
                    return phone;
                }

                public String getSn() {
                    return sn;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public void setLegalName(String legalName) {
                    this.legalName = legalName;
                }

                public void setLegalPhone(Object legalPhone) {
                    this.legalPhone = legalPhone;
                }

                public void setMasterName(String masterName) {
                    this.masterName = masterName;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhone(Object phone) {
                    this.phone = phone;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }
            }

            /**
             * Only imageCount is mapped. Gson skips any other keys in the productInfo object, so
             * they are dropped and are not written back on serialization.
             */
            public static class ProductInfoBean {

                /**
                 * Reads as 0 when the key is missing, the same as a real count of zero.
                 */
                private int imageCount;

                public int getImageCount() {
                    return imageCount;
                }

                public void setImageCount(int imageCount) {
                    this.imageCount = imageCount;
                }
            }

            /**
             * Maps deliveryCenterInfo with an int id and a String name. An absent object leaves
             * the item's field null rather than holding an empty instance.
             */
            public static class DeliveryCenterInfoBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                /**
                 * A plain assignment like the other setters; no check keeps ids positive or
                 * unique.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
