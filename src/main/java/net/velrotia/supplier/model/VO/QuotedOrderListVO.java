/*
 * Models a response envelope for a list of quotations. The top level carries a success flag and a
 * message, and its data holds a list of quotation summaries. Each summary describes one quotation:
 * identifiers, timestamps, garage contact, counts, total and status. Callers go from isSuccess or
 * getMsg to getData, then to getQuotations, then to the per-quotation getters; no level contains
 * logic. Both nested types are static, so each can be created and filled without an outer
 * instance.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class QuotedOrderListVO {


    /**
     * data stays null until setData runs, so reading getData().getQuotations() on an envelope
     * where it was never set throws a NullPointerException. Check getData for null first.
     */
    private DataBean data;
    private String msg;
    /**
     * success defaults to false, so an envelope in which it was never set reads as failed.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Wraps only the quotations list, so an empty result and an unset list are told apart solely
     * by empty versus null.
     */
    public static class DataBean {

        /**
         * setQuotations stores the given list reference as is and getQuotations returns that same
         * reference, so changes made through either side are visible to the other. If the list was
         * never set the result is null; no empty list is substituted.
         */
        private List<QuotationsBean> quotations;

        public List<QuotationsBean> getQuotations() {
            return quotations;
        }

        public void setQuotations(List<QuotationsBean> quotations) {
            this.quotations = quotations;
        }

        /**
         * Each instance is one quotation summary with no link back to its DataBean; the order of
         * the list is the only ordering.
         */
        public static class QuotationsBean {
            /**
             * id and the three date fields are long while the other identifiers are int; this
             * class fixes no unit or time zone for the dates.
             */
            private long id;
            private String sn;
            private String source;
            private String sourceText;
            private int supplierId;
            private long expireDate;
            private long createDate;
            private long quoteDate;
            private int garageId;
            private int garageUserId;
            private String garageUserName;
            private String garageName;
            private String garageTel;
            /**
             * itemCount and totalQuantity are independent counts; nothing checks that they agree
             * with each other or with any item list.
             */
            private int itemCount;
            private int totalQuantity;
            /**
             * totalPrice is a String, unlike the numeric counts, so callers must parse it before
             * doing any arithmetic.
             */
            private String totalPrice;
            private String vehicleName;
            /**
             * status and statusText are kept separately, as are source and sourceText; setting the
             * code does not update its text.
             */
            private String status;
            private String statusText;

            public long getId() {
                return id;
            }

            public String getSn() {
                return sn;
            }

            public String getSource() {
                return source;
            }

            public String getSourceText() {
                return sourceText;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public long getCreateDate() {
                return createDate;
            }

            public long getQuoteDate() {
                return quoteDate;
            }

            public int getGarageId() {
                return garageId;
            }

            public int getGarageUserId() {
                return garageUserId;
            }

            public String getGarageUserName() {
                return garageUserName;
            }

            public String getGarageName() {
                return garageName;
            }

            public String getGarageTel() {
                return garageTel;
            }

            public int getItemCount() {
                return itemCount;
            }

            public int getTotalQuantity() {
                return totalQuantity;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getVehicleName() {
                return vehicleName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSourceText(String sourceText) {
                this.sourceText = sourceText;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setQuoteDate(long quoteDate) {
                this.quoteDate = quoteDate;
            }

            public void setGarageId(int garageId) {
                this.garageId = garageId;
            }

            public void setGarageUserId(int garageUserId) {
                this.garageUserId = garageUserId;
            }

            public void setGarageUserName(String garageUserName) {
                this.garageUserName = garageUserName;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public void setGarageTel(String garageTel) {
                this.garageTel = garageTel;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            public void setTotalQuantity(int totalQuantity) {
                this.totalQuantity = totalQuantity;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }
        }
    }
}
