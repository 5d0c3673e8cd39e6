/*
 * Models the reply for another kind of transfer order's details. Unlike the two barcode and detail
 * replies, it does not extend BaseVO; it declares its own data, msg, status and success at the top
 * level. DataBean holds the order's fields plus itemList, a list of ItemListBean lines. All three
 * classes implement Serializable, so a whole tree can go through Java serialization, as long as
 * the runtime List object placed in itemList is serializable as well. The accessors only read or
 * write fields; no value is parsed or checked.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding or
 * changing fields changes it, and previously serialized copies then fail to read back.
 */
public class OtherTransOrderDetailsVO implements Serializable {

    /**
     * Null until set, and callers must check it before reading any order field.
     */
    private DataBean data;
    private String msg;
    /**
     * An int at the top level, while DataBean.status and ItemListBean.status are Strings. The
     * three are separate values.
     */
    private int status;
    /**
     * Defaults to false when never set, so a false here doesn't show whether a value was received.
     */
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

    /**
     * Order header fields. Amounts and counts such as totalAmount, totalFreight and itemQuantity
     * are Strings, so arithmetic needs parsing first, for example new
     * BigDecimal(getTotalAmount()), which throws on null or non-numeric text.
     */
    public static class DataBean implements Serializable {

        private String address;
        private String collectMoneyInfo;
        private String delivererName;
        private String delivererPhone;
        private String delivererSupplierName;
        private String freightPayType;
        private String freightPayTypeName;
        private String id;
        /**
         * The getter is isCollection() and the setter is setCollection(), so a bean-property tool
         * sees the property "collection" while the field itself is named isCollection.
         */
        private boolean isCollection;
        private String itemQuantity;
        private String remark;
        private String sn;
        private String startStationId;
        private String startStationName;
        private String status;
        private String statusName;
        private String receiverId;
        private String receiverMobileNo;
        private String receiverName;
        /**
         * The only numeric field in DataBean, a raw long kept without date conversion; it reads 0
         * when never set.
         */
        private long orderDate;
        private String receiverConsignee;
        private String memberId;
        /**
         * totalAmount and totalAmountStr, like totalFreight and totalFreightStr, are separate
         * fields. Nothing here derives one from the other or keeps them consistent.
         */
        private String totalAmount;
        private String totalAmountStr;
        private String totalFreight;
        private String totalFreightStr;
        private String transferMoneyInfo;
        /**
         * These three fields start with a capital letter while their accessors use
         * getLogisticsLevel style. A tool that maps by field name sees "LogisticsLevel", and one
         * that maps by bean property sees "logisticsLevel".
         */
        private String LogisticsLevel;
        private String LogisticsLevelName;
        private String LogisticsLevelIcon;
        /**
         * Null when no item lines were set. The getter returns this same list object, so edits
         * through it change the bean.
         */
        private List<ItemListBean> itemList;

        public String getAddress() {
            return address;
        }

        public String getCollectMoneyInfo() {
            return collectMoneyInfo;
        }

        public String getDelivererName() {
            return delivererName;
        }

        public String getDelivererPhone() {
            return delivererPhone;
        }

        public String getDelivererSupplierName() {
            return delivererSupplierName;
        }

        public String getFreightPayType() {
            return freightPayType;
        }

        public String getFreightPayTypeName() {
            return freightPayTypeName;
        }

        public String getId() {
            return id;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public String getItemQuantity() {
            return itemQuantity;
        }

        public String getLogisticsLevel() {
            return LogisticsLevel;
        }

        public String getLogisticsLevelIcon() {
            return LogisticsLevelIcon;
        }

        public String getLogisticsLevelName() {
            return LogisticsLevelName;
        }

        public String getMemberId() {
            return memberId;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public String getReceiverConsignee() {
            return receiverConsignee;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public String getReceiverMobileNo() {
            return receiverMobileNo;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getRemark() {
            return remark;
        }

        public String getSn() {
            return sn;
        }

        public String getStartStationId() {
            return startStationId;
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

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalAmountStr() {
            return totalAmountStr;
        }

        public String getTotalFreight() {
            return totalFreight;
        }

        public String getTotalFreightStr() {
            return totalFreightStr;
        }

        public String getTransferMoneyInfo() {
            return transferMoneyInfo;
        }

        public boolean isCollection() {
            return isCollection;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCollectMoneyInfo(String collectMoneyInfo) {
            this.collectMoneyInfo = collectMoneyInfo;
        }

        public void setCollection(boolean collection) {
            isCollection = collection;
        }

        public void setDelivererName(String delivererName) {
            this.delivererName = delivererName;
        }

        public void setDelivererPhone(String delivererPhone) {
            this.delivererPhone = delivererPhone;
        }

        public void setDelivererSupplierName(String delivererSupplierName) {
            this.delivererSupplierName = delivererSupplierName;
        }

        public void setFreightPayType(String freightPayType) {
            this.freightPayType = freightPayType;
        }

        public void setFreightPayTypeName(String freightPayTypeName) {
            this.freightPayTypeName = freightPayTypeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public void setItemQuantity(String itemQuantity) {
            this.itemQuantity = itemQuantity;
        }

        /**
         * The field and the parameter differ only in the case of their first letter, so the plain
         * assignment writes the field without needing "this.".
         */
        public void setLogisticsLevel(String logisticsLevel) {
            LogisticsLevel = logisticsLevel;
        }

        public void setLogisticsLevelIcon(String logisticsLevelIcon) {
            LogisticsLevelIcon = logisticsLevelIcon;
        }

        public void setLogisticsLevelName(String logisticsLevelName) {
            LogisticsLevelName = logisticsLevelName;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public void setReceiverConsignee(String receiverConsignee) {
            this.receiverConsignee = receiverConsignee;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public void setReceiverMobileNo(String receiverMobileNo) {
            this.receiverMobileNo = receiverMobileNo;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStartStationId(String startStationId) {
            this.startStationId = startStationId;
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

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalAmountStr(String totalAmountStr) {
            this.totalAmountStr = totalAmountStr;
        }

        public void setTotalFreight(String totalFreight) {
            this.totalFreight = totalFreight;
        }

        public void setTotalFreightStr(String totalFreightStr) {
            this.totalFreightStr = totalFreightStr;
        }

        public void setTransferMoneyInfo(String transferMoneyInfo) {
            this.transferMoneyInfo = transferMoneyInfo;
        }

        /**
         * One line of the transfer order. Its quantity is an int, while the parent's itemQuantity
         * is a String, and nothing here sums the lines or compares them with that total.
         */
        public static class ItemListBean implements Serializable {

            private String name;
            /**
             * Reads 0 when never set, which looks the same as a real zero quantity.
             */
            private int quantity;
            private String remark;
            /**
             * status and statusName are separate Strings per line, independent of the order-level
             * status fields.
             */
            private String status;
            private String statusName;

            public String getName() {
                return name;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }
    }
}
