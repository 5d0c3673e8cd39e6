/*
 * Holds a paged reply: a status, a message and a success flag around a DataBean that carries a
 * hasNext flag and a list of UnexpireListBean items. Each item pairs a double amount with an order
 * item reference, a subject name, a summary and a numeric canoutDate. The classes only store and
 * return values, and more pages are signalled only through hasNext, which is false when it was
 * never set.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class WeiDaoZhangVO {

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
         * hasNext is the only paging signal here; no page number or total is kept, so a caller
         * must track its own position.
         */
        private boolean hasNext;
        private List<UnexpireListBean> unexpireList;

        /**
         * Returns the stored list reference, or null if it was never set; no empty list is
         * substituted.
         */
        public List<UnexpireListBean> getUnexpireList() {
            return unexpireList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setUnexpireList(List<UnexpireListBean> unexpireList) {
            this.unexpireList = unexpireList;
        }

        /**
         * Serializable on its own, so a single item can be written with Java serialization apart
         * from the beans that enclose it.
         */
        public static class UnexpireListBean implements Serializable {

            /**
             * A double, so sums of amounts can carry binary rounding error; for example, 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double amount;
            /**
             * A plain long with no unit or conversion applied here; it reads 0 when unset.
             */
            private long canoutDate;
            private int id;
            private String orderItemSn;
            private String subjectName;
            private String summary;

            public double getAmount() {
                return amount;
            }

            public long getCanoutDate() {
                return canoutDate;
            }

            public int getId() {
                return id;
            }

            public String getOrderItemSn() {
                return orderItemSn;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getSummary() {
                return summary;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setCanoutDate(long canoutDate) {
                this.canoutDate = canoutDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderItemSn(String orderItemSn) {
                this.orderItemSn = orderItemSn;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
