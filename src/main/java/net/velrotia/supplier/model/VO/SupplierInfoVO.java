/*
 * Holds a wrapper with status, msg and success around one DataBean of seven strings. Six of them
 * form code-and-name pairs (logisticsLevel and logisticsLevelName, payType and payTypeName,
 * startStation and startStationName), and the seventh is logisticsLevelIcon. The accessors only
 * store and return values, so nothing keeps a code and its name in step.
 */
package net.velrotia.supplier.model.VO;

/**
 * A new instance has data and msg null, status 0 and success false. A call such as
 * getData().getPayType() throws NullPointerException until setData has run.
 */
public class SupplierInfoVO {

    private DataBean data;
    private int status;
    private String msg;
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

    /**
     * Every field is a String, so any field never set reads back as null.
     */
    public static class DataBean {

        /**
         * logisticsLevel and logisticsLevelName match, by name and type, the fields of the same
         * names in ShopSaleOrderDetailVO.DataBean, but the two classes share no type, so values
         * must be copied one by one.
         */
        private String logisticsLevel;
        private String payType;
        private String logisticsLevelIcon;
        private String startStationName;
        private String logisticsLevelName;
        private String startStation;
        private String payTypeName;

        public String getLogisticsLevel() {
            return logisticsLevel;
        }

        public String getLogisticsLevelIcon() {
            return logisticsLevelIcon;
        }

        public String getLogisticsLevelName() {
            return logisticsLevelName;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getStartStationName() {
            return startStationName;
        }

        public void setLogisticsLevel(String logisticsLevel) {
            this.logisticsLevel = logisticsLevel;
        }

        public void setLogisticsLevelIcon(String logisticsLevelIcon) {
            this.logisticsLevelIcon = logisticsLevelIcon;
        }

        public void setLogisticsLevelName(String logisticsLevelName) {
            this.logisticsLevelName = logisticsLevelName;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }

        public void setStartStationName(String startStationName) {
            this.startStationName = startStationName;
        }
    }
}
