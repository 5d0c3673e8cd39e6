/*
 * Gson maps data as a list whose entries each carry only a title string.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The notices shown in the home screen's ticker.
 */
public class XiuxiuNewsVO extends BaseVO {
    /**
     * Null when absent, so guard it before reading the titles.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
