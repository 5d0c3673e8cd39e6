/*
 * Holds one page of order rows. A status code, success flag and message wrap a DataBean, which
 * carries a hasNext flag and a list of OrderListBean rows. Values move only downward through plain
 * getters and setters, with no computing, checking or copying. A caller therefore fills the outer
 * object, then the DataBean, then each row, and reads them back in the same nesting. Any field
 * never set keeps its Java default: null for strings and lists, 0 for numbers, false for flags.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class OtherTransOrderListVO {

    /**
     * Stays null until setData is called, so a reader must check it before reaching getOrderList
     * or isHasNext, or the call throws a NullPointerException.
     */
    private DataBean data;
    private String msg;
    /**
     * status and success are stored independently, and nothing here keeps them consistent, so any
     * status value can appear alongside either flag.
     */
    private int status;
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
         * Defaults to false, so a DataBean built without calling setHasNext reads as the last
         * page.
         */
        private boolean hasNext;
        /**
         * The getter returns the same reference the setter stored, so later edits to that list
         * through either side are seen by both.
         */
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order row, made only of fields; amounts, status code and status name arrive exactly
         * as set, and none is worked out from another.
         */
        public static class OrderListBean {

            private String collectMoneyInfo;
            private String consignee;
            /**
             * Kept as a raw long with no unit or time zone handling here; turning it into a date
             * is left to whoever reads it.
             */
            private long createDate;
            private String deliveryCenterId;
            private String deliveryCenterName;
            private String id;
            private boolean isCollectMoney;
            /**
             * Held as a String rather than a number, so a caller doing arithmetic must parse it
             * and deal with text that is empty or not numeric.
             */
            private String itemQuantity;
            private String sn;
            private String startStationName;
            private String status;
            private String statusName;
            private String supplierId;
            /**
             * Stored as float, which keeps only about seven significant digits: 12345678.9f is
             * held as 12345679.0, so large totals lose their fraction.
             */
            private float totalAmount;
            /**
             * Has the same float precision limit as totalAmount; no rounding or currency handling
             * is done here.
             */
            private float totalFreight;
            private String freightPayType; //运费支付方式
            private String freightPayTypeInfo; //运费支付信息
            private String freightPayTypeName; //运费支付名称
            private String garageAddress; //门店地址



            private String garageName; //门店名称
            public String getCollectMoneyInfo() {
                return collectMoneyInfo;
            }

            public String getConsignee() {
                return consignee;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDeliveryCenterId() {
                return deliveryCenterId;
            }

            public String getDeliveryCenterName() {
                return deliveryCenterName;
            }

            public String getId() {
                return id;
            }


            public String getItemQuantity() {
                return itemQuantity;
            }

            public String getSn() {
                return sn;
            }

            public String getStartStationName() {
                return startStationName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public float getTotalAmount() {
                return totalAmount;
            }

            public float getTotalFreight() {
                return totalFreight;
            }

            /**
             * The field is named isCollectMoney, but the accessors are isCollectMoney and
             * setCollectMoney, so JavaBeans-style introspection sees the property as collectMoney.
             */
            public boolean isCollectMoney() {
                return isCollectMoney;
            }

            public void setCollectMoney(boolean collectMoney) {
                isCollectMoney = collectMoney;
            }

            public void setCollectMoneyInfo(String collectMoneyInfo) {
                this.collectMoneyInfo = collectMoneyInfo;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDeliveryCenterId(String deliveryCenterId) {
                this.deliveryCenterId = deliveryCenterId;
            }

            public void setDeliveryCenterName(String deliveryCenterName) {
                this.deliveryCenterName = deliveryCenterName;
            }

            public void setId(String id) {
                this.id = id;
            }


            public void setItemQuantity(String itemQuantity) {
                this.itemQuantity = itemQuantity;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStartStationName(String startStationName) {
                this.startStationName = startStationName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public void setTotalAmount(float totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalFreight(float totalFreight) {
                this.totalFreight = totalFreight;
            }

            public String getFreightPayType() {
                return freightPayType;
            }

            public String getFreightPayTypeInfo() {
                return freightPayTypeInfo;
            }

            public String getFreightPayTypeName() {
                return freightPayTypeName;
            }

            public void setFreightPayType(String freightPayType) {
                this.freightPayType = freightPayType;
            }

            public void setFreightPayTypeInfo(String freightPayTypeInfo) {
                this.freightPayTypeInfo = freightPayTypeInfo;
            }

            public void setFreightPayTypeName(String freightPayTypeName) {
                this.freightPayTypeName = freightPayTypeName;
            }

            public String getGarageAddress() {
                return garageAddress;
            }

            public String getGarageName() {
                return garageName;
            }

            public void setGarageAddress(String garageAddress) {
                this.garageAddress = garageAddress;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }
        }
    }
}
