/*
 * Holds one page of withdrawal-application records. The class adds a single DataBean to BaseVO;
 * the DataBean carries the paging values and a list of ListBean rows, and each row may point to
 * one ExtendBean. A reader goes top down: getData(), then getList() for the rows, with isHasNext()
 * or getTotalPage() telling whether another page exists. Every method is a bare getter or setter,
 * so nothing is checked, converted or copied on the way in or out. Reference fields stay null, and
 * primitive fields stay zero or false, until their setter runs.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Declares only data beyond what BaseVO provides, whereas WithdrwaDetailVO declares msg, status
 * and success fields of its own.
 */
public class WithdrawCashResultListVO extends BaseVO{
    /**
     * Null until setData runs, so a chain such as getData().getList() needs a null check on the
     * first step.
     */
    private DataBean data ;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging wrapper for the rows. hasNext, totalPage and list are set independently and nothing
     * here keeps them consistent, so a caller should drive its paging from one of the two
     * indicators rather than expect them to agree.
     */
    public static class DataBean implements Serializable{
        /**
         * False by default, so an unset flag reads exactly like an explicit false.
         */
        private boolean hasNext;
        /**
         * Null when never set, which differs from an empty list, so loops over getList() have to
         * handle both cases.
         */
        private List<ListBean> list;
        /**
         * Zero when never set, and a caller cannot tell that apart from a reported total of zero
         * pages.
         */
        private int totalPage;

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

        /**
         * Keeps the caller's list reference rather than a copy, so later changes made through
         * either reference show up in getList().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One withdrawal record. Fields typed Object, such as applyReason, auditMan, auditResult,
         * canout, sum and tradeSn, accept a value of any type, so readers must test the runtime
         * type before casting. The long fields auditDate, createDate, modifyDate and payDate are
         * kept as raw numbers, and no unit or conversion is applied in this class.
         */
        public static class ListBean implements Serializable{
            private String account;//总账户
            private String accountName;//总账户名称
            private String accountType;// 账户类型:总账户/交易账户
            private String applyMan;//申请人
            /**
             * An int here, while auditManId and payManId below are Object, so comparing an
             * applicant id with either of those needs the Object side converted first.
             */
            private int applyManId;//申请人id
            private String applyManTel ;//申请人手机号
            /**
             * Held as a double with no scale or rounding applied. fee further down is a separate
             * value, and nothing in this class combines the two.
             */
            private double applyMoney;//申请提现金额
            private Object applyReason;//申请理由
            private String applySn ;//申请编号
            /**
             * Zero when unset, so a record without an audit date and one holding a literal zero
             * read the same.
             */
            private long auditDate ;//审核时间
            private Object auditMan;//审核人姓名
            private Object auditManId ;//审核人id
            private String auditOpinion;//审核意见
            private Object auditResult;//审核结果
            private String bankAccount ;//提现银行卡号
            /**
             * WithdrwaDetailVO's DataEntity has no such field, so this value does not carry over
             * when a record is copied field by field into that type.
             */
            private String bankAccountMobile ;
            private String bankAccountName ;//银行账户户名
            private String bankName ;//提现银行名称
            /**
             * Kept as a long, whereas id below is an int. WithdrwaDetailVO's record carries no
             * batch number at all.
             */
            private long batchId ;//批次号
            private Object canout ;
            private long createDate; //创建时间
            private Object endCanoutDate ;// 提现截至时间
            /**
             * Null unless setExtend runs, so getExtend().getMasterName() needs a null check first.
             */
            private ExtendBean extend ;//拓展参数
            private double fee ;// 每笔提现手续费
            /**
             * Zero until set, and nothing here reserves another value to mean that no id was
             * supplied.
             */
            private int id ;
            private long modifyDate ;//更改时间
            private Object openDate ;
            private long payDate ;// 打款时间
            private Object payMan ;// 操作名字
            private Object payManId ;// 操作人id
            private String payRemark;// 打款详情
            private String payVoucher ;//打款凭证
            private Object pic1 ;//打款凭证pic1
            private String remark ;
            private Object startCanoutDate ;//提现开始时间
            /**
             * An int with no named constants in this class, so the meaning of each value comes
             * from whatever fills it. An unset record reads as state 0.
             */
            private int state ;// 提现状态
            private Object sum ;
            private String supplierAccount ;//供应商账户
            private String supplierAccountName ;//供应商账户名称
            private String supplierBank ;//所属银行
            /**
             * Zero when unset, which cannot be told apart from a supplier whose id is 0.
             */
            private int supplierId ;//供应商id
            private String supplierName ;//供应商名称
            private Object tradeSn ;//交易单号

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

            public String getBankAccountMobile() {
                return bankAccountMobile;
            }

            public String getBankAccountName() {
                return bankAccountName;
            }

            public String getBankName() {
                return bankName;
            }

            public long getBatchId() {
                return batchId;
            }

            public Object getCanout() {
                return canout;
            }

            public long getCreateDate() {
                return createDate;
            }

            public Object getEndCanoutDate() {
                return endCanoutDate;
            }

            /**
             * Returns the stored ExtendBean itself, so calling setMasterName on the result changes
             * this record.
             */
            public ExtendBean getExtend() {
                return extend;
            }

            public double getFee() {
                return fee;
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

            public String getPayRemark() {
                return payRemark;
            }

            public String getPayVoucher() {
                return payVoucher;
            }

            public Object getPic1() {
                return pic1;
            }

            public String getRemark() {
                return remark;
            }

            public Object getStartCanoutDate() {
                return startCanoutDate;
            }

            public int getState() {
                return state;
            }

            /**
             * Returns the raw Object as set, which may be null or any type, so arithmetic on it
             * needs a type check and a cast first.
             */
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

            public void setBankAccountMobile(String bankAccountMobile) {
                this.bankAccountMobile = bankAccountMobile;
            }

            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBatchId(long batchId) {
                this.batchId = batchId;
            }

            public void setCanout(Object canout) {
                this.canout = canout;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setEndCanoutDate(Object endCanoutDate) {
                this.endCanoutDate = endCanoutDate;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            public void setFee(double fee) {
                this.fee = fee;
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

            public void setPayRemark(String payRemark) {
                this.payRemark = payRemark;
            }

            public void setPayVoucher(String payVoucher) {
                this.payVoucher = payVoucher;
            }

            public void setPic1(Object pic1) {
                this.pic1 = pic1;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStartCanoutDate(Object startCanoutDate) {
                this.startCanoutDate = startCanoutDate;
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
             * Nested extra data for one record. masterName is a String here, while the
             * ExtendEntity in WithdrwaDetailVO types the same-named field as Object.
             */
            public static class ExtendBean implements Serializable{
                private String masterName ;

                public String getMasterName() {
                    return masterName;
                }

                public void setMasterName(String masterName) {
                    this.masterName = masterName;
                }
            }

        }


    }
}
