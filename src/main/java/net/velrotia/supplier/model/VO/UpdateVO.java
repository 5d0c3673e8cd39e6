/*
 * Holds a reply with a success flag, a message, a detail text and one DataEntity that describes a
 * version record: name, version name and number, package name, download link and a forced-update
 * marker. Setters store values without checks and getters return them, so every field stays null
 * or false until it is set.
 */
package net.velrotia.supplier.model.VO;

/**
 * Has no status code field, so the outcome of the reply is carried only by success, msg and
 * detail.
 */
public class UpdateVO {

    private DataEntity data;
    private String detail;
    private String msg;
    private boolean success;

    public DataEntity getData() {
        return data;
    }

    public String getDetail() {
        return detail;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataEntity {

        /**
         * Both dates are kept as plain text, with no parsing or format check.
         */
        private String createDate;
        private String downUrl;
        /**
         * Typed as Object, so any value or null may be held, and callers must check its type
         * before use.
         */
        private Object extend;
        /**
         * A String rather than a boolean, so its meaning depends on the text sent; this class does
         * no conversion.
         */
        private String forcedUpdate;
        private String id;
        private String modifyDate;
        private String name;
        private String packName;
        private String remark;
        private String versionName;
        /**
         * versionNum is text, so a numeric comparison needs an explicit parse first; compared as
         * strings, "10" sorts before "9".
         */
        private String versionNum;

        public String getCreateDate() {
            return createDate;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public Object getExtend() {
            return extend;
        }

        public String getForcedUpdate() {
            return forcedUpdate;
        }

        public String getId() {
            return id;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getName() {
            return name;
        }

        public String getPackName() {
            return packName;
        }

        public String getRemark() {
            return remark;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionNum() {
            return versionNum;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public void setExtend(Object extend) {
            this.extend = extend;
        }

        public void setForcedUpdate(String forcedUpdate) {
            this.forcedUpdate = forcedUpdate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setVersionNum(String versionNum) {
            this.versionNum = versionNum;
        }
    }
}
