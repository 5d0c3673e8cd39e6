/*
 * Gson maps data.logisticsLevelList, one bean per level; there are no setters, so which level is
 * the default comes only from the isDefault values sent.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The logistics levels a garage can be served with; one of them is the default.
 */
public class WuliuLevelVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LogisticsLevelListBean> logisticsLevelList;

        public List<LogisticsLevelListBean> getLogisticsLevelList() {
            return logisticsLevelList;
        }

        public static class LogisticsLevelListBean {
            /**
             * name and text are two separate strings; nothing here says which one to show.
             */
            private String name;
            private String text;
            private String icon;
            private String description;
            /**
             * Bound to the JSON key "isDefault" by the field name; the getter isIsDefault does not
             * change that. Nothing here ensures that exactly one entry is marked.
             */
            private boolean isDefault;

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }

            public String getIcon() {
                return icon;
            }

            public String getDescription() {
                return description;
            }

            public boolean isIsDefault() {
                return isDefault;
            }
        }
    }
}
