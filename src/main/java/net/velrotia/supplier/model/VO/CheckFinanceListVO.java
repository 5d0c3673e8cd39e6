/*
 * Holds a result envelope of message, status and success flag around a DataBean. The DataBean
 * carries three summary amounts, a hasNext flag and a list of FlowListBean rows. Each row has an
 * id, a business serial string, a long date, an inOutType code, and cin and cout amounts. The
 * accessors only store and return fields. The summary and row amounts are boxed Double, so each
 * can be null, unlike the primitive fields, which default to 0 or false.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class CheckFinanceListVO {
    private DataBean data;
    private String msg;
    private int status;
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
         * Boxed Double, so it is null until set, and unboxing it, as in double s = getCinSum(),
         * throws NullPointerException when it was never filled.
         */
        private Double cinSum;
        private Double coutSum;
        /**
         * Stored on its own, and nothing here checks it against cinSum or coutSum.
         */
        private Double drawMoneyAmount;
        private boolean hasNext;
        /**
         * getFlowList returns this same list rather than a copy, and it is null until setFlowList
         * runs.
         */
        private List<FlowListBean> flowList;

        public Double getCinSum() {
            return cinSum;
        }

        public Double getCoutSum() {
            return coutSum;
        }

        public Double getDrawMoneyAmount() {
            return drawMoneyAmount;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public List<FlowListBean> getFlowList() {
            return flowList;
        }

        public void setCinSum(Double cinSum) {
            this.cinSum = cinSum;
        }

        public void setCoutSum(Double coutSum) {
            this.coutSum = coutSum;
        }

        public void setDrawMoneyAmount(Double drawMoneyAmount) {
            this.drawMoneyAmount = drawMoneyAmount;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setFlowList(List<FlowListBean> flowList) {
            this.flowList = flowList;
        }

        public static class FlowListBean {
            private String businessSn;
            private long canoutDate;
            /**
             * cin and cout are both nullable Doubles, so a row may carry one, both or neither.
             * Callers summing rows must skip the nulls or treat them as zero before adding.
             */
            private Double cin;
            private Double cout;
            private int id;
            /**
             * An int code with no range check here; which values appear depends on whoever fills
             * the row.
             */
            private int inOutType;
            private String subjectName;

            public String getBusinessSn() {
                return businessSn;
            }

            public long getCanoutDate() {
                return canoutDate;
            }

            public Double getCin() {
                return cin;
            }

            public Double getCout() {
                return cout;
            }

            public int getId() {
                return id;
            }

            public int getInOutType() {
                return inOutType;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setBusinessSn(String businessSn) {
                this.businessSn = businessSn;
            }

            public void setCanoutDate(long canoutDate) {
                this.canoutDate = canoutDate;
            }

            public void setCin(Double cin) {
                this.cin = cin;
            }

            public void setCout(Double cout) {
                this.cout = cout;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInOutType(int inOutType) {
                this.inOutType = inOutType;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }
    }
}
