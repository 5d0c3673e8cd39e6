/*
 * Holds one client's detail as the server sends it: the garage's ids and names, its business
 * manager, area and interest-free info, order and comment totals, and a list of contact users. All
 * fields are read-only except interestInfo.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * One client's detail: the garage, its manager, its interest-free terms, totals and contacts.
 */
public class BoutiqueDetailVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int garageId;
        private String garageSn;
        private String garageName;
        private String businessManagerName;
        private String businessManagerPhone;
        private String areaName;
        private String interestInfo;
        /**
         * The field is named isFavoriteMe, so its getter comes out as isIsFavoriteMe; it defaults
         * to false when absent.
         */
        private boolean isFavoriteMe;
        private int orderNum;
        /**
         * A double, so sums of amounts can pick up binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double orderAmount;
        private int commentNum;
        /**
         * The contacts come back as the stored list itself; it is null when the answer has none.
         */
        private List<UserListBean> userList;

        public int getGarageId() {
            return garageId;
        }

        public String getGarageSn() {
            return garageSn;
        }

        public String getGarageName() {
            return garageName;
        }

        public String getBusinessManagerName() {
            return businessManagerName;
        }

        public String getBusinessManagerPhone() {
            return businessManagerPhone;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getInterestInfo() {
            return interestInfo;
        }

        /**
         * The only setter on this bean: it replaces the stored text in place, and nothing else
         * here changes with it.
         */
        public void setInterestInfo(String interestInfo) {
            this.interestInfo = interestInfo;
        }

        public boolean isIsFavoriteMe() {
            return isFavoriteMe;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        /**
         * One contact with a name, user type, mobile number and IM user name, all plain strings as
         * sent.
         */
        public static class UserListBean {
            private String name;
            private String userType;
            private String mobile;
            private String imUserName;

            public String getName() {
                return name;
            }

            public String getUserType() {
                return userType;
            }

            public String getMobile() {
                return mobile;
            }

            public String getImUserName() {
                return imUserName;
            }
        }
    }
}
