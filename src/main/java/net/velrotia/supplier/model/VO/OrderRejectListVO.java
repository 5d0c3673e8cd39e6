/*
 * Models one page of a return-order list response, apparently meant to be filled by Gson since the
 * only behavior-bearing code is a Gson @SerializedName mapping. Parsing runs top-down: the root
 * holds one DataBean, which carries paging flags, per-state counters and a list of ListBean
 * entries, each nesting the original order, the order item and the garage user. There is no logic
 * beyond plain getters and setters, so every value, default and type choice comes straight from
 * the JSON shape. All nested types are static so Gson can build them reflectively without an
 * enclosing instance.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * desc: 退货单 列表
 */

public class OrderRejectListVO extends BaseVO {

    /**
     * The whole payload sits under the JSON key "data"; if that key is missing or null the field
     * stays null, so callers must null-check before reaching counters or rows.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so edits to the returned DataBean change this response
     * object too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale without checks; passing null clears every nested value
     * reachable from here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one page worth of results plus aggregate counters; nothing here merges pages, so each
     * parsed response yields only its own list and the caller combines pages using hasNext or
     * totalPage.
     */
    public static class DataBean {
        /**
         * Filled from the "countList" JSON object; a missing key leaves null rather than a bean of
         * zeros, so reading a counter needs a null check first.
         */
        private CountListBean countList;
        /**
         * Primitive boolean, so a missing or null JSON value leaves false, which reads the same as
         * "no further page"; a last page and an absent flag cannot be told apart.
         */
        private boolean hasNext;
        /**
         * Primitive int, defaulting to 0 when absent or null; a fractional value such as 2.5 makes
         * Gson fail the whole parse, while a whole-number value written as 2.0 reads as 2.
         */
        private int totalPage;
        /**
         * Gson builds an ArrayList of ListBean from the JSON array; an empty array gives an empty
         * list, but a missing key or JSON null gives null, so loops over it need a null guard.
         */
        private List<ListBean> list;

        public CountListBean getCountList() {
            return countList;
        }

        public void setCountList(CountListBean countList) {
            this.countList = countList;
        }

        /**
         * Named after the field with an "is" prefix, giving isHasNext; Gson reads fields, not
         * accessors, so renaming this method does not affect parsing.
         */
        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Hands out the live list, not a copy, so adding or removing rows through it changes what
         * later calls to getList see.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given reference as is; later changes to the caller's list show up here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Four independent counters filled from the "countList" object; the code does not tie them
         * to the rows in list or require any sum among them.
         */
        public static class CountListBean {
            /**
             * Each counter is a primitive int, so a missing key reads as 0 and cannot be told
             * apart from a real zero.
             */
            private int waitAuditNum;
            private int auditedNum;
            private int completedNum;
            /**
             * Like the other three counters, a value beyond the int range, such as 3000000000,
             * makes Gson throw instead of wrapping around.
             */
            private int confirmedNum;

            public int getWaitAuditNum() {
                return waitAuditNum;
            }

            public void setWaitAuditNum(int waitAuditNum) {
                this.waitAuditNum = waitAuditNum;
            }

            public int getAuditedNum() {
                return auditedNum;
            }

            public void setAuditedNum(int auditedNum) {
                this.auditedNum = auditedNum;
            }

            public int getCompletedNum() {
                return completedNum;
            }

            public void setCompletedNum(int completedNum) {
                this.completedNum = completedNum;
            }

            public int getConfirmedNum() {
                return confirmedNum;
            }

            public void setConfirmedNum(int confirmedNum) {
                this.confirmedNum = confirmedNum;
            }
        }

        /**
         * One row of the list; scalar fields come straight from the row object, while order,
         * orderItemInfo and garageUserInfo are nested objects parsed into their own beans.
         */
        public static class ListBean {
            /**
             * Gson matches JSON keys to field names, so this annotation is what links the JSON key
             * "status" to statusX; without it Gson would look for a "statusX" key and leave the
             * field null.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Primitive id, so a missing id reads as 0; code keying rows by id should not treat 0
             * as a real row.
             */
            private int id;
            /**
             * Stored as a double, so an amount such as 0.1 plus 0.2 sums to 0.30000000000000004;
             * format or round before showing it.
             */
            private double rejectAmount;
            private String reason;
            private String operator;
            /**
             * Read as a JSON number into a long; a quoted text date would not parse into this
             * field and would fail the parse.
             */
            private long createDate;
            private long modifyDate;
            /**
             * Declared as Object, so Gson picks the runtime type from the JSON: a number arrives
             * as Double (12 becomes 12.0), an object as a LinkedTreeMap, a string as String, and
             * null as null; callers must check the type before casting.
             */
            private Object garageAmount;
            private Object serviceAmount;
            private Object supplierAmount;
            private int supplierId;
            private int orderId;
            private String orderSn;
            private int orderItemId;
            private String orderItemSn;
            /**
             * Kept apart from rejectQuantity below; each maps its own JSON key, and the code does
             * not relate the two values to each other.
             */
            private int quantity;
            /**
             * Double like the other money fields; 0.0 is also what a missing key leaves, so an
             * absent fee and a zero fee look alike.
             */
            private double returnOnlinePayFee;
            /**
             * Raw resolve state, paired with resolveStatusName below, which holds a separate
             * display text; both are plain strings with no enum check, so any server value is
             * accepted.
             */
            private String resolveStatus;
            private String resolveStatusName;
            /**
             * Object-typed like the amounts above; a JSON number arrives as Double, an object as
             * LinkedTreeMap, and null as null.
             */
            private Object resolveResult;
            /**
             * Primitive int defaulting to 0, parsed from its own key independently of quantity.
             */
            private int rejectQuantity;
            /**
             * Object-typed, so a JSON string comes back as String while a number would come back
             * as Double; do not cast to String without checking.
             */
            private Object auditorName;
            private Object completeName;
            /**
             * Object-typed id: a numeric id such as 17 is delivered as Double 17.0, so an int is
             * needed via ((Number) value).intValue() after a type check.
             */
            private Object auditorId;
            /**
             * Uses ExtendBean, while the nested order object's own "extend" key uses ExtendBeanX;
             * the two JSON objects share a key name but map to different classes.
             */
            private ExtendBean extend;
            /**
             * Scalar id from the row, kept separate from the nested garageUserInfo object, which
             * has its own id field; the code does not check that they match.
             */
            private int garageUserId;
            /**
             * The parent order is parsed into its own bean; a missing "order" key leaves null, so
             * any read of its fields needs a null guard.
             */
            private OrderBean order;
            private OrderItemInfoBean orderItemInfo;
            private GarageUserInfoBean garageUserInfo;

            /**
             * The accessor keeps the field name statusX, so Java callers use getStatusX while the
             * JSON key stays "status".
             */
            public String getStatusX() {
                return statusX;
            }

            /**
             * Changing the value here does not change which JSON key it came from; the mapping
             * lives only in the annotation above.
             */
            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getRejectAmount() {
                return rejectAmount;
            }

            public void setRejectAmount(double rejectAmount) {
                this.rejectAmount = rejectAmount;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public Object getGarageAmount() {
                return garageAmount;
            }

            public void setGarageAmount(Object garageAmount) {
                this.garageAmount = garageAmount;
            }

            public Object getServiceAmount() {
                return serviceAmount;
            }

            public void setServiceAmount(Object serviceAmount) {
                this.serviceAmount = serviceAmount;
            }

            public Object getSupplierAmount() {
                return supplierAmount;
            }

            public void setSupplierAmount(Object supplierAmount) {
                this.supplierAmount = supplierAmount;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(int orderItemId) {
                this.orderItemId = orderItemId;
            }

            public String getOrderItemSn() {
                return orderItemSn;
            }

            public void setOrderItemSn(String orderItemSn) {
                this.orderItemSn = orderItemSn;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public double getReturnOnlinePayFee() {
                return returnOnlinePayFee;
            }

            public void setReturnOnlinePayFee(double returnOnlinePayFee) {
                this.returnOnlinePayFee = returnOnlinePayFee;
            }

            public String getResolveStatus() {
                return resolveStatus;
            }

            public void setResolveStatus(String resolveStatus) {
                this.resolveStatus = resolveStatus;
            }

            public String getResolveStatusName() {
                return resolveStatusName;
            }

            public void setResolveStatusName(String resolveStatusName) {
                this.resolveStatusName = resolveStatusName;
            }

            public Object getResolveResult() {
                return resolveResult;
            }

            public void setResolveResult(Object resolveResult) {
                this.resolveResult = resolveResult;
            }

            public int getRejectQuantity() {
                return rejectQuantity;
            }

            public void setRejectQuantity(int rejectQuantity) {
                this.rejectQuantity = rejectQuantity;
            }

            public Object getAuditorName() {
                return auditorName;
            }

            public void setAuditorName(Object auditorName) {
                this.auditorName = auditorName;
            }

            public Object getCompleteName() {
                return completeName;
            }

            public void setCompleteName(Object completeName) {
                this.completeName = completeName;
            }

            public Object getAuditorId() {
                return auditorId;
            }

            public void setAuditorId(Object auditorId) {
                this.auditorId = auditorId;
            }

            public ExtendBean getExtend() {
                return extend;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            public int getGarageUserId() {
                return garageUserId;
            }

            public void setGarageUserId(int garageUserId) {
                this.garageUserId = garageUserId;
            }

            public OrderBean getOrder() {
                return order;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            public OrderItemInfoBean getOrderItemInfo() {
                return orderItemInfo;
            }

            public void setOrderItemInfo(OrderItemInfoBean orderItemInfo) {
                this.orderItemInfo = orderItemInfo;
            }

            public GarageUserInfoBean getGarageUserInfo() {
                return garageUserInfo;
            }

            public void setGarageUserInfo(GarageUserInfoBean garageUserInfo) {
                this.garageUserInfo = garageUserInfo;
            }

            /**
             * Holds only memberName from the row's "extend" object; Gson drops any other keys
             * inside that object because no field matches them.
             */
            public static class ExtendBean {
                private String memberName;

                public String getMemberName() {
                    return memberName;
                }

                public void setMemberName(String memberName) {
                    this.memberName = memberName;
                }
            }

            /**
             * Mirrors the full order object nested in each row; every field is filled from the key
             * of the same name, with the usual Gson defaults of 0, false or null for anything
             * missing.
             */
            public static class OrderBean {
                /**
                 * The three amount fields are read independently; the code does not compute or
                 * check any relation between amount, amountPaid and amountPayable.
                 */
                private double amount;
                private double amountPaid;
                private double amountPayable;
                private int areaId;
                private String areaName;
                private String areaTreePath;
                /**
                 * Object-typed, so the runtime class depends on the JSON, for example String for
                 * text, LinkedTreeMap for an object, or null.
                 */
                private Object comments;
                private Object completedDate;
                private String consignee;
                /**
                 * Numeric long like the row's own createDate, yet a separate field; the order's
                 * value and the return row's value can differ.
                 */
                private long createDate;
                private int dayIntervalFromNow;
                private String deliveryCenterName;
                /**
                 * expire is Object-typed and filled as-is, while expired below is a primitive
                 * boolean from its own key; the code does not derive one from the other.
                 */
                private Object expire;
                private boolean expired;
                private double fee;
                private double freight;
                /**
                 * The order id here is distinct from the row's orderId field; both are parsed
                 * separately and may be compared by callers but are never checked here.
                 */
                private int id;
                private String invoiceTitle;
                /**
                 * The field name keeps the "is" prefix, so Gson expects the JSON key
                 * "isBarginable"; renaming the field to drop the prefix would break the mapping
                 * and leave it false.
                 */
                private boolean isBarginable;
                private boolean isInvoice;
                private boolean isLightingOrder;
                private boolean isReserve;
                private boolean isReview;
                private Object lockExpire;
                private int memberUserId;
                private String memberUserName;
                private Object memo;
                private String memoType;
                private long modifyDate;
                private double offsetAmount;
                private int orderIndex;
                /**
                 * orderStatus holds the raw code and orderStatusName below a separate display
                 * string; nothing here keeps the two in sync.
                 */
                private String orderStatus;
                private String orderStatusName;
                private String orderType;
                private String paymentChannel;
                private String paymentMethod;
                private String paymentStatus;
                private String paymentStatusName;
                private String phone;
                private double price;
                private int quantity;
                private Object receivingDate;
                private int remainingDays;
                private String shippingStatus;
                private String sn;
                private int supplierShopId;
                private double tax;
                private int supplierId;
                private int memberId;
                private String memberName;
                private String memberLegalName;
                private String memberSn;
                private ExtendBeanX extend;
                private double couponDiscount;
                private double onlinePayAmount;
                private String orderSource;
                private int remainingPayTime;
                private String operationStatus;
                private String address;
                private Object chainShopId;
                private String chainShopName;
                private double mergeFreight;
                private int mergeBoxNum;
                /**
                 * Declared with a wildcard, so Gson fills it with untyped elements: JSON objects
                 * become LinkedTreeMap and numbers become Double, and each element must be cast by
                 * hand.
                 */
                private List<?> mergeCartItems;
                private boolean unpaidOrder;
                /**
                 * goodsQuantity is parsed separately from quantity and shippedQuantity; no sum or
                 * bound among them is enforced.
                 */
                private int goodsQuantity;
                private String fullReceiverAddress;
                private String paymentMethodName;
                private long paymentExpireDate;
                private Object paymentDate;
                private double mergeSingleFreight;
                private double preMergeFreight;
                private String afterSaleInfo;
                private boolean isDeliveryOrder;
                private String specifyLogisticsName;
                /**
                 * This field and collectMoney below map two different JSON keys, "isCollectMoney"
                 * and "collectMoney"; each keeps its own value, so reading one says nothing about
                 * the other.
                 */
                private boolean isCollectMoney;
                private boolean collectMoney;
                private boolean isSpVisible;
                private boolean isHasPromotionPrd;
                private int xiuxiuCoin;
                private int usedXxCoins;
                private boolean returnXiuxiuCoins;
                private boolean isCanEntireCancel;
                private boolean isCanManualComplete;
                /**
                 * Despite the "is" prefix this field is a String; a JSON boolean true arrives as
                 * the text "true", so compare strings rather than expecting a boolean.
                 */
                private String isCancelOrderNeedXxCoin;
                /**
                 * A primitive boolean filled from the "cancelNeedXxCoin" key, independent of the
                 * String field above.
                 */
                private boolean cancelNeedXxCoin;
                private boolean isValid;
                private boolean isDcPayed;
                private boolean isOnlinePay;
                private int saleAssistUserId;
                private String saleAssistUserName;
                private int stationAssistUserId;
                private String stationAssistUserName;
                private int logisticsFirmId;
                private String logisticsInfo;
                private String statusColor;
                private double spareFreight;
                private int totalBoxNum;
                private double totalPrice;
                private String logisticsLevel;
                private int weight;
                private Object promotion;
                private double promotionDiscount;
                private String orderStatusNameSummary;
                private int orderItemNum;
                /**
                 * Gson gives Integer elements here; a JSON null element stays a null Integer, so
                 * unboxing it into an int throws a NullPointerException.
                 */
                private List<Integer> orderItemIds;
                private Object orderLabel;
                private int shippedQuantity;
                private Object dcPaymentId;
                private Object firstOrderUserId;
                private Object firstOrderUserName;
                private int interest;
                private int interestFreeDays;
                private int returnQuantity;
                private boolean isAllocatedStock;
                private double xxCoinDiscount;
                private double balanceDiscount;
                private double actualPayAmount;
                private boolean canReview;
                private boolean valetOrder;

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public double getAmountPaid() {
                    return amountPaid;
                }

                public void setAmountPaid(double amountPaid) {
                    this.amountPaid = amountPaid;
                }

                public double getAmountPayable() {
                    return amountPayable;
                }

                public void setAmountPayable(double amountPayable) {
                    this.amountPayable = amountPayable;
                }

                public int getAreaId() {
                    return areaId;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getAreaTreePath() {
                    return areaTreePath;
                }

                public void setAreaTreePath(String areaTreePath) {
                    this.areaTreePath = areaTreePath;
                }

                public Object getComments() {
                    return comments;
                }

                public void setComments(Object comments) {
                    this.comments = comments;
                }

                public Object getCompletedDate() {
                    return completedDate;
                }

                public void setCompletedDate(Object completedDate) {
                    this.completedDate = completedDate;
                }

                public String getConsignee() {
                    return consignee;
                }

                public void setConsignee(String consignee) {
                    this.consignee = consignee;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public int getDayIntervalFromNow() {
                    return dayIntervalFromNow;
                }

                public void setDayIntervalFromNow(int dayIntervalFromNow) {
                    this.dayIntervalFromNow = dayIntervalFromNow;
                }

                public String getDeliveryCenterName() {
                    return deliveryCenterName;
                }

                public void setDeliveryCenterName(String deliveryCenterName) {
                    this.deliveryCenterName = deliveryCenterName;
                }

                public Object getExpire() {
                    return expire;
                }

                public void setExpire(Object expire) {
                    this.expire = expire;
                }

                public boolean isExpired() {
                    return expired;
                }

                public void setExpired(boolean expired) {
                    this.expired = expired;
                }

                public double getFee() {
                    return fee;
                }

                public void setFee(double fee) {
                    this.fee = fee;
                }

                public double getFreight() {
                    return freight;
                }

                public void setFreight(double freight) {
                    this.freight = freight;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getInvoiceTitle() {
                    return invoiceTitle;
                }

                public void setInvoiceTitle(String invoiceTitle) {
                    this.invoiceTitle = invoiceTitle;
                }

                /**
                 * The accessor name doubles the prefix because the field itself begins with "is";
                 * Gson ignores accessors, so parsing is unaffected by this naming.
                 */
                public boolean isIsBarginable() {
                    return isBarginable;
                }

                public void setIsBarginable(boolean isBarginable) {
                    this.isBarginable = isBarginable;
                }

                public boolean isIsInvoice() {
                    return isInvoice;
                }

                public void setIsInvoice(boolean isInvoice) {
                    this.isInvoice = isInvoice;
                }

                public boolean isIsLightingOrder() {
                    return isLightingOrder;
                }

                public void setIsLightingOrder(boolean isLightingOrder) {
                    this.isLightingOrder = isLightingOrder;
                }

                public boolean isIsReserve() {
                    return isReserve;
                }

                public void setIsReserve(boolean isReserve) {
                    this.isReserve = isReserve;
                }

                public boolean isIsReview() {
                    return isReview;
                }

                public void setIsReview(boolean isReview) {
                    this.isReview = isReview;
                }

                public Object getLockExpire() {
                    return lockExpire;
                }

                public void setLockExpire(Object lockExpire) {
                    this.lockExpire = lockExpire;
                }

                public int getMemberUserId() {
                    return memberUserId;
                }

                public void setMemberUserId(int memberUserId) {
                    this.memberUserId = memberUserId;
                }

                public String getMemberUserName() {
                    return memberUserName;
                }

                public void setMemberUserName(String memberUserName) {
                    this.memberUserName = memberUserName;
                }

                public Object getMemo() {
                    return memo;
                }

                public void setMemo(Object memo) {
                    this.memo = memo;
                }

                public String getMemoType() {
                    return memoType;
                }

                public void setMemoType(String memoType) {
                    this.memoType = memoType;
                }

                public long getModifyDate() {
                    return modifyDate;
                }

                public void setModifyDate(long modifyDate) {
                    this.modifyDate = modifyDate;
                }

                public double getOffsetAmount() {
                    return offsetAmount;
                }

                public void setOffsetAmount(double offsetAmount) {
                    this.offsetAmount = offsetAmount;
                }

                public int getOrderIndex() {
                    return orderIndex;
                }

                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }

                public String getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(String orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getOrderStatusName() {
                    return orderStatusName;
                }

                public void setOrderStatusName(String orderStatusName) {
                    this.orderStatusName = orderStatusName;
                }

                public String getOrderType() {
                    return orderType;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public String getPaymentChannel() {
                    return paymentChannel;
                }

                public void setPaymentChannel(String paymentChannel) {
                    this.paymentChannel = paymentChannel;
                }

                public String getPaymentMethod() {
                    return paymentMethod;
                }

                public void setPaymentMethod(String paymentMethod) {
                    this.paymentMethod = paymentMethod;
                }

                public String getPaymentStatus() {
                    return paymentStatus;
                }

                public void setPaymentStatus(String paymentStatus) {
                    this.paymentStatus = paymentStatus;
                }

                public String getPaymentStatusName() {
                    return paymentStatusName;
                }

                public void setPaymentStatusName(String paymentStatusName) {
                    this.paymentStatusName = paymentStatusName;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public Object getReceivingDate() {
                    return receivingDate;
                }

                public void setReceivingDate(Object receivingDate) {
                    this.receivingDate = receivingDate;
                }

                public int getRemainingDays() {
                    return remainingDays;
                }

                public void setRemainingDays(int remainingDays) {
                    this.remainingDays = remainingDays;
                }

                public String getShippingStatus() {
                    return shippingStatus;
                }

                public void setShippingStatus(String shippingStatus) {
                    this.shippingStatus = shippingStatus;
                }

                public String getSn() {
                    return sn;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }

                public int getSupplierShopId() {
                    return supplierShopId;
                }

                public void setSupplierShopId(int supplierShopId) {
                    this.supplierShopId = supplierShopId;
                }

                public double getTax() {
                    return tax;
                }

                public void setTax(double tax) {
                    this.tax = tax;
                }

                public int getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                public int getMemberId() {
                    return memberId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public String getMemberName() {
                    return memberName;
                }

                public void setMemberName(String memberName) {
                    this.memberName = memberName;
                }

                public String getMemberLegalName() {
                    return memberLegalName;
                }

                public void setMemberLegalName(String memberLegalName) {
                    this.memberLegalName = memberLegalName;
                }

                public String getMemberSn() {
                    return memberSn;
                }

                public void setMemberSn(String memberSn) {
                    this.memberSn = memberSn;
                }

                /**
                 * Returns the empty ExtendBeanX instance, or null when the order had no "extend"
                 * key; it carries no readable data either way.
                 */
                public ExtendBeanX getExtend() {
                    return extend;
                }

                public void setExtend(ExtendBeanX extend) {
                    this.extend = extend;
                }

                public double getCouponDiscount() {
                    return couponDiscount;
                }

                public void setCouponDiscount(double couponDiscount) {
                    this.couponDiscount = couponDiscount;
                }

                public double getOnlinePayAmount() {
                    return onlinePayAmount;
                }

                public void setOnlinePayAmount(double onlinePayAmount) {
                    this.onlinePayAmount = onlinePayAmount;
                }

                public String getOrderSource() {
                    return orderSource;
                }

                public void setOrderSource(String orderSource) {
                    this.orderSource = orderSource;
                }

                public int getRemainingPayTime() {
                    return remainingPayTime;
                }

                public void setRemainingPayTime(int remainingPayTime) {
                    this.remainingPayTime = remainingPayTime;
                }

                public String getOperationStatus() {
                    return operationStatus;
                }

                public void setOperationStatus(String operationStatus) {
                    this.operationStatus = operationStatus;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public Object getChainShopId() {
                    return chainShopId;
                }

                public void setChainShopId(Object chainShopId) {
                    this.chainShopId = chainShopId;
                }

                public String getChainShopName() {
                    return chainShopName;
                }

                public void setChainShopName(String chainShopName) {
                    this.chainShopName = chainShopName;
                }

                public double getMergeFreight() {
                    return mergeFreight;
                }

                public void setMergeFreight(double mergeFreight) {
                    this.mergeFreight = mergeFreight;
                }

                public int getMergeBoxNum() {
                    return mergeBoxNum;
                }

                public void setMergeBoxNum(int mergeBoxNum) {
                    this.mergeBoxNum = mergeBoxNum;
                }

                /**
                 * Returns the untyped list as stored; elements need a runtime check before
                 * casting, as described at the field.
                 */
                public List<?> getMergeCartItems() {
                    return mergeCartItems;
                }

                public void setMergeCartItems(List<?> mergeCartItems) {
                    this.mergeCartItems = mergeCartItems;
                }

                public boolean isUnpaidOrder() {
                    return unpaidOrder;
                }

                public void setUnpaidOrder(boolean unpaidOrder) {
                    this.unpaidOrder = unpaidOrder;
                }

                public int getGoodsQuantity() {
                    return goodsQuantity;
                }

                public void setGoodsQuantity(int goodsQuantity) {
                    this.goodsQuantity = goodsQuantity;
                }

                public String getFullReceiverAddress() {
                    return fullReceiverAddress;
                }

                public void setFullReceiverAddress(String fullReceiverAddress) {
                    this.fullReceiverAddress = fullReceiverAddress;
                }

                public String getPaymentMethodName() {
                    return paymentMethodName;
                }

                public void setPaymentMethodName(String paymentMethodName) {
                    this.paymentMethodName = paymentMethodName;
                }

                public long getPaymentExpireDate() {
                    return paymentExpireDate;
                }

                public void setPaymentExpireDate(long paymentExpireDate) {
                    this.paymentExpireDate = paymentExpireDate;
                }

                public Object getPaymentDate() {
                    return paymentDate;
                }

                public void setPaymentDate(Object paymentDate) {
                    this.paymentDate = paymentDate;
                }

                public double getMergeSingleFreight() {
                    return mergeSingleFreight;
                }

                public void setMergeSingleFreight(double mergeSingleFreight) {
                    this.mergeSingleFreight = mergeSingleFreight;
                }

                public double getPreMergeFreight() {
                    return preMergeFreight;
                }

                public void setPreMergeFreight(double preMergeFreight) {
                    this.preMergeFreight = preMergeFreight;
                }

                public String getAfterSaleInfo() {
                    return afterSaleInfo;
                }

                public void setAfterSaleInfo(String afterSaleInfo) {
                    this.afterSaleInfo = afterSaleInfo;
                }

                public boolean isIsDeliveryOrder() {
                    return isDeliveryOrder;
                }

                public void setIsDeliveryOrder(boolean isDeliveryOrder) {
                    this.isDeliveryOrder = isDeliveryOrder;
                }

                public String getSpecifyLogisticsName() {
                    return specifyLogisticsName;
                }

                public void setSpecifyLogisticsName(String specifyLogisticsName) {
                    this.specifyLogisticsName = specifyLogisticsName;
                }

                public boolean isIsCollectMoney() {
                    return isCollectMoney;
                }

                public void setIsCollectMoney(boolean isCollectMoney) {
                    this.isCollectMoney = isCollectMoney;
                }

                /**
                 * Reads collectMoney, not isCollectMoney; the latter has its own accessor
                 * isIsCollectMoney, so the two names are easy to swap by mistake.
                 */
                public boolean isCollectMoney() {
                    return collectMoney;
                }

                public void setCollectMoney(boolean collectMoney) {
                    this.collectMoney = collectMoney;
                }

                public boolean isIsSpVisible() {
                    return isSpVisible;
                }

                public void setIsSpVisible(boolean isSpVisible) {
                    this.isSpVisible = isSpVisible;
                }

                public boolean isIsHasPromotionPrd() {
                    return isHasPromotionPrd;
                }

                public void setIsHasPromotionPrd(boolean isHasPromotionPrd) {
                    this.isHasPromotionPrd = isHasPromotionPrd;
                }

                public int getXiuxiuCoin() {
                    return xiuxiuCoin;
                }

                public void setXiuxiuCoin(int xiuxiuCoin) {
                    this.xiuxiuCoin = xiuxiuCoin;
                }

                public int getUsedXxCoins() {
                    return usedXxCoins;
                }

                public void setUsedXxCoins(int usedXxCoins) {
                    this.usedXxCoins = usedXxCoins;
                }

                public boolean isReturnXiuxiuCoins() {
                    return returnXiuxiuCoins;
                }

                public void setReturnXiuxiuCoins(boolean returnXiuxiuCoins) {
                    this.returnXiuxiuCoins = returnXiuxiuCoins;
                }

                public boolean isIsCanEntireCancel() {
                    return isCanEntireCancel;
                }

                public void setIsCanEntireCancel(boolean isCanEntireCancel) {
                    this.isCanEntireCancel = isCanEntireCancel;
                }

                public boolean isIsCanManualComplete() {
                    return isCanManualComplete;
                }

                public void setIsCanManualComplete(boolean isCanManualComplete) {
                    this.isCanManualComplete = isCanManualComplete;
                }

                /**
                 * Returns the string form as described at the field; a null return means the key
                 * was absent or null, not false.
                 */
                public String getIsCancelOrderNeedXxCoin() {
                    return isCancelOrderNeedXxCoin;
                }

                public void setIsCancelOrderNeedXxCoin(String isCancelOrderNeedXxCoin) {
                    this.isCancelOrderNeedXxCoin = isCancelOrderNeedXxCoin;
                }

                public boolean isCancelNeedXxCoin() {
                    return cancelNeedXxCoin;
                }

                public void setCancelNeedXxCoin(boolean cancelNeedXxCoin) {
                    this.cancelNeedXxCoin = cancelNeedXxCoin;
                }

                public boolean isIsValid() {
                    return isValid;
                }

                public void setIsValid(boolean isValid) {
                    this.isValid = isValid;
                }

                public boolean isIsDcPayed() {
                    return isDcPayed;
                }

                public void setIsDcPayed(boolean isDcPayed) {
                    this.isDcPayed = isDcPayed;
                }

                public boolean isIsOnlinePay() {
                    return isOnlinePay;
                }

                public void setIsOnlinePay(boolean isOnlinePay) {
                    this.isOnlinePay = isOnlinePay;
                }

                public int getSaleAssistUserId() {
                    return saleAssistUserId;
                }

                public void setSaleAssistUserId(int saleAssistUserId) {
                    this.saleAssistUserId = saleAssistUserId;
                }

                public String getSaleAssistUserName() {
                    return saleAssistUserName;
                }

                public void setSaleAssistUserName(String saleAssistUserName) {
                    this.saleAssistUserName = saleAssistUserName;
                }

                public int getStationAssistUserId() {
                    return stationAssistUserId;
                }

                public void setStationAssistUserId(int stationAssistUserId) {
                    this.stationAssistUserId = stationAssistUserId;
                }

                public String getStationAssistUserName() {
                    return stationAssistUserName;
                }

                public void setStationAssistUserName(String stationAssistUserName) {
                    this.stationAssistUserName = stationAssistUserName;
                }

                public int getLogisticsFirmId() {
                    return logisticsFirmId;
                }

                public void setLogisticsFirmId(int logisticsFirmId) {
                    this.logisticsFirmId = logisticsFirmId;
                }

                public String getLogisticsInfo() {
                    return logisticsInfo;
                }

                public void setLogisticsInfo(String logisticsInfo) {
                    this.logisticsInfo = logisticsInfo;
                }

                public String getStatusColor() {
                    return statusColor;
                }

                public void setStatusColor(String statusColor) {
                    this.statusColor = statusColor;
                }

                public double getSpareFreight() {
                    return spareFreight;
                }

                public void setSpareFreight(double spareFreight) {
                    this.spareFreight = spareFreight;
                }

                public int getTotalBoxNum() {
                    return totalBoxNum;
                }

                public void setTotalBoxNum(int totalBoxNum) {
                    this.totalBoxNum = totalBoxNum;
                }

                public double getTotalPrice() {
                    return totalPrice;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getLogisticsLevel() {
                    return logisticsLevel;
                }

                public void setLogisticsLevel(String logisticsLevel) {
                    this.logisticsLevel = logisticsLevel;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public Object getPromotion() {
                    return promotion;
                }

                public void setPromotion(Object promotion) {
                    this.promotion = promotion;
                }

                public double getPromotionDiscount() {
                    return promotionDiscount;
                }

                public void setPromotionDiscount(double promotionDiscount) {
                    this.promotionDiscount = promotionDiscount;
                }

                public String getOrderStatusNameSummary() {
                    return orderStatusNameSummary;
                }

                public void setOrderStatusNameSummary(String orderStatusNameSummary) {
                    this.orderStatusNameSummary = orderStatusNameSummary;
                }

                public int getOrderItemNum() {
                    return orderItemNum;
                }

                public void setOrderItemNum(int orderItemNum) {
                    this.orderItemNum = orderItemNum;
                }

                /**
                 * Returns the live list; changes made through it persist in this bean.
                 */
                public List<Integer> getOrderItemIds() {
                    return orderItemIds;
                }

                public void setOrderItemIds(List<Integer> orderItemIds) {
                    this.orderItemIds = orderItemIds;
                }

                public Object getOrderLabel() {
                    return orderLabel;
                }

                public void setOrderLabel(Object orderLabel) {
                    this.orderLabel = orderLabel;
                }

                public int getShippedQuantity() {
                    return shippedQuantity;
                }

                public void setShippedQuantity(int shippedQuantity) {
                    this.shippedQuantity = shippedQuantity;
                }

                public Object getDcPaymentId() {
                    return dcPaymentId;
                }

                public void setDcPaymentId(Object dcPaymentId) {
                    this.dcPaymentId = dcPaymentId;
                }

                public Object getFirstOrderUserId() {
                    return firstOrderUserId;
                }

                public void setFirstOrderUserId(Object firstOrderUserId) {
                    this.firstOrderUserId = firstOrderUserId;
                }

                public Object getFirstOrderUserName() {
                    return firstOrderUserName;
                }

                public void setFirstOrderUserName(Object firstOrderUserName) {
                    this.firstOrderUserName = firstOrderUserName;
                }

                public int getInterest() {
                    return interest;
                }

                public void setInterest(int interest) {
                    this.interest = interest;
                }

                public int getInterestFreeDays() {
                    return interestFreeDays;
                }

                public void setInterestFreeDays(int interestFreeDays) {
                    this.interestFreeDays = interestFreeDays;
                }

                public int getReturnQuantity() {
                    return returnQuantity;
                }

                public void setReturnQuantity(int returnQuantity) {
                    this.returnQuantity = returnQuantity;
                }

                public boolean isIsAllocatedStock() {
                    return isAllocatedStock;
                }

                public void setIsAllocatedStock(boolean isAllocatedStock) {
                    this.isAllocatedStock = isAllocatedStock;
                }

                public double getXxCoinDiscount() {
                    return xxCoinDiscount;
                }

                public void setXxCoinDiscount(double xxCoinDiscount) {
                    this.xxCoinDiscount = xxCoinDiscount;
                }

                public double getBalanceDiscount() {
                    return balanceDiscount;
                }

                public void setBalanceDiscount(double balanceDiscount) {
                    this.balanceDiscount = balanceDiscount;
                }

                public double getActualPayAmount() {
                    return actualPayAmount;
                }

                public void setActualPayAmount(double actualPayAmount) {
                    this.actualPayAmount = actualPayAmount;
                }

                public boolean isCanReview() {
                    return canReview;
                }

                public void setCanReview(boolean canReview) {
                    this.canReview = canReview;
                }

                public boolean isValetOrder() {
                    return valetOrder;
                }

                public void setValetOrder(boolean valetOrder) {
                    this.valetOrder = valetOrder;
                }

                /**
                 * Has no fields, so Gson skips every key inside the order's "extend" object; only
                 * whether the object was present survives, as a non-null instance.
                 */
                public static class ExtendBeanX {
                }
            }

            /**
             * Snapshot of the returned order item, filled from the row's "orderItemInfo" object;
             * its price and quantity fields are independent of the row's own quantity and
             * rejectQuantity.
             */
            public static class OrderItemInfoBean {
                private int id;
                /**
                 * Numeric long like the other dates; a quoted date string would make Gson fail the
                 * parse.
                 */
                private long orderDate;
                private String productName;
                private String supplierName;
                private double couponDiscount;
                private double onlinePayDiscount;
                private double price;
                private int quantity;
                /**
                 * actualPayAmount is read as-is; the code does not derive it from price, quantity
                 * or the discounts beside it.
                 */
                private double actualPayAmount;
                private double onlinePayFee;
                /**
                 * Plain string with no format check; an empty or missing value is stored as empty
                 * or null.
                 */
                private String vin;
                private String vehicleName;
                /**
                 * Object-typed while chainShopName below is a String; a numeric id arrives as
                 * Double, for example 5 as 5.0.
                 */
                private Object chainShopId;
                private String chainShopName;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public long getOrderDate() {
                    return orderDate;
                }

                public void setOrderDate(long orderDate) {
                    this.orderDate = orderDate;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public double getCouponDiscount() {
                    return couponDiscount;
                }

                public void setCouponDiscount(double couponDiscount) {
                    this.couponDiscount = couponDiscount;
                }

                public double getOnlinePayDiscount() {
                    return onlinePayDiscount;
                }

                public void setOnlinePayDiscount(double onlinePayDiscount) {
                    this.onlinePayDiscount = onlinePayDiscount;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public double getActualPayAmount() {
                    return actualPayAmount;
                }

                public void setActualPayAmount(double actualPayAmount) {
                    this.actualPayAmount = actualPayAmount;
                }

                public double getOnlinePayFee() {
                    return onlinePayFee;
                }

                public void setOnlinePayFee(double onlinePayFee) {
                    this.onlinePayFee = onlinePayFee;
                }

                public String getVin() {
                    return vin;
                }

                public void setVin(String vin) {
                    this.vin = vin;
                }

                public String getVehicleName() {
                    return vehicleName;
                }

                public void setVehicleName(String vehicleName) {
                    this.vehicleName = vehicleName;
                }

                public Object getChainShopId() {
                    return chainShopId;
                }

                public void setChainShopId(Object chainShopId) {
                    this.chainShopId = chainShopId;
                }

                public String getChainShopName() {
                    return chainShopName;
                }

                public void setChainShopName(String chainShopName) {
                    this.chainShopName = chainShopName;
                }
            }

            /**
             * Minimal garage user details from the row's "garageUserInfo" object; a missing object
             * leaves the row's field null.
             */
            public static class GarageUserInfoBean {
                private String name;
                /**
                 * Stored as a string, so leading zeros and any formatting in the number are kept
                 * as they came.
                 */
                private String mobile;
                /**
                 * Primitive id defaulting to 0 when absent; it is parsed apart from the row's
                 * garageUserId.
                 */
                private int id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
