/*
 * Holds a wrapper with status, msg and success around one DataBean that pairs a hasNext flag with
 * a list of OrderListBean rows. Each row is a flat record of nine fields with plain accessors.
 * Nothing is computed, so totalPrice and productNum are whatever the filler set. The DataBean and
 * the list stay null until their setters run.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class ShopSaleOrderListVO {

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
         * hasNext is set apart from orderList and does not depend on its size. The
         * isHasNext/setHasNext pair exposes it under the bean property name hasNext.
         */
        private boolean hasNext;
        /**
         * Kept by reference: getOrderList returns the very list passed to setOrderList.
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

        public static class OrderListBean {

            /**
             * id is a long here, while ShopSaleOrderDetailVO.DataBean.orderId is an int. Putting a
             * row id into that field needs a narrowing cast, which keeps only the low 32 bits of
             * any value above Integer.MAX_VALUE.
             */
            private long id;
            private String sn;
            private String orderStatus;
            private String consignee;
            private int productNum;
            private String memberName;
            private String receiverPhone;
            private double totalPrice;
            /**
             * createDate is a bare long with no conversion here, handled the same way as orderDate
             * in ShopSaleOrderDetailVO.
             */
            private long createDate;

            public String getConsignee() {
                return consignee;
            }

            public long getCreateDate() {
                return createDate;
            }

            public long getId() {
                return id;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public int getProductNum() {
                return productNum;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getSn() {
                return sn;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
