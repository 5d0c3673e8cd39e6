/*
 * Gson maps the promotion list answer into data, one DataBean per promotion; both levels implement
 * Serializable, so the whole answer can be written out.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the promotion list request; Serializable because the list screen caches it.
 */
public class PromotionListVO implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Gson fills a List field with an ArrayList, which is Serializable, so caching works as long
     * as DataBean stays Serializable too.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One promotion row; createDate is in milliseconds.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String name;
        private long createDate;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The setters let a cached row's title and name be updated in place; id and createDate
         * stay as received.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
