/*
 * Holds the response for one finance record: an envelope (success, status, msg) around a DataBean
 * of amounts, identifiers, flags and timestamps, plus a nested ExtendBean with display flags and a
 * text date. Values pass through setters and getters unchanged, except getCin and getCout, which
 * turn a null amount into 0. The amount fields mix boxed Double and primitive types, so some can
 * be null while others default to 0, and callers have to check which case each field follows. No
 * field is derived from another in this code.
 */
package net.velrotia.supplier.model.VO;

public class FinanceDetailVO {


    /**
     * success : true
     * data : {"afterSum":0,"optId":46099,"cin":0,"subjectName":"配件销售","orderItemSn":"1703131014212663","beforeSum":1,"cout":0,"extend":{"cinStatus":"已收货","isDisplayMoneyReceivedSn":false,"isDisplayCanoutDate":true,"moneyReceivedSn":"","canoutDate":"2017-04-12"},"canOutDateInfo":"(本笔款可在未来全部到期后提现)","inoutType":1,"account":"cash","id":187005,"voucher":"","summary":"","accountPeriod":30,"isValid":true,"tradeAccount":"balance","isMoneyReceived":false,"canoutDate":1491984000000,"subjectCode":"SaleProduct","moneyReceivedSn":"","tradeSn":"","createDate":1489375875000,"modifyDate":1489546850170,"optName":"张三"}
     * status : 1
     * msg :
     */

    private boolean success;
    /**
     * Null until setData runs, so getData() needs a null check before any DataBean field is read.
     */
    private DataBean data;
    private int status;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Flat record for one finance entry: mostly primitives that read 0 or false when unset, with
     * several amount fields boxed as Double.
     */
    public static class DataBean {
        /**
         * afterSum : 0
         * optId : 46099
         * cin : 0
         * subjectName : 配件销售
         * orderItemSn : 1703131014212663
         * beforeSum : 1
         * cout : 0
         * extend : {"cinStatus":"已收货","isDisplayMoneyReceivedSn":false,"isDisplayCanoutDate":true,"moneyReceivedSn":"","canoutDate":"2017-04-12"}
         * canOutDateInfo : (本笔款可在未来全部到期后提现)
         * inoutType : 1
         * account : cash
         * id : 187005
         * voucher :
         * summary :
         * accountPeriod : 30
         * isValid : true
         * tradeAccount : balance
         * isMoneyReceived : false
         * canoutDate : 1491984000000
         * subjectCode : SaleProduct
         * moneyReceivedSn :
         * tradeSn :
         * createDate : 1489375875000
         * modifyDate : 1489546850170
         * optName : 张三
         */

        private Double afterSum;
        private int optId;
        private Double cin;
        private String subjectName;
        private String orderItemSn;
        /**
         * beforeSum and afterSum stay boxed from setter to getter, so getBeforeSum can return
         * null, and unboxing that into a double throws NullPointerException. In the sample,
         * beforeSum is 1 and afterSum is 0.
         */
        private Double beforeSum;
        private Double cout;
        /**
         * A nested object with its own moneyReceivedSn and canoutDate. These are separate fields
         * from the same-named ones on DataBean, and nothing keeps the two copies in step.
         */
        private ExtendBean extend;
        private String canOutDateInfo;
        /**
         * Kept as a raw int code (1 in the sample); nothing here maps it to a meaning.
         */
        private int inoutType;
        private String account;
        /**
         * id and optId are int, so values above Integer.MAX_VALUE (2147483647) do not fit.
         */
        private int id;
        private String voucher;
        private String summary;
        /**
         * An int count (30 in the sample), stored without any bound check.
         */
        private int accountPeriod;
        private boolean isValid;
        private String tradeAccount;
        private boolean isMoneyReceived;
        /**
         * A long here, while ExtendBean.canoutDate holds a String, so code comparing the two has
         * to convert one side.
         */
        private long canoutDate;
        private String subjectCode;
        private String moneyReceivedSn;
        private String tradeSn;
        /**
         * createDate and modifyDate are raw long numbers; this class does no conversion on them.
         */
        private long createDate;
        private long modifyDate;
        private String optName;
        /**
         * canout and unexpire do not appear in the sample payload. As Double fields they are null
         * until set, and their getters return that null.
         */
        private Double canout;
        private Double unexpire;

        public Double getAfterSum() {
            return afterSum;
        }

        public void setAfterSum(Double afterSum) {
            this.afterSum = afterSum;
        }

        public int getOptId() {
            return optId;
        }

        public void setOptId(int optId) {
            this.optId = optId;
        }

        /**
         * Returns 0 when cin is null. getAfterSum
         * and getBeforeSum return the boxed value instead.
         */
        public double getCin() {
            return cin == null ? 0 : cin;
        }

        /**
         * The primitive overload always stores a non-null value. The Double overload below may
         * store null, which getCin then reports as 0.
         */
        public void setCin(double cin) {
            this.cin = cin;
        }

        public void setCin(Double cin) {
            this.cin = cin;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getOrderItemSn() {
            return orderItemSn;
        }

        public void setOrderItemSn(String orderItemSn) {
            this.orderItemSn = orderItemSn;
        }

        public Double getBeforeSum() {
            return beforeSum;
        }

        public void setBeforeSum(Double beforeSum) {
            this.beforeSum = beforeSum;
        }

        /**
         * Same as getCin: a null cout reads as 0 here.
         */
        public double getCout() {
            return cout == null ? 0 : cout;
        }

        public void setCout(double cout) {
            this.cout = cout;
        }

        /**
         * May store null, unlike the primitive overload above; getCout then returns 0.
         */
        public void setCout(Double cout) {
            this.cout = cout;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public String getCanOutDateInfo() {
            return canOutDateInfo;
        }

        public void setCanOutDateInfo(String canOutDateInfo) {
            this.canOutDateInfo = canOutDateInfo;
        }

        public int getInoutType() {
            return inoutType;
        }

        public void setInoutType(int inoutType) {
            this.inoutType = inoutType;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getAccountPeriod() {
            return accountPeriod;
        }

        public void setAccountPeriod(int accountPeriod) {
            this.accountPeriod = accountPeriod;
        }

        /**
         * Because the field carries an is prefix, the accessors become isIsValid and setIsValid.
         * Under JavaBeans naming that pair exposes a property called isValid, which matches the
         * sample key. Renaming the getter to isValid() would change the property name to valid.
         */
        public boolean isIsValid() {
            return isValid;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public String getTradeAccount() {
            return tradeAccount;
        }

        public void setTradeAccount(String tradeAccount) {
            this.tradeAccount = tradeAccount;
        }

        /**
         * Same is-prefix naming as isIsValid, so the bean property is isMoneyReceived.
         */
        public boolean isIsMoneyReceived() {
            return isMoneyReceived;
        }

        public void setIsMoneyReceived(boolean isMoneyReceived) {
            this.isMoneyReceived = isMoneyReceived;
        }

        /**
         * Returns 0 when never set, because the field is a primitive long.
         */
        public long getCanoutDate() {
            return canoutDate;
        }

        public void setCanoutDate(long canoutDate) {
            this.canoutDate = canoutDate;
        }

        public String getSubjectCode() {
            return subjectCode;
        }

        public void setSubjectCode(String subjectCode) {
            this.subjectCode = subjectCode;
        }

        public String getMoneyReceivedSn() {
            return moneyReceivedSn;
        }

        public void setMoneyReceivedSn(String moneyReceivedSn) {
            this.moneyReceivedSn = moneyReceivedSn;
        }

        public String getTradeSn() {
            return tradeSn;
        }

        public void setTradeSn(String tradeSn) {
            this.tradeSn = tradeSn;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(long modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getOptName() {
            return optName;
        }

        public void setOptName(String optName) {
            this.optName = optName;
        }

        /**
         * Can return null, unlike getCin and getCout, so unboxing the result needs a guard.
         */
        public Double getCanout() {
            return canout;
        }

        public void setCanout(Double canout) {
            this.canout = canout;
        }

        public Double getUnexpire() {
            return unexpire;
        }

        public void setUnexpire(Double unexpire) {
            this.unexpire = unexpire;
        }

        /**
         * Extra record details. The two isDisplay flags are plain booleans stored as given; no
         * getter here reads them to hide or show the other fields.
         */
        public static class ExtendBean {
            /**
             * cinStatus : 已收货
             * isDisplayMoneyReceivedSn : false
             * isDisplayCanoutDate : true
             * moneyReceivedSn :
             * canoutDate : 2017-04-12
             */

            private String cinStatus;
            private boolean isDisplayMoneyReceivedSn;
            private boolean isDisplayCanoutDate;
            private String moneyReceivedSn;
            /**
             * Text rather than a long, so no parsing happens here, and the format is whatever was
             * set.
             */
            private String canoutDate;

            public String getCinStatus() {
                return cinStatus;
            }

            public void setCinStatus(String cinStatus) {
                this.cinStatus = cinStatus;
            }

            /**
             * The is-prefixed field again yields the doubled name; the bean property is
             * isDisplayMoneyReceivedSn.
             */
            public boolean isIsDisplayMoneyReceivedSn() {
                return isDisplayMoneyReceivedSn;
            }

            public void setIsDisplayMoneyReceivedSn(boolean isDisplayMoneyReceivedSn) {
                this.isDisplayMoneyReceivedSn = isDisplayMoneyReceivedSn;
            }

            public boolean isIsDisplayCanoutDate() {
                return isDisplayCanoutDate;
            }

            public void setIsDisplayCanoutDate(boolean isDisplayCanoutDate) {
                this.isDisplayCanoutDate = isDisplayCanoutDate;
            }

            public String getMoneyReceivedSn() {
                return moneyReceivedSn;
            }

            public void setMoneyReceivedSn(String moneyReceivedSn) {
                this.moneyReceivedSn = moneyReceivedSn;
            }

            public String getCanoutDate() {
                return canoutDate;
            }

            public void setCanoutDate(String canoutDate) {
                this.canoutDate = canoutDate;
            }
        }
    }
}
