/*
 * Gson maps data.logisticsList with one LogisticsListBean per company; for answers without data,
 * getData returns null.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The logistics companies a supplier can ship with; also the plain answer of the ship requests.
 */
public class SettlementLogisticsSelect extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LogisticsListBean> logisticsList;

        public List<LogisticsListBean> getLogisticsList() {
            return logisticsList;
        }

        public static class LogisticsListBean {
            /**
             * The uppercase field names must match the JSON keys ID and TEXT exactly; ID is a long
             * here, while UnitVO keeps its ID as a String.
             */
            private long ID;
            private String TEXT;
            /**
             * Bound to the JSON key "isXiuxiuLogistics" by the field name, and false when that key
             * is absent.
             */
            private boolean isXiuxiuLogistics;

            public long getID() {
                return ID;
            }

            public String getTEXT() {
                return TEXT;
            }

            public boolean isXiuxiuLogistics() {
                return isXiuxiuLogistics;
            }
        }
    }
}
