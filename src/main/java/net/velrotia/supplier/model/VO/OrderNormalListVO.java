/*
 * Holds one page of the supplier's orders: data wraps orderList, and each entry has ids, names,
 * date, payment method, item count, amounts and status. Nothing in the code carries paging state
 * or a total count.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * One page of the supplier's orders.
 */
public class OrderNormalListVO extends BaseVO {

    /**
     * Null when there is no body; an empty page comes back as an empty or null orderList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public static class OrderListBean {
            /**
             * supplierOrderId is a long id; sn is the separate text serial.
             */
            private long supplierOrderId;
            private String sn;
            private String memberName;
            private String orderUserName;
            /**
             * A raw long, the same kind of value as the Baojiadan timestamps; 0 means it was
             * missing.
             */
            private long orderDate;
            private String paymentMethodName;
            private int orderItemNum;
            /**
             * Both amounts are doubles, so adding them can show rounding, for example 0.1 + 0.2
             * prints 0.30000000000000004; format to two decimals for display.
             */
            private double actualPayAmount;
            private double balanceDiscount;
            /**
             * The status is plain text, so compare it with equals.
             */
            private String spOrderStatus;

            public long getSupplierOrderId() {
                return supplierOrderId;
            }

            public String getSn() {
                return sn;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getOrderUserName() {
                return orderUserName;
            }

            public long getOrderDate() {
                return orderDate;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public int getOrderItemNum() {
                return orderItemNum;
            }

            public double getActualPayAmount() {
                return actualPayAmount;
            }

            public double getBalanceDiscount() {
                return balanceDiscount;
            }

            public String getSpOrderStatus() {
                return spOrderStatus;
            }
        }
    }
}
