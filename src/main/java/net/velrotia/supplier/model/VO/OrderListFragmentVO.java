/*
 * Mirrors one page of an order list result: an outer object with data, msg, a numeric status and a
 * success flag, whose DataEntity holds the page's order entries and a hasNext flag. Each entry
 * carries a summary subset of the fields in OrderDetailVO.OrderInfoEntity, but with a long id. The
 * classes only hold values through getters and setters, and none of them implements Serializable.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class OrderListFragmentVO {

    private DataEntity data;
    private String msg;
    /**
     * status and success are independent fields with nothing linking them.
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
         * Defaults to false, so a result whose setter never ran reads as having no next page, and
         * a caller that loads pages until this is false would stop there.
         */
        private boolean hasNext;
        /**
         * Null until set, which differs from an empty list; code that iterates it must check for
         * null before looping.
         */
        private List<OrderListEntity> orderList;

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setOrderList(List<OrderListEntity> orderList) {
            this.orderList = orderList;
        }

        /**
         * One summary row of the list; it has no receiver, logistics, memo or log data, which only
         * the detail result carries.
         */
        public static class OrderListEntity {

            /**
             * A long, so values up to 9223372036854775807 fit; copying one into the int id of
             * OrderDetailVO's OrderInfoEntity needs a narrowing cast that wraps values above
             * 2147483647.
             */
            private long id;
            private String imageUrl;
            /**
             * A long with no unit fixed here.
             */
            private long orderItemDate;
            private String orderItemName;
            /**
             * The status code and its display name are separate strings with nothing keeping them
             * in step.
             */
            private String orderItemStatus;
            private String orderItemStatusName;
            private String packageInfo;
            /**
             * price, quantity and totalAmount are stored separately; nothing here derives the
             * total, so for price 4.0 and quantity 5 it reads 20.0 only if the producer set it.
             */
            private double price;
            private int quantity;
            private String sn;
            /**
             * Free text, stored as given, and null until setSupplierName is called.
             */
            private String supplierName;
            private double totalAmount;

            public long getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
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

            public String getPackageInfo() {
                return packageInfo;
            }

            public double getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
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

            public void setId(long id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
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

            public void setPackageInfo(String packageInfo) {
                this.packageInfo = packageInfo;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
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
