/*
 * Gson maps data as pay types, each with a payType key, a display name and a checked flag the
 * screen can set.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The ways the freight can be paid; checked marks the one picked on screen.
 */
public class YunfeiPayTypeVO extends BaseVO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String payType;
        private String name;
        /**
         * false unless the JSON sends "checked". setChecked changes one entry only, so keeping a
         * single choice is up to the caller.
         */
        private boolean checked;

        public String getPayType() {
            return payType;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
