/*
 * Holds a logistics company's schedules: data wraps retList, and each entry has an sn, a full name
 * and a text flag.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The vehicle schedules of a logistics company; flag "1" marks the preselected one.
 */
public class OrderLogicShiftVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RetListBean> retList;

        public List<RetListBean> getRetList() {
            return retList;
        }

        public static class RetListBean {
            private String sn;
            private String fullName;
            /**
             * The flag is text, so a check is written as "1".equals(flag); null or any other value
             * reads as not preselected.
             */
            private String flag;

            public String getSn() {
                return sn;
            }

            public String getFullName() {
                return fullName;
            }

            /**
             * Nothing here ensures that exactly one entry is flagged; none, or several, can come
             * back.
             */
            public String getFlag() {
                return flag;
            }
        }
    }
}
