/*
 * Gson maps data as a list of logistics levels, each with its key, name, icon and description. The
 * checked flag lives on each bean, so the screen's choice is kept with the data.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The logistics levels of a transport order; checked marks the one picked on screen.
 */
public class WuliuDengjiVO extends BaseVO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String logisticsLevel;
        private String name;
        private String icon;
        private String description;
        /**
         * false unless the JSON carries "checked". setChecked does not clear the other entries, so
         * a screen picking one must unset the rest itself.
         */
        private boolean checked;

        public String getLogisticsLevel() {
            return logisticsLevel;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getDescription() {
            return description;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
