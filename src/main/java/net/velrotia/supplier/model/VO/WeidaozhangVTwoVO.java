/*
 * Holds a paged reply that extends BaseVO and adds one DataBean, which carries hasNext, totalPage
 * and a list of ListBean rows. Each row records one order's money figures as doubles, covering
 * payment, discounts, fees, commissions and running totals. It also holds order and finance times
 * as longs, and identifying text such as account, subject and spOrderSn. Every setter stores what
 * it gets and every getter returns it, so there is no validation, derivation or call order. No
 * field is computed from another, even where the values look related.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

import net.velrotia.http.vo.BaseVO;

public class WeidaozhangVTwoVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Paging can be read two ways, through hasNext or totalPage. Both are stored as received
         * and are not checked against each other, so hasNext true with totalPage 1 is accepted.
         */
        private boolean hasNext;
        /**
         * An int that reads back as 0 when unset, which cannot be told apart from a reply that
         * reports zero pages.
         */
        private int totalPage;
        private List<ListBean> list;

        /**
         * Returns the stored list itself, or null if setList was never called, so changes made
         * through the returned list change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Serializable, so a single row can be written with Java serialization apart from the
         * beans that enclose it.
         */
        public static class ListBean implements Serializable {

            private String account;
            /**
             * Every money field in the row is a double, so adding them up can show binary rounding
             * error; for example, 0.1 + 0.2 gives 0.30000000000000004. Nothing here rounds or
             * totals them.
             */
            private double actualPayAmount;
            /**
             * canoutDate is a String here, while financeDate and orderDate are longs, so comparing
             * it with them needs a conversion this class does not do.
             */
            private String canoutDate;
            private double cinAmount;
            private String clientType;
            private double coinAmount;
            private double couponDiscount;
            /**
             * financeDate and orderDate are plain longs; their unit is not fixed by this class,
             * and they read back as 0 when unset.
             */
            private long financeDate;
            private double flowAfterSum;
            private String garageName;
            private double onlinePayDiscount;
            private double onlinePayFee;
            private long orderDate;
            /**
             * A count held as an int, which defaults to 0 when absent.
             */
            private int orderItemNum;
            /**
             * Stored on its own; it is not derived from, or checked against, any other amount
             * field in the row.
             */
            private double orderSubTotalAmount;
            private String paymentMethodName;
            private double pcCommission;
            private String spOrderSn;
            private String subjectCode;
            private String subjectName;
            private double tencarCommission;
            /**
             * Like every other total in the row, it is stored as received and never computed from
             * other fields here.
             */
            private double totalCms;
            private double totalDiscountPayAmount;

            public String getAccount() {
                return account;
            }

            public double getActualPayAmount() {
                return actualPayAmount;
            }

            public String getCanoutDate() {
                return canoutDate;
            }

            public double getCinAmount() {
                return cinAmount;
            }

            public String getClientType() {
                return clientType;
            }

            public double getCoinAmount() {
                return coinAmount;
            }

            public double getCouponDiscount() {
                return couponDiscount;
            }

            public long getFinanceDate() {
                return financeDate;
            }

            public double getFlowAfterSum() {
                return flowAfterSum;
            }

            public String getGarageName() {
                return garageName;
            }

            public double getOnlinePayDiscount() {
                return onlinePayDiscount;
            }

            public double getOnlinePayFee() {
                return onlinePayFee;
            }

            public long getOrderDate() {
                return orderDate;
            }

            public int getOrderItemNum() {
                return orderItemNum;
            }

            public double getOrderSubTotalAmount() {
                return orderSubTotalAmount;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public double getPcCommission() {
                return pcCommission;
            }

            public String getSpOrderSn() {
                return spOrderSn;
            }

            public String getSubjectCode() {
                return subjectCode;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public double getTencarCommission() {
                return tencarCommission;
            }

            public double getTotalCms() {
                return totalCms;
            }

            public double getTotalDiscountPayAmount() {
                return totalDiscountPayAmount;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setActualPayAmount(double actualPayAmount) {
                this.actualPayAmount = actualPayAmount;
            }

            public void setCanoutDate(String canoutDate) {
                this.canoutDate = canoutDate;
            }

            public void setCinAmount(double cinAmount) {
                this.cinAmount = cinAmount;
            }

            public void setClientType(String clientType) {
                this.clientType = clientType;
            }

            public void setCoinAmount(double coinAmount) {
                this.coinAmount = coinAmount;
            }

            public void setCouponDiscount(double couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public void setFinanceDate(long financeDate) {
                this.financeDate = financeDate;
            }

            public void setFlowAfterSum(double flowAfterSum) {
                this.flowAfterSum = flowAfterSum;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public void setOnlinePayDiscount(double onlinePayDiscount) {
                this.onlinePayDiscount = onlinePayDiscount;
            }

            public void setOnlinePayFee(double onlinePayFee) {
                this.onlinePayFee = onlinePayFee;
            }

            public void setOrderDate(long orderDate) {
                this.orderDate = orderDate;
            }

            public void setOrderItemNum(int orderItemNum) {
                this.orderItemNum = orderItemNum;
            }

            public void setOrderSubTotalAmount(double orderSubTotalAmount) {
                this.orderSubTotalAmount = orderSubTotalAmount;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public void setPcCommission(double pcCommission) {
                this.pcCommission = pcCommission;
            }

            public void setSpOrderSn(String spOrderSn) {
                this.spOrderSn = spOrderSn;
            }

            public void setSubjectCode(String subjectCode) {
                this.subjectCode = subjectCode;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setTencarCommission(double tencarCommission) {
                this.tencarCommission = tencarCommission;
            }

            public void setTotalCms(double totalCms) {
                this.totalCms = totalCms;
            }

            public void setTotalDiscountPayAmount(double totalDiscountPayAmount) {
                this.totalDiscountPayAmount = totalDiscountPayAmount;
            }
        }
    }
}
