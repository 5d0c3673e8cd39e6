/*
 * Holds a finance summary response: an envelope (success, status, msg) around a DataEntity of
 * account totals, which in turn holds a TodayinEntity of daily figures. Numbers are primitives, so
 * unset numbers read 0 and unset strings read null, and each setter stores its argument as given.
 * No amount is derived from another here. For example, the sample's sum 500 and yesterdaySum 77952
 * are independent fields. The Javadoc blocks show a sample payload whose keys match the field
 * names.
 */
package net.velrotia.supplier.model.VO;

/**
 * success : true
 * data : {"goodWill":77652.01,"frozenAmount":0,"synNum":12,"unexpireAmount":0,"todayin":{"todayUnexpire":0,"unexpire":0,"id":7709,"account":"balance","sum":500,"todayOut":0,"createDate":1501148174000,"yesterdayCanout":100100,"modifyDate":1501148174000,"todayExpire":0,"todayIn":0,"canout":0,"summary":"物流费用赠送","yesterdayUnexpire":0,"yesterdaySum":77952,"sumday":1501084800000},"totalAmount":0,"canoutAmount":0,"coinBalance":550,"actualPayQaAmount":0,"shouldPayQaAmount":0,"synAllow":1}
 * status : 1
 * msg :
 */

public class FinanceVO {
    private boolean success;
    /**
     * Null until setData runs, so getData().getTodayin() needs two null checks.
     */
    private DataEntity data;
    private int status;
    private String msg;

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

    /**
     * Account totals. Every number is primitive, so a field missing from input reads 0 rather than
     * null and cannot be told apart from a real 0.
     */
    public static class DataEntity {
        /**
         * goodWill : 77652.01
         * frozenAmount : 0
         * synNum : 12
         * unexpireAmount : 0
         * todayin : {"todayUnexpire":0,"unexpire":0,"id":7709,"account":"balance","sum":500,"todayOut":0,"createDate":1501148174000,"yesterdayCanout":100100,"modifyDate":1501148174000,"todayExpire":0,"todayIn":0,"canout":0,"summary":"物流费用赠送","yesterdayUnexpire":0,"yesterdaySum":77952,"sumday":1501084800000}
         * totalAmount : 0
         * canoutAmount : 0
         * coinBalance : 550
         * actualPayQaAmount : 0
         * shouldPayQaAmount : 0
         * synAllow : 1
         */
        private int synNum;
        /**
         * Amount fields are doubles, so fractional values such as the sample goodWill 77652.01
         * fit, subject to binary floating-point rounding.
         */
        private double totalAmount;
        private double canoutAmount;
        /**
         * shouldPayQaAmount and actualPayQaAmount are separate fields; nothing here compares them
         * or computes a difference.
         */
        private double shouldPayQaAmount;
        private double actualPayQaAmount;
        /**
         * frozenAmount, unexpireAmount and canoutAmount are not checked against totalAmount. In
         * the sample, goodWill is 77652.01 while totalAmount is 0, so the totals are independent
         * values.
         */
        private double frozenAmount;
        private double unexpireAmount;
        private double goodWill;
        /**
         * The nested daily record; null until setTodayin runs.
         */
        private TodayinEntity todayin;

        /**
         * An int (1 in the sample) rather than a boolean, so callers compare it against a value
         * instead of testing it directly.
         */
        private int synAllow; //是否允许进行同步
        /**
         * An int, so it holds whole numbers only; 550 in the sample.
         */
        private int coinBalance; //币的余额

        public double getActualPayQaAmount() {
            return actualPayQaAmount;
        }

        public double getCanoutAmount() {
            return canoutAmount;
        }

        public int getCoinBalance() {
            return coinBalance;
        }

        public double getFrozenAmount() {
            return frozenAmount;
        }

        public double getGoodWill() {
            return goodWill;
        }

        public double getShouldPayQaAmount() {
            return shouldPayQaAmount;
        }

        /**
         * Returns the raw int; this class does not decide which values count as allowed.
         */
        public int getSynAllow() {
            return synAllow;
        }

        public int getSynNum() {
            return synNum;
        }

        public TodayinEntity getTodayin() {
            return todayin;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getUnexpireAmount() {
            return unexpireAmount;
        }

        public void setActualPayQaAmount(double actualPayQaAmount) {
            this.actualPayQaAmount = actualPayQaAmount;
        }

        public void setCanoutAmount(double canoutAmount) {
            this.canoutAmount = canoutAmount;
        }

        public void setCoinBalance(int coinBalance) {
            this.coinBalance = coinBalance;
        }

        public void setFrozenAmount(double frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public void setGoodWill(double goodWill) {
            this.goodWill = goodWill;
        }

        public void setShouldPayQaAmount(double shouldPayQaAmount) {
            this.shouldPayQaAmount = shouldPayQaAmount;
        }

        public void setSynAllow(int synAllow) {
            this.synAllow = synAllow;
        }

        public void setSynNum(int synNum) {
            this.synNum = synNum;
        }

        public void setTodayin(TodayinEntity todayin) {
            this.todayin = todayin;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUnexpireAmount(double unexpireAmount) {
            this.unexpireAmount = unexpireAmount;
        }


        /**
         * Holds each daily figure as its own double, and the class keeps no relation between them.
         * The sample shows this with yesterdayCanout 100100 above yesterdaySum 77952.
         */
        public static class TodayinEntity {
            /**
             * todayUnexpire : 0
             * unexpire : 0
             * id : 7709
             * account : balance
             * sum : 500
             * todayOut : 0
             * createDate : 1501148174000
             * yesterdayCanout : 100100
             * modifyDate : 1501148174000
             * todayExpire : 0
             * todayIn : 0
             * canout : 0
             * summary : 物流费用赠送
             * yesterdayUnexpire : 0
             * yesterdaySum : 77952
             * sumday : 1501084800000
             */

            private double todayUnexpire;
            private double unexpire;
            /**
             * An int while the timestamps are long, so an id above Integer.MAX_VALUE would not
             * fit.
             */
            private int id;
            /**
             * Free text ("balance" in the sample) rather than an enum, so any string is accepted.
             */
            private String account;
            private double sum;
            private double todayOut;
            /**
             * createDate, modifyDate and sumday are raw long numbers; this class does no
             * conversion or time zone handling.
             */
            private long createDate;
            private double yesterdayCanout;
            private long modifyDate;
            private double todayExpire;
            private double todayIn;
            private double canout;
            /**
             * Free text stored as given; null when unset.
             */
            private String summary;
            private double yesterdayUnexpire;
            private double yesterdaySum;
            private long sumday;

            public String getAccount() {
                return account;
            }

            public double getCanout() {
                return canout;
            }

            public long getCreateDate() {
                return createDate;
            }

            public int getId() {
                return id;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public double getSum() {
                return sum;
            }

            /**
             * Returns 0 when never set, because the field is a primitive long.
             */
            public long getSumday() {
                return sumday;
            }

            public String getSummary() {
                return summary;
            }

            public double getTodayExpire() {
                return todayExpire;
            }

            public double getTodayIn() {
                return todayIn;
            }

            public double getTodayOut() {
                return todayOut;
            }

            public double getTodayUnexpire() {
                return todayUnexpire;
            }

            public double getUnexpire() {
                return unexpire;
            }

            public double getYesterdayCanout() {
                return yesterdayCanout;
            }

            public double getYesterdaySum() {
                return yesterdaySum;
            }

            public double getYesterdayUnexpire() {
                return yesterdayUnexpire;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setCanout(double canout) {
                this.canout = canout;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public void setSum(double sum) {
                this.sum = sum;
            }

            public void setSumday(long sumday) {
                this.sumday = sumday;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTodayExpire(double todayExpire) {
                this.todayExpire = todayExpire;
            }

            public void setTodayIn(double todayIn) {
                this.todayIn = todayIn;
            }

            public void setTodayOut(double todayOut) {
                this.todayOut = todayOut;
            }

            public void setTodayUnexpire(double todayUnexpire) {
                this.todayUnexpire = todayUnexpire;
            }

            public void setUnexpire(double unexpire) {
                this.unexpire = unexpire;
            }

            public void setYesterdayCanout(double yesterdayCanout) {
                this.yesterdayCanout = yesterdayCanout;
            }

            public void setYesterdaySum(double yesterdaySum) {
                this.yesterdaySum = yesterdaySum;
            }

            /**
             * Like every setter in these classes, it stores the value without validation, so
             * negative or NaN amounts are kept.
             */
            public void setYesterdayUnexpire(double yesterdayUnexpire) {
                this.yesterdayUnexpire = yesterdayUnexpire;
            }
        }
    }
}
