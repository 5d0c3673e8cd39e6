/*
 * Holds a wrapper with status, msg and success around one DataBean. That DataBean has fields for
 * order identifiers, an orderDate, consignee and contact strings, several money totals and
 * discounts, payment and logistics codes with their names, three flags, garage fields and a list
 * of OrderItemListBean lines. Each line carries its own quantity, price, totalAmount, freight and
 * status. All values are stored exactly as given: no method here sums the lines, applies discounts
 * or checks that totals agree, so any such rule depends on the code that fills the object.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

/**
 * A new instance has data and msg null, status 0 and success false until the setters run.
 */
public class ShopSaleOrderDetailVO {

    private DataBean data;
    private int status;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * The field is named isValetOrder, but its accessors are isValetOrder() and
         * setValetOrder(), so under JavaBeans naming the property is valetOrder. The same holds
         * for isCollectMoney (property collectMoney) and isBarginable (property barginable).
         * Renaming either a field or its accessors changes the names that bean-based tools see.
         */
        private boolean isValetOrder;
        private int orderId;
        private String orderSn;
        /**
         * orderDate is a bare long kept exactly as set. Nothing here converts or formats it, so
         * its unit is whatever the filling code uses.
         */
        private long orderDate;
        private String consignee;
        /**
         * usedXxCoins is an int count and xxCoinDiscount is a separate double. Neither is derived
         * from the other, so the two can disagree.
         */
        private int usedXxCoins;
        private double xxCoinDiscount;
        private double couponDiscount;
        /**
         * actualPayAmount is stored, not computed. Nothing here checks it against totalAmount,
         * totalFreight, couponDiscount, balanceDiscount or xxCoinDiscount, and each of these
         * doubles holds decimal values only approximately.
         */
        private double actualPayAmount;
        private String mobileNo;
        private String address;
        private double balanceDiscount;
        private double totalAmount;
        /**
         * totalQuantity and orderItemNum are plain ints set apart from orderItemList. For example,
         * a list of three lines with quantities 1, 2 and 2 does not set orderItemNum to 3 or
         * totalQuantity to 5; a caller has to do that.
         */
        private int totalQuantity;
        private double totalFreight;
        /**
         * Each code has a matching name string (logisticsLevel with logisticsLevelName,
         * paymentMethod with paymentMethodName). The two are set separately, so changing a code
         * does not update its name.
         */
        private String logisticsLevel;
        private String logisticsLevelName;
        private String paymentMethod;
        private String paymentMethodName;
        private String orderStatus;
        private boolean isCollectMoney;
        private boolean isBarginable;
        private int orderItemNum;
        private String hornImBizUsername;
        private int garageId;
        private String garageName;
        /**
         * Stays null until setOrderItemList runs. After that, getOrderItemList returns that same
         * list object, not a copy.
         */
        private List<OrderItemListBean> orderItemList;

        public double getActualPayAmount() {
            return actualPayAmount;
        }

        public String getAddress() {
            return address;
        }

        public double getBalanceDiscount() {
            return balanceDiscount;
        }

        public String getConsignee() {
            return consignee;
        }

        public double getCouponDiscount() {
            return couponDiscount;
        }

        public String getLogisticsLevel() {
            return logisticsLevel;
        }

        public String getLogisticsLevelName() {
            return logisticsLevelName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public int getOrderId() {
            return orderId;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public int getOrderItemNum() {
            return orderItemNum;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getTotalFreight() {
            return totalFreight;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public int getUsedXxCoins() {
            return usedXxCoins;
        }

        public double getXxCoinDiscount() {
            return xxCoinDiscount;
        }

        public boolean isBarginable() {
            return isBarginable;
        }

        public boolean isCollectMoney() {
            return isCollectMoney;
        }

        public boolean isValetOrder() {
            return isValetOrder;
        }

        public void setActualPayAmount(double actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBalanceDiscount(double balanceDiscount) {
            this.balanceDiscount = balanceDiscount;
        }

        /**
         * The parameter is called barginable, so it does not shadow the field isBarginable. That
         * is why the assignment needs no this. prefix, as in setCollectMoney and setValetOrder.
         */
        public void setBarginable(boolean barginable) {
            isBarginable = barginable;
        }

        public void setCollectMoney(boolean collectMoney) {
            isCollectMoney = collectMoney;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCouponDiscount(double couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public void setLogisticsLevel(String logisticsLevel) {
            this.logisticsLevel = logisticsLevel;
        }

        public void setLogisticsLevelName(String logisticsLevelName) {
            this.logisticsLevelName = logisticsLevelName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderItemNum(int orderItemNum) {
            this.orderItemNum = orderItemNum;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalFreight(double totalFreight) {
            this.totalFreight = totalFreight;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public void setUsedXxCoins(int usedXxCoins) {
            this.usedXxCoins = usedXxCoins;
        }

        public void setValetOrder(boolean valetOrder) {
            isValetOrder = valetOrder;
        }

        public void setXxCoinDiscount(double xxCoinDiscount) {
            this.xxCoinDiscount = xxCoinDiscount;
        }

        /**
         * These accessors for hornImBizUsername, garageId and garageName behave like the rest:
         * plain get and set with no checks. garageId defaults to 0 and the two strings to null.
         */
        public String getHornImBizUsername() {
            return hornImBizUsername;
        }

        public void setHornImBizUsername(String hornImBizUsername) {
            this.hornImBizUsername = hornImBizUsername;
        }

        public int getGarageId() {
            return garageId;
        }

        public void setGarageId(int garageId) {
            this.garageId = garageId;
        }

        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        /**
         * Each line's price, quantity and totalAmount are set independently. For example, price
         * 12.5 with quantity 4 gives totalAmount 50.0 only if a caller sets it that way.
         */
        public static class OrderItemListBean {

            private String orderItemName;
            private int prdId;
            private int quantity;
            private double price;
            private String imageUrl;
            private double totalAmount;
            private String orderItemStatus;
            private String prdSn;
            /**
             * freight is an int and holds whole numbers only, whereas the parent's totalFreight is
             * a double. Adding line freights into a total widens each int to double.
             */
            private int freight;
            private int orderItemId;

            public int getFreight() {
                return freight;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            public String getOrderItemName() {
                return orderItemName;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
            }

            public int getPrdId() {
                return prdId;
            }

            public String getPrdSn() {
                return prdSn;
            }

            public double getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setFreight(int freight) {
                this.freight = freight;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setOrderItemId(int orderItemId) {
                this.orderItemId = orderItemId;
            }

            public void setOrderItemName(String orderItemName) {
                this.orderItemName = orderItemName;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setPrdId(int prdId) {
                this.prdId = prdId;
            }

            public void setPrdSn(String prdSn) {
                this.prdSn = prdSn;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
