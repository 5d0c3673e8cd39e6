package net.velrotia.supplier.model.VO;

import java.util.List;

/**
 * Answer of the bulk-order category request: each category's type key and its name.
 */
public class PicaiCategoryVO {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
