/*
 * Holds a single withdrawal record with its own outcome fields: msg, status and success sit beside
 * data in the outer class, which extends nothing. DataEntity repeats most of the per-record fields
 * of WithdrawCashResultListVO.ListBean but omits bankAccountMobile, batchId, endCanoutDate, fee
 * and startCanoutDate. It also types payRemark, payVoucher and remark as Object and pic1 as
 * String, the reverse of ListBean, so values for those fields cannot be moved between the two
 * record types by plain assignment. Every method is a bare getter or setter, with no checks or
 * copies.
 */
package net.velrotia.supplier.model.VO;

/**
 * Neither Serializable nor a BaseVO subtype, so it cannot be passed where either type is required.
 */
public class WithdrwaDetailVO {

    /**
     * Null until setData runs, while msg, status and success can still be read when it is absent.
     */
    private DataEntity data;
    private String msg;
    /**
     * Zero when unset, and no status codes are named or checked in this class.
     */
    private int status;
    /**
     * False by default, so an instance whose setter never ran reads the same as one set to false.
     */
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

    /**
     * The record itself. Unlike the ListBean rows of the list response, neither it nor
     * ExtendEntity implements Serializable.
     */
    public static class DataEntity {

        private String account;
        private String accountName;
        private String accountType;
        private String applyMan;
        /**
         * An int, while auditManId and payManId below are Object, so matching an applicant against
         * either of those needs the Object value converted first.
         */
        private int applyManId;
        private String applyManTel;
        /**
         * A double with no rounding or scale applied here, and this type has no fee field beside
         * it.
         */
        private double applyMoney;
        private Object applyReason;
        private String applySn;
        /**
         * Zero when unset, so a missing audit date and a literal zero look the same, and no unit
         * is applied.
         */
        private long auditDate;
        private Object auditMan;
        private Object auditManId;
        private String auditOpinion;
        private Object auditResult;
        private String bankAccount;
        private String bankAccountName;
        private String bankName;
        private Object canout;
        private long createDate;
        /**
         * Null unless setExtend runs, so getExtend().getMasterName() needs a null check on the
         * first call.
         */
        private ExtendEntity extend;
        /**
         * Zero until set, with no other value reserved to mark an absent id.
         */
        private int id;
        private long modifyDate;
        private Object openDate;
        private long payDate;
        private Object payMan;
        private Object payManId;
        /**
         * Object here, though ListBean holds it as a String, so code reading it as text must check
         * the type or call toString(). payVoucher and remark below follow the same pattern.
         */
        private Object payRemark;
        private Object payVoucher;
        /**
         * A String here, while ListBean types pic1 as Object.
         */
        private String pic1;
        private Object remark;
        /**
         * An int with no named values in this class, so an unset record reads as state 0.
         */
        private int state;
        private Object sum;
        private String supplierAccount;
        private String supplierAccountName;
        private String supplierBank;
        private int supplierId;
        private String supplierName;
        private Object tradeSn;

        public String getAccount() {
            return account;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getApplyMan() {
            return applyMan;
        }

        public int getApplyManId() {
            return applyManId;
        }

        public String getApplyManTel() {
            return applyManTel;
        }

        public double getApplyMoney() {
            return applyMoney;
        }

        public Object getApplyReason() {
            return applyReason;
        }

        public String getApplySn() {
            return applySn;
        }

        public long getAuditDate() {
            return auditDate;
        }

        public Object getAuditMan() {
            return auditMan;
        }

        public Object getAuditManId() {
            return auditManId;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public Object getAuditResult() {
            return auditResult;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankName() {
            return bankName;
        }

        public Object getCanout() {
            return canout;
        }

        public long getCreateDate() {
            return createDate;
        }

        public ExtendEntity getExtend() {
            return extend;
        }

        public int getId() {
            return id;
        }

        public long getModifyDate() {
            return modifyDate;
        }

        public Object getOpenDate() {
            return openDate;
        }

        public long getPayDate() {
            return payDate;
        }

        public Object getPayMan() {
            return payMan;
        }

        public Object getPayManId() {
            return payManId;
        }

        /**
         * Returns whatever was set, possibly null or a non-String value, since the field is typed
         * Object.
         */
        public Object getPayRemark() {
            return payRemark;
        }

        public Object getPayVoucher() {
            return payVoucher;
        }

        public String getPic1() {
            return pic1;
        }

        public Object getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public Object getSum() {
            return sum;
        }

        public String getSupplierAccount() {
            return supplierAccount;
        }

        public String getSupplierAccountName() {
            return supplierAccountName;
        }

        public String getSupplierBank() {
            return supplierBank;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public Object getTradeSn() {
            return tradeSn;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setApplyMan(String applyMan) {
            this.applyMan = applyMan;
        }

        public void setApplyManId(int applyManId) {
            this.applyManId = applyManId;
        }

        public void setApplyManTel(String applyManTel) {
            this.applyManTel = applyManTel;
        }

        public void setApplyMoney(double applyMoney) {
            this.applyMoney = applyMoney;
        }

        public void setApplyReason(Object applyReason) {
            this.applyReason = applyReason;
        }

        public void setApplySn(String applySn) {
            this.applySn = applySn;
        }

        public void setAuditDate(long auditDate) {
            this.auditDate = auditDate;
        }

        public void setAuditMan(Object auditMan) {
            this.auditMan = auditMan;
        }

        public void setAuditManId(Object auditManId) {
            this.auditManId = auditManId;
        }

        public void setAuditOpinion(String auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public void setAuditResult(Object auditResult) {
            this.auditResult = auditResult;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCanout(Object canout) {
            this.canout = canout;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setExtend(ExtendEntity extend) {
            this.extend = extend;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyDate(long modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setOpenDate(Object openDate) {
            this.openDate = openDate;
        }

        public void setPayDate(long payDate) {
            this.payDate = payDate;
        }

        public void setPayMan(Object payMan) {
            this.payMan = payMan;
        }

        public void setPayManId(Object payManId) {
            this.payManId = payManId;
        }

        /**
         * Accepts any object, so no type is enforced for this field at the point it is set.
         */
        public void setPayRemark(Object payRemark) {
            this.payRemark = payRemark;
        }

        public void setPayVoucher(Object payVoucher) {
            this.payVoucher = payVoucher;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSum(Object sum) {
            this.sum = sum;
        }

        public void setSupplierAccount(String supplierAccount) {
            this.supplierAccount = supplierAccount;
        }

        public void setSupplierAccountName(String supplierAccountName) {
            this.supplierAccountName = supplierAccountName;
        }

        public void setSupplierBank(String supplierBank) {
            this.supplierBank = supplierBank;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setTradeSn(Object tradeSn) {
            this.tradeSn = tradeSn;
        }

        /**
         * Extra data for the record. Here masterName is typed Object, whereas ListBean's
         * ExtendBean holds it as a String.
         */
        public static class ExtendEntity {

            private Object masterName;

            /**
             * Callers wanting text need a cast or toString(), and must allow for null when the
             * value was never set.
             */
            public Object getMasterName() {
                return masterName;
            }

            public void setMasterName(Object masterName) {
                this.masterName = masterName;
            }
        }
    }
}
