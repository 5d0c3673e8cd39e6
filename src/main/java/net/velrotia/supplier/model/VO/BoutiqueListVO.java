/*
 * Carries one page of client records inside a result envelope of a message, an integer status and
 * a success flag. BoutiqueListVO holds the envelope and one DataBean. DataBean holds a hasNext
 * flag and the list of ClientListBean rows, and each row is a flat set of client, garage, manager
 * and order fields. Every accessor only reads or writes one field, so no value is derived or
 * checked here. Fields never set keep Java defaults: status reads 0, success false and data null
 * until a setter runs.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class BoutiqueListVO {
    /**
     * Stays null until setData runs, so a chain such as getData().getClientList() throws
     * NullPointerException unless data is checked first.
     */
    private DataBean data;
    private String msg;
    private int status;
    /**
     * Stored apart from status and never set from it, so success true can sit beside any status
     * value, and success false beside status 0.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        /**
         * Defaults to false, so a DataBean filled without setHasNext reports no further page.
         */
        private boolean hasNext;
        /**
         * getClientList returns this same list object rather than a copy, so adding or removing
         * rows through the returned list changes what this DataBean holds.
         */
        private List<ClientListBean> clientList;

        public List<ClientListBean> getClientList() {
            return clientList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setClientList(List<ClientListBean> clientList) {
            this.clientList = clientList;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Implements Serializable while the enclosing DataBean and BoutiqueListVO do not, so a
         * single row can be written by Java serialization. Every field is a String, int or double,
         * so nothing inside the row blocks that.
         */
        public static class ClientListBean implements Serializable {
            private String areaFullName;
            private String businessManager;
            private String businessManagerPhone;
            private String cityName;
            private int clientId;
            private int garageId;
            private String garageName;
            private String garageSn;
            private int interest;
            private int interestFreeDays;
            /**
             * Held as an int rather than a boolean, so it can carry more than two values, and this
             * class neither limits nor checks which ones are stored.
             */
            private int isFavorite;
            private int masterUserId;
            /**
             * Stored as a binary double, so sums of it are inexact: 0.1 plus 0.2 gives
             * 0.30000000000000004, not 0.3.
             */
            private double orderAmount;
            private int orderNum;

            public String getAreaFullName() {
                return areaFullName;
            }

            public String getBusinessManager() {
                return businessManager;
            }

            public String getBusinessManagerPhone() {
                return businessManagerPhone;
            }

            public String getCityName() {
                return cityName;
            }

            public int getClientId() {
                return clientId;
            }

            public int getGarageId() {
                return garageId;
            }

            public String getGarageName() {
                return garageName;
            }

            public String getGarageSn() {
                return garageSn;
            }

            public int getInterest() {
                return interest;
            }

            public int getInterestFreeDays() {
                return interestFreeDays;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public int getMasterUserId() {
                return masterUserId;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setAreaFullName(String areaFullName) {
                this.areaFullName = areaFullName;
            }

            public void setBusinessManager(String businessManager) {
                this.businessManager = businessManager;
            }

            public void setBusinessManagerPhone(String businessManagerPhone) {
                this.businessManagerPhone = businessManagerPhone;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setClientId(int clientId) {
                this.clientId = clientId;
            }

            public void setGarageId(int garageId) {
                this.garageId = garageId;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public void setGarageSn(String garageSn) {
                this.garageSn = garageSn;
            }

            public void setInterest(int interest) {
                this.interest = interest;
            }

            public void setInterestFreeDays(int interestFreeDays) {
                this.interestFreeDays = interestFreeDays;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public void setMasterUserId(int masterUserId) {
                this.masterUserId = masterUserId;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }


        }
    }
}
