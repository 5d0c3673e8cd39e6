/*
 * Holds one page of ledger-style rows inside whatever CanoutListVO inherits from BaseVO. Each
 * ListBean row carries account, payment, commission, coupon, coin and return amounts, plus dates
 * and names. CanoutListVO adds a single DataBean, which carries a hasNext flag, a totalPage count
 * and the list of rows. Every method only stores or returns one field, so no amount here is
 * computed from another and no totals are checked against each other. Fields never set keep Java
 * defaults: data null, hasNext false, totalPage 0, amounts 0.0, and Object and String fields null.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

import net.velrotia.http.vo.BaseVO;

public class CanoutListVO extends BaseVO{

    /**
     * Null until setData is called. A caller walking getData().getList() must guard both steps,
     * since list is also null until setList runs.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * hasNext and totalPage are stored independently. Setting totalPage to 3 does not set
         * hasNext, so a page may report hasNext true with totalPage 0 if only one of them was
         * filled.
         */
        private boolean hasNext;

        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Declared between methods, which Java allows, and field order has no effect on behaviour.
         * getList returns this same list object, so changes made through it change this DataBean.
         */
        private List<ListBean> list;
        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements Serializable while DataBean and CanoutListVO do not, so single rows can be
         * written by Java serialization. The Object-typed applyDate and payDate must then hold
         * serializable values, or writing the row throws NotSerializableException.
         */
        public static class ListBean implements Serializable {

            private String account;
            private double actualPayAmount;
            /**
             * Typed as Object, so it may hold a number, a String, any other object or null.
             * Callers must check the runtime type before casting, or a ClassCastException follows.
             */
            private Object applyDate;
            /**
             * cinAmount and coutAmount are separate doubles, and nothing here derives either one
             * from the other or from actualPayAmount.
             */
            private double cinAmount;
            private String clientType;//付款类型
            private double coinAmount;
            private double couponDiscount;
            private double coutAmount;
            /**
             * financeDate is a long while financeDay is a String; the two are set separately and
             * are not kept in step by this class.
             */
            private long financeDate;
            private String financeDay;
            private double flowAfterSum;
            private String garageName;
            private String groupName;
            /**
             * The field name starts with is, giving the accessor pair isIsMoneyReceived and
             * setIsMoneyReceived, and both must keep that spelling to stay a matching property
             * pair.
             */
            private boolean isMoneyReceived;
            private int itemNum;
            /**
             * An int, so the largest value it can hold is 2147483647.
             */
            private int maxFlowId;
            private double onlinePayDiscount;
            private double onlinePayFee;
            private long orderDate;
            private double orderSubTotalAmount;
            /**
             * Another Object-typed date, with the same cast and serialization rules as applyDate.
             */
            private Object payDate;
            private String paymentMethodName;
            /**
             * Like the other amounts, pcCommission through totalDiscountPayAmount are doubles
             * stored as given, with no rounding. In double arithmetic, 0.1 plus 0.2 gives
             * 0.30000000000000004.
             */
            private double pcCommission;
            private double pcReturnCms;
            private double returnCoinAmount;
            private double returnGarageAmount;
            private double returnOnlinePayFee;
            private String subjectCode;
            private String subjectName;
            private double tencarCommission;
            private double tencarReturnCms;
            /**
             * totalCms is its own stored field, not a sum of tencarCommission, tencarReturnCms,
             * pcCommission or pcReturnCms computed here, so it can disagree with them.
             */
            private double totalCms;
            private double totalDiscountPayAmount;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public double getActualPayAmount() {
                return actualPayAmount;
            }

            public void setActualPayAmount(double actualPayAmount) {
                this.actualPayAmount = actualPayAmount;
            }

            /**
             * Returns the raw Object as stored, with no conversion to any date type.
             */
            public Object getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(Object applyDate) {
                this.applyDate = applyDate;
            }

            public double getCinAmount() {
                return cinAmount;
            }

            public void setCinAmount(double cinAmount) {
                this.cinAmount = cinAmount;
            }

            public String getClientType() {
                return clientType;
            }

            public void setClientType(String clientType) {
                this.clientType = clientType;
            }

            public double getCoinAmount() {
                return coinAmount;
            }

            public void setCoinAmount(double coinAmount) {
                this.coinAmount = coinAmount;
            }

            public double getCouponDiscount() {
                return couponDiscount;
            }

            public void setCouponDiscount(double couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public double getCoutAmount() {
                return coutAmount;
            }

            public void setCoutAmount(double coutAmount) {
                this.coutAmount = coutAmount;
            }

            public long getFinanceDate() {
                return financeDate;
            }

            public void setFinanceDate(long financeDate) {
                this.financeDate = financeDate;
            }

            public String getFinanceDay() {
                return financeDay;
            }

            public void setFinanceDay(String financeDay) {
                this.financeDay = financeDay;
            }

            public double getFlowAfterSum() {
                return flowAfterSum;
            }

            public void setFlowAfterSum(double flowAfterSum) {
                this.flowAfterSum = flowAfterSum;
            }

            public String getGarageName() {
                return garageName;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public boolean isIsMoneyReceived() {
                return isMoneyReceived;
            }

            public void setIsMoneyReceived(boolean isMoneyReceived) {
                this.isMoneyReceived = isMoneyReceived;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }

            public int getMaxFlowId() {
                return maxFlowId;
            }

            public void setMaxFlowId(int maxFlowId) {
                this.maxFlowId = maxFlowId;
            }

            public double getOnlinePayDiscount() {
                return onlinePayDiscount;
            }

            public void setOnlinePayDiscount(double onlinePayDiscount) {
                this.onlinePayDiscount = onlinePayDiscount;
            }

            public double getOnlinePayFee() {
                return onlinePayFee;
            }

            public void setOnlinePayFee(double onlinePayFee) {
                this.onlinePayFee = onlinePayFee;
            }

            public long getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(long orderDate) {
                this.orderDate = orderDate;
            }

            public double getOrderSubTotalAmount() {
                return orderSubTotalAmount;
            }

            public void setOrderSubTotalAmount(double orderSubTotalAmount) {
                this.orderSubTotalAmount = orderSubTotalAmount;
            }

            public Object getPayDate() {
                return payDate;
            }

            public void setPayDate(Object payDate) {
                this.payDate = payDate;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public double getPcCommission() {
                return pcCommission;
            }

            public void setPcCommission(double pcCommission) {
                this.pcCommission = pcCommission;
            }

            public double getPcReturnCms() {
                return pcReturnCms;
            }

            public void setPcReturnCms(double pcReturnCms) {
                this.pcReturnCms = pcReturnCms;
            }

            public double getReturnCoinAmount() {
                return returnCoinAmount;
            }

            public void setReturnCoinAmount(double returnCoinAmount) {
                this.returnCoinAmount = returnCoinAmount;
            }

            public double getReturnGarageAmount() {
                return returnGarageAmount;
            }

            public void setReturnGarageAmount(double returnGarageAmount) {
                this.returnGarageAmount = returnGarageAmount;
            }

            public double getReturnOnlinePayFee() {
                return returnOnlinePayFee;
            }

            public void setReturnOnlinePayFee(double returnOnlinePayFee) {
                this.returnOnlinePayFee = returnOnlinePayFee;
            }

            public String getSubjectCode() {
                return subjectCode;
            }

            public void setSubjectCode(String subjectCode) {
                this.subjectCode = subjectCode;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public double getTencarCommission() {
                return tencarCommission;
            }

            public void setTencarCommission(double tencarCommission) {
                this.tencarCommission = tencarCommission;
            }

            public double getTencarReturnCms() {
                return tencarReturnCms;
            }

            public void setTencarReturnCms(double tencarReturnCms) {
                this.tencarReturnCms = tencarReturnCms;
            }

            public double getTotalCms() {
                return totalCms;
            }

            public void setTotalCms(double totalCms) {
                this.totalCms = totalCms;
            }

            public double getTotalDiscountPayAmount() {
                return totalDiscountPayAmount;
            }

            public void setTotalDiscountPayAmount(double totalDiscountPayAmount) {
                this.totalDiscountPayAmount = totalDiscountPayAmount;
            }
        }
    }
}
