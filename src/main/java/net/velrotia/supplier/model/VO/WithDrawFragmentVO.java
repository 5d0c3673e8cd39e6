/*
 * Holds a reply with a status, a message and a success flag around a DataEntity that carries a
 * hasNext flag and a list of FcListEntity records. Each record describes one application: its
 * money amount, its apply, audit and pay times, the audit opinion and result, a remark and an int
 * state. Values pass through the setters and getters unchanged. Unset times and state read back as
 * 0, and unset text reads back as null.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class WithDrawFragmentVO {

    private DataEntity data;
    private String msg;
    private int status;
    private boolean success;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public static class DataEntity {

        /**
         * Holds the caller's list reference, so the getter returns that same list, or null if it
         * was never set.
         */
        private List<FcListEntity> fcList;
        /**
         * The only paging signal kept here; there is no page number or total.
         */
        private boolean hasNext;

        public List<FcListEntity> getFcList() {
            return fcList;
        }

        public void setFcList(List<FcListEntity> fcList) {
            this.fcList = fcList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public static class FcListEntity {

            /**
             * The three dates are primitive longs, so a record that has not yet been audited or
             * paid cannot show that as null; it shows 0 or whatever value the sender put.
             */
            private long applyDate;
            private int applyId;
            /**
             * A double, so adding several amounts can carry binary rounding error; for example,
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double applyMoney;
            private long auditDate;
            private String auditOpinion;
            /**
             * Stored as text separate from state; nothing here keeps the two consistent.
             */
            private String auditResult;
            private long payDate;
            private String remark;
            /**
             * A primitive int, so it is 0 when unset and cannot be told apart from a real state of
             * 0.
             */
            private int state;

            public long getApplyDate() {
                return applyDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setApplyDate(long applyDate) {
                this.applyDate = applyDate;
            }

            public int getApplyId() {
                return applyId;
            }

            public void setApplyId(int applyId) {
                this.applyId = applyId;
            }

            public double getApplyMoney() {
                return applyMoney;
            }

            public void setApplyMoney(double applyMoney) {
                this.applyMoney = applyMoney;
            }

            public long getAuditDate() {
                return auditDate;
            }

            public void setAuditDate(long auditDate) {
                this.auditDate = auditDate;
            }

            public String getAuditOpinion() {
                return auditOpinion;
            }

            public void setAuditOpinion(String auditOpinion) {
                this.auditOpinion = auditOpinion;
            }

            public String getAuditResult() {
                return auditResult;
            }

            public void setAuditResult(String auditResult) {
                this.auditResult = auditResult;
            }

            public long getPayDate() {
                return payDate;
            }

            public void setPayDate(long payDate) {
                this.payDate = payDate;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
