/*
 * Mirrors an order detail result: an outer object with data, msg, a numeric status and a success
 * flag, whose DataEntity holds one order record and its list of log entries. All classes are plain
 * holders with a getter and setter per field and no checks or computed values. References start
 * null and primitives at 0 or false, so data, orderInfo and logs each need a null check before
 * use. Unlike MerchandiseDetailVO, none of these classes implements Serializable, so writing one
 * through java.io serialization throws NotSerializableException.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class OrderDetailVO {

    private DataEntity data;
    private String msg;
    /**
     * status and success are separate fields; nothing here sets one from the other, so the two can
     * disagree.
     */
    private int status;
    private boolean success;

    public DataEntity getData() {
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

    public void setData(DataEntity data) {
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

    public static class DataEntity {

        /**
         * Stored and returned as the same List reference; nothing here sorts the entries, so their
         * order is whatever the setter received.
         */
        private List<LogsEntity> logs;
        private OrderInfoEntity orderInfo;

        public List<LogsEntity> getLogs() {
            return logs;
        }

        public OrderInfoEntity getOrderInfo() {
            return orderInfo;
        }

        public void setLogs(List<LogsEntity> logs) {
            this.logs = logs;
        }

        public void setOrderInfo(OrderInfoEntity orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * One log entry for the order: text content, a creation time, an id, an operation type and
         * an operator.
         */
        public static class LogsEntity {

            private String content;
            /**
             * A long with no unit or time zone fixed in this code; turning it into a date needs
             * the unit the producer used.
             */
            private long createDate;
            private int id;
            /**
             * The underscore carries into the accessors getOperate_type and setOperate_type, so
             * the bean property name is operate_type, unlike the camel-case names elsewhere.
             */
            private String operate_type;
            private String operator;

            public String getContent() {
                return content;
            }

            public long getCreateDate() {
                return createDate;
            }

            public int getId() {
                return id;
            }

            public String getOperate_type() {
                return operate_type;
            }

            public String getOperator() {
                return operator;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOperate_type(String operate_type) {
                this.operate_type = operate_type;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }
        }

        public static class OrderInfoEntity {

            /**
             * Boxed Boolean, so unlike the primitive flags elsewhere it can be null; it starts
             * null, and using the getter's result in an if or with ! unboxes it and throws
             * NullPointerException when it is null.
             */
            private Boolean isCanManualComplete;
            /**
             * An int, while OrderListFragmentVO's list entries use a long id; a long above
             * 2147483647 cast into this field wraps, so 2147483648L becomes -2147483648.
             */
            private int id;
            private String imageUrl;
            private String logisticsName;
            /**
             * A long with no unit fixed here.
             */
            private long orderItemDate;
            private String orderItemName;
            /**
             * A status code and its display name held as separate strings, with nothing keeping
             * them in step.
             */
            private String orderItemStatus;
            private String orderItemStatusName;
            private String orderMemo;
            private String packageInfo;
            private String paymentMethodName;
            /**
             * price, quantity and totalAmount are stored separately; totalAmount is not computed
             * as price times quantity here, so with price 9.5 and quantity 3 it holds 28.5 only if
             * the producer set it so.
             */
            private double price;
            private int quantity;
            /**
             * The three receiver fields are free text with no format checks here.
             */
            private String receiverAddress;
            private String receiverInfo;
            private String receiverPhone;
            private String sn;
            private String supplierName;
            private double totalAmount;

            /**
             * The accessors use a get prefix because the type is Boolean rather than boolean, and
             * together with setCanManualComplete they give bean introspection the property
             * canManualComplete, while the field is named isCanManualComplete.
             */
            public Boolean getCanManualComplete() {
                return isCanManualComplete;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLogisticsName() {
                return logisticsName;
            }

            public long getOrderItemDate() {
                return orderItemDate;
            }

            public String getOrderItemName() {
                return orderItemName;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
            }

            public String getOrderItemStatusName() {
                return orderItemStatusName;
            }

            public String getOrderMemo() {
                return orderMemo;
            }

            public String getPackageInfo() {
                return packageInfo;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public double getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public String getReceiverInfo() {
                return receiverInfo;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getSn() {
                return sn;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            /**
             * Assigns without this., which works only because the parameter name differs from the
             * field name.
             */
            public void setCanManualComplete(Boolean canManualComplete) {
                isCanManualComplete = canManualComplete;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLogisticsName(String logisticsName) {
                this.logisticsName = logisticsName;
            }

            public void setOrderItemDate(long orderItemDate) {
                this.orderItemDate = orderItemDate;
            }

            public void setOrderItemName(String orderItemName) {
                this.orderItemName = orderItemName;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setOrderItemStatusName(String orderItemStatusName) {
                this.orderItemStatusName = orderItemStatusName;
            }

            public void setOrderMemo(String orderMemo) {
                this.orderMemo = orderMemo;
            }

            public void setPackageInfo(String packageInfo) {
                this.packageInfo = packageInfo;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setReceiverAddress(String receiverAddress) {
                this.receiverAddress = receiverAddress;
            }

            public void setReceiverInfo(String receiverInfo) {
                this.receiverInfo = receiverInfo;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
