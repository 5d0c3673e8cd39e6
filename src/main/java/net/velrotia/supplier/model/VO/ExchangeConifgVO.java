/*
 * Holds a response envelope with a success flag, a numeric status, a message and a data payload.
 * The payload carries a balance and a list of coin configuration rows. Setters store values as
 * given and getters return them unchanged, with no checks or computation. The Javadoc blocks show
 * a sample payload whose keys match the field names.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class ExchangeConifgVO {

    /**
     * success : true
     * data : {"balance":4076,"configList":[{"coinNum":"100","actualCoinNum":"100","minusAmount":"50","comment":""},{"coinNum":"200","actualCoinNum":"200","minusAmount":"100","comment":""},{"coinNum":"600","actualCoinNum":"500","minusAmount":"300","comment":""},{"coinNum":"800","actualCoinNum":"500","minusAmount":"400","comment":""},{"coinNum":"1600","actualCoinNum":"1500","minusAmount":"800","comment":""},{"coinNum":"3000","actualCoinNum":"1500","minusAmount":"1500","comment":""},{"coinNum":"6000","actualCoinNum":"5500","minusAmount":"3000","comment":""}]}
     * status : 1
     * msg :
     */

    private boolean success;
    /**
     * Stays null until setData is called, so callers reading getData().getConfigList() need a null
     * check first.
     */
    private DataBean data;
    private int status;
    private String msg;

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
         * balance : 4076
         * configList : [{"coinNum":"100","actualCoinNum":"100","minusAmount":"50","comment":""},{"coinNum":"200","actualCoinNum":"200","minusAmount":"100","comment":""},{"coinNum":"600","actualCoinNum":"500","minusAmount":"300","comment":""},{"coinNum":"800","actualCoinNum":"500","minusAmount":"400","comment":""},{"coinNum":"1600","actualCoinNum":"1500","minusAmount":"800","comment":""},{"coinNum":"3000","actualCoinNum":"1500","minusAmount":"1500","comment":""},{"coinNum":"6000","actualCoinNum":"5500","minusAmount":"3000","comment":""}]
         */

        private double balance;
        /**
         * The setter stores the list reference and the getter returns that same reference, so
         * changes made through either are visible through the other.
         */
        private List<ConfigListBean> configList;

        public double getBalance() {
            return balance;
        }

        public List<ConfigListBean> getConfigList() {
            return configList;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setConfigList(List<ConfigListBean> configList) {
            this.configList = configList;
        }

        /**
         * One row per configurable amount. The sample quotes numbers such as "600" as strings,
         * while these fields are int and double. In the sample, actualCoinNum can be below coinNum
         * (600 against 500), and minusAmount is half of coinNum in every row. Nothing here checks
         * or relies on either relation.
         */
        public static class ConfigListBean {
            /**
             * coinNum : 100
             * actualCoinNum : 100
             * minusAmount : 50
             * comment :
             */

            private int coinNum;
            private int actualCoinNum;
            /**
             * A double even though every sample value is whole, so fractional amounts fit.
             */
            private double minusAmount;
            private String comment;

            public int getActualCoinNum() {
                return actualCoinNum;
            }

            public int getCoinNum() {
                return coinNum;
            }

            public String getComment() {
                return comment;
            }

            public double getMinusAmount() {
                return minusAmount;
            }

            public void setActualCoinNum(int actualCoinNum) {
                this.actualCoinNum = actualCoinNum;
            }

            public void setCoinNum(int coinNum) {
                this.coinNum = coinNum;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setMinusAmount(double minusAmount) {
                this.minusAmount = minusAmount;
            }
        }
    }
}
