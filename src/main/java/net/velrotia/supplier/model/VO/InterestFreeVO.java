/*
 * Holds the interest-free terms that can be offered: data wraps a combo list, and each entry pairs
 * display text with a value.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The interest-free terms a supplier can grant: a label and the value sent back.
 */
public class InterestFreeVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ComboListBean> comboList;

        public List<ComboListBean> getComboList() {
            return comboList;
        }

        public static class ComboListBean {
            private String text;
            /**
             * A String, so it is sent back as text and compared with equals, not ==.
             */
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
