/*
 * Holds a response listing finance entries: an envelope (success, status, msg) around a DataEntity
 * with a hasNext flag and a list of FcListEntity rows. Setters store values and getters return
 * them unchanged, and no paging, sorting or totals are computed here. FcListEntity exposes its
 * isCanout field through two accessor pairs, so two bean property names reach the same storage.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class FinanceListVO {

    /**
     * success : true
     * data : {"fcList":[{"fcDate":1409708253000,"cinStatus":"已收货","subjectName":"服务商OEM收入","amount":60,"canoutDate":null,"financeId":6648,"isCanout":true},{"fcDate":1408329026000,"cinStatus":"已收货","subjectName":"关联OEM配件销售收入","amount":96,"canoutDate":null,"financeId":6107,"isCanout":true}],"hasNext":true}
     * status : 1
     * msg :
     */

    private boolean success;
    private DataEntity data;
    private int status;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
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

    public static class DataEntity {
        /**
         * fcList : [{"fcDate":1409708253000,"cinStatus":"已收货","subjectName":"服务商OEM收入","amount":60,"canoutDate":null,"financeId":6648,"isCanout":true},{"fcDate":1408329026000,"cinStatus":"已收货","subjectName":"关联OEM配件销售收入","amount":96,"canoutDate":null,"financeId":6107,"isCanout":true}]
         * hasNext : true
         */

        private boolean hasNext;
        /**
         * Stored by reference and null until setFcList runs, so iterating getFcList() needs a
         * guard.
         */
        private List<FcListEntity> fcList;

        /**
         * Stored as given; nothing in this class fetches further entries or acts on the flag.
         */
        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public List<FcListEntity> getFcList() {
            return fcList;
        }

        public void setFcList(List<FcListEntity> fcList) {
            this.fcList = fcList;
        }

        /**
         * One entry per finance record. amount is a double (60 and 96 in the sample) and financeId
         * is an int.
         */
        public static class FcListEntity {
            /**
             * fcDate : 1409708253000
             * cinStatus : 已收货
             * subjectName : 服务商OEM收入
             * amount : 60
             * canoutDate : null
             * financeId : 6648
             * isCanout : true
             */

            private long fcDate;
            private String cinStatus;
            private String subjectName;
            private double amount;
            /**
             * A primitive long, so it reads 0 when never set, whereas the sample shows null for
             * this key.
             */
            private long canoutDate;
            private int financeId;
            private boolean isCanout;

            public long getFcDate() {
                return fcDate;
            }

            public void setFcDate(long fcDate) {
                this.fcDate = fcDate;
            }

            public String getCinStatus() {
                return cinStatus;
            }

            public void setCinStatus(String cinStatus) {
                this.cinStatus = cinStatus;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public long getCanoutDate() {
                return canoutDate;
            }

            public void setCanoutDate(long canoutDate) {
                this.canoutDate = canoutDate;
            }

            public int getFinanceId() {
                return financeId;
            }

            public void setFinanceId(int financeId) {
                this.financeId = financeId;
            }

            /**
             * The getter named isIsCanout gives the JavaBeans property isCanout, which matches the
             * sample key.
             */
            public boolean isIsCanout() {
                return isCanout;
            }

            public void setIsCanout(boolean isCanout) {
                this.isCanout = isCanout;
            }

            /**
             * A second accessor pair over the same field: isCanout() and setCanout form a property
             * named canout. Both pairs read and write the one isCanout field, so a value set
             * through setIsCanout is what isCanout() returns, and the reverse.
             */
            public boolean isCanout() {

                return isCanout;
            }

            public void setCanout(boolean canout) {
                isCanout = canout;
            }
        }
    }
}
