/*
 * Holds a result envelope of message, status and success flag around a single DataBean of
 * settings. The DataBean holds a balance, device and user type strings, a notice flag with a start
 * date and an id string, a service phone, and URL strings for admin, garage, mall and supplier
 * entries across Android, iOS and web. Every method only reads or writes one field, so no value is
 * checked or derived here. Unset fields keep Java defaults: data is null, balance 0.0,
 * isShowNotice false and every String null.
 */
package net.velrotia.supplier.model.VO;

public class BussinessChangeShowVO {

    /**
     * Null until setData runs, so any getData() chain needs a null check first.
     */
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
         * A double, so decimal amounts are held inexactly; for example, 0.1 added to 0.2 gives
         * 0.30000000000000004.
         */
        private double balance;
        private String deviceType;
        /**
         * The field name itself starts with is, so the accessors come out as isIsShowNotice and
         * setIsShowNotice. Renaming the field without renaming both accessors breaks the getter
         * and setter pairing that bean-style property lookup relies on.
         */
        private boolean isShowNotice;
        /**
         * Like the other URL fields, this is a plain String with no validation, so an empty or
         * malformed value is stored exactly as given.
         */
        private String kzAdminAppAndroidUrl;
        private String kzAdminAppIosUrl;
        private String kzAdminUrl;
        private String kzGarageAppAndroidUrl;
        private String kzGarageAppIosUrl;
        private String kzMallUrl;
        private String kzSupplierAppAndroidUrl;
        private String kzSupplierAppIosUrl;
        private String kzSupplierUrl;
        private String servicePhone;
        /**
         * Kept as one String, not a list, so any splitting into separate ids has to happen in the
         * caller.
         */
        private String showPcIds;
        /**
         * A date kept as text, so nothing here parses it or checks its format. Comparing two such
         * strings with compareTo orders them by characters, not by time.
         */
        private String startShowDate;
        private String userType;

        public double getBalance() {
            return balance;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getKzAdminAppAndroidUrl() {
            return kzAdminAppAndroidUrl;
        }

        public String getKzAdminAppIosUrl() {
            return kzAdminAppIosUrl;
        }

        public String getKzAdminUrl() {
            return kzAdminUrl;
        }

        public String getKzGarageAppAndroidUrl() {
            return kzGarageAppAndroidUrl;
        }

        public String getKzGarageAppIosUrl() {
            return kzGarageAppIosUrl;
        }

        public String getKzMallUrl() {
            return kzMallUrl;
        }

        public String getKzSupplierAppAndroidUrl() {
            return kzSupplierAppAndroidUrl;
        }

        public String getKzSupplierAppIosUrl() {
            return kzSupplierAppIosUrl;
        }

        public String getKzSupplierUrl() {
            return kzSupplierUrl;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getShowPcIds() {
            return showPcIds;
        }

        public String getStartShowDate() {
            return startShowDate;
        }

        public String getUserType() {
            return userType;
        }

        public boolean isIsShowNotice() {
            return isShowNotice;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setIsShowNotice(boolean isShowNotice) {
            this.isShowNotice = isShowNotice;
        }

        public void setKzAdminAppAndroidUrl(String kzAdminAppAndroidUrl) {
            this.kzAdminAppAndroidUrl = kzAdminAppAndroidUrl;
        }

        public void setKzAdminAppIosUrl(String kzAdminAppIosUrl) {
            this.kzAdminAppIosUrl = kzAdminAppIosUrl;
        }

        public void setKzAdminUrl(String kzAdminUrl) {
            this.kzAdminUrl = kzAdminUrl;
        }

        public void setKzGarageAppAndroidUrl(String kzGarageAppAndroidUrl) {
            this.kzGarageAppAndroidUrl = kzGarageAppAndroidUrl;
        }

        public void setKzGarageAppIosUrl(String kzGarageAppIosUrl) {
            this.kzGarageAppIosUrl = kzGarageAppIosUrl;
        }

        public void setKzMallUrl(String kzMallUrl) {
            this.kzMallUrl = kzMallUrl;
        }

        public void setKzSupplierAppAndroidUrl(String kzSupplierAppAndroidUrl) {
            this.kzSupplierAppAndroidUrl = kzSupplierAppAndroidUrl;
        }

        public void setKzSupplierAppIosUrl(String kzSupplierAppIosUrl) {
            this.kzSupplierAppIosUrl = kzSupplierAppIosUrl;
        }

        public void setKzSupplierUrl(String kzSupplierUrl) {
            this.kzSupplierUrl = kzSupplierUrl;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public void setShowPcIds(String showPcIds) {
            this.showPcIds = showPcIds;
        }

        public void setStartShowDate(String startShowDate) {
            this.startShowDate = startShowDate;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
