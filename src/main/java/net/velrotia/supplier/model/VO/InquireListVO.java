/*
 * Holds one response as a tree of plain mutable objects: the outer holder carries a message text,
 * a success flag and a DataBean, which in turn carries three counters, a total and a list of
 * per-entry records. Every type here only stores what its setters receive and returns it unchanged
 * from its getters; no method computes, checks or converts anything. Objects are filled field by
 * field through the setters. Any field whose setter was never called keeps the Java default: null
 * for strings, lists and Integer, 0 for numbers and false for booleans.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder; a freshly built instance has null data, null msg and success false until the
 * setters run.
 */
public class InquireListVO {

    /**
     * Nested payload; it is null whenever setData was never called, so a caller chaining
     * getData().getTotalNum() must handle that case first.
     */
    private DataBean data;
    private String msg;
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
     * Groups the counters, the total and the entry list; each of the three is set on its own, with
     * no setter touching another field.
     */
    public static class DataBean {

        private EnquiryCount enquiryCount;
        /**
         * Nothing ties totalNum to enquiryList.size(). With totalNum 40 and a list of 10 entries
         * both values stay exactly as set, so the total can describe more entries than the list
         * holds.
         */
        private int totalNum;
        /**
         * Stored and returned as the same reference, so changes a caller makes to the list it
         * passed in or got back are visible through this object.
         */
        private List<EnquiriesBean> enquiryList;


        public EnquiryCount getEnquiryCount() {
            return enquiryCount;
        }

        public List<EnquiriesBean> getEnquiryList() {
            return enquiryList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setEnquiryCount(EnquiryCount enquiryCount) {
            this.enquiryCount = enquiryCount;
        }

        public void setEnquiryList(List<EnquiriesBean> enquiryList) {
            this.enquiryList = enquiryList;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * Three separate counters with no shared rule; nothing here makes their sum match totalNum
         * or the list size.
         */
        public static class EnquiryCount {
            /**
             * The field name starts with a capital letter, so it differs from the setter's
             * parameter notSeeCount and the setter can assign it without this; the JavaBeans
             * property formed by the accessor pair is still notSeeCount.
             */
            private int NotSeeCount;
            private int notQuoteCount;
            private int quotedCount;

            public int getNotQuoteCount() {
                return notQuoteCount;
            }

            public int getNotSeeCount() {
                return NotSeeCount;
            }

            public int getQuotedCount() {
                return quotedCount;
            }

            public void setNotQuoteCount(int notQuoteCount) {
                this.notQuoteCount = notQuoteCount;
            }

            public void setNotSeeCount(int notSeeCount) {
                NotSeeCount = notSeeCount;
            }

            public void setQuotedCount(int quotedCount) {
                this.quotedCount = quotedCount;
            }
        }

        /**
         * One entry of the list; it implements Serializable, and all its fields are primitives,
         * strings or an Integer.
         */
        public static class EnquiriesBean implements Serializable {

            private long id;
            private String status;
            private String statusName;
            private String statusText;
            private String type;
            private String typeText;
            private String sn;
            /**
             * Held as an int, unlike the boolean saw, isShiledFlag and isQuoted fields, so any int
             * is accepted, not only 0 and 1.
             */
            private int isExpired;
            private int itemCount;
            private String vehicleName;
            private int notifyId;
            private int garageId;
            private String garageName;
            private String garageTel;
            private int garageUserId;
            private String garageUserName;
            private String contactUser;
            /**
             * The expire and notify times are longs, while quotedDate and sawDate below are
             * carried as text, so the two kinds of time value are read differently.
             */
            private long expireDate;
            private long notifyDate;
            private String quotedDate;
            private String sawDate;
            private boolean saw;
            private long expireSeconds;
            /**
             * For isShiledFlag and isQuoted the accessors drop the is prefix of the field name:
             * setShiledFlag with isShiledFlag() forms the bean property shiledFlag, and setQuoted
             * with isQuoted() forms quoted.
             */
            private boolean isShiledFlag;
            private boolean isQuoted;
            /**
             * Boxed, unlike the other id fields, so an unset value is null rather than 0 and
             * getQuoteAdminId() can return null; unboxing that result into an int throws
             * NullPointerException.
             */
            private Integer quoteAdminId;
            private String quotedPerson;

            public String getContactUser() {
                return contactUser;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public long getExpireSeconds() {
                return expireSeconds;
            }

            public int getGarageId() {
                return garageId;
            }

            public String getGarageName() {
                return garageName;
            }

            public String getGarageTel() {
                return garageTel;
            }

            public int getGarageUserId() {
                return garageUserId;
            }

            public String getGarageUserName() {
                return garageUserName;
            }

            public long getId() {
                return id;
            }

            public int getIsExpired() {
                return isExpired;
            }

            public int getItemCount() {
                return itemCount;
            }

            public long getNotifyDate() {
                return notifyDate;
            }

            public int getNotifyId() {
                return notifyId;
            }

            public Integer getQuoteAdminId() {
                return quoteAdminId;
            }

            public String getQuotedDate() {
                return quotedDate;
            }

            public String getQuotedPerson() {
                return quotedPerson;
            }

            public String getSawDate() {
                return sawDate;
            }

            public String getSn() {
                return sn;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getStatusText() {
                return statusText;
            }

            public String getType() {
                return type;
            }

            public String getTypeText() {
                return typeText;
            }

            public String getVehicleName() {
                return vehicleName;
            }

            public boolean isQuoted() {
                return isQuoted;
            }

            public boolean isSaw() {
                return saw;
            }

            public boolean isShiledFlag() {
                return isShiledFlag;
            }

            public void setContactUser(String contactUser) {
                this.contactUser = contactUser;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public void setExpireSeconds(long expireSeconds) {
                this.expireSeconds = expireSeconds;
            }

            public void setGarageId(int garageId) {
                this.garageId = garageId;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public void setGarageTel(String garageTel) {
                this.garageTel = garageTel;
            }

            public void setGarageUserId(int garageUserId) {
                this.garageUserId = garageUserId;
            }

            public void setGarageUserName(String garageUserName) {
                this.garageUserName = garageUserName;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsExpired(int isExpired) {
                this.isExpired = isExpired;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            public void setNotifyDate(long notifyDate) {
                this.notifyDate = notifyDate;
            }

            public void setNotifyId(int notifyId) {
                this.notifyId = notifyId;
            }

            public void setQuoteAdminId(Integer quoteAdminId) {
                this.quoteAdminId = quoteAdminId;
            }

            /**
             * Writes the isQuoted field; the parameter name quoted matches the bean property name,
             * not the field name.
             */
            public void setQuoted(boolean quoted) {
                this.isQuoted = quoted;
            }

            public void setQuotedDate(String quotedDate) {
                this.quotedDate = quotedDate;
            }

            public void setQuotedPerson(String quotedPerson) {
                this.quotedPerson = quotedPerson;
            }

            public void setSaw(boolean saw) {
                this.saw = saw;
            }

            public void setSawDate(String sawDate) {
                this.sawDate = sawDate;
            }

            public void setShiledFlag(boolean shiledFlag) {
                this.isShiledFlag = shiledFlag;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypeText(String typeText) {
                this.typeText = typeText;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }
        }
    }
}
