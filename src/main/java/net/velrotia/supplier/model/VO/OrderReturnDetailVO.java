/*
 * Gson fills this model of one return order from the JSON by field name, with all of the order's
 * values inside data. OrderRejectDetailVO reuses it unchanged, so any field added here also shows
 * up in rejection details.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import net.velrotia.http.vo.BaseVO;

/**
 * The detail of a return order (and, through OrderRejectDetailVO, of a rejection order).
 */
public class OrderReturnDetailVO extends BaseVO {

    /**
     * Stays null when the response has no "data" object, so check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field has only a getter, so values come from the JSON alone; a key the response lacks
     * leaves its field at null, 0 or false.
     */
    public static class DataBean {
        private String sn;
        /**
         * The JSON key is "status", and the annotation, not the Java name, binds it; statusX can
         * be renamed, but the annotation must stay.
         */
        @SerializedName("status")
        private String statusX;
        /**
         * The three dates are the raw long numbers as sent, and 0 when absent; how to format them
         * is left to the screen.
         */
        private long orderCreateDate;
        private long returnCreate;
        private long completeDate;
        private String memberName;
        private String memberUser;
        private String mobile;
        private String hornImUserName;
        private String reason;
        private String auditorName;
        private String auditInfo;
        private String completeName;
        private String productName;
        /**
         * Money values arrive as double, so sums of them can carry binary rounding error; format
         * them for display instead of printing the raw value.
         */
        private double price;
        /**
         * Bound to the JSON key "isReserve" through the field name; the getter's name isIsReserve
         * plays no part in the mapping.
         */
        private boolean isReserve;
        private String brand;
        private String quality;
        private String warrantyName;
        /**
         * These are two separate counts from the response, and nothing here checks one against the
         * other.
         */
        private int returnQuantity;
        private int confirmReturnQuantity;
        private String spProductNo;
        private String paymentMethod;
        private double returnAmount;
        private double resolveAmount;
        private String vehicleName;

        public String getSn() {
            return sn;
        }

        public String getStatusX() {
            return statusX;
        }

        public long getOrderCreateDate() {
            return orderCreateDate;
        }

        public long getReturnCreate() {
            return returnCreate;
        }

        public long getCompleteDate() {
            return completeDate;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberUser() {
            return memberUser;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHornImUserName() {
            return hornImUserName;
        }

        public String getReason() {
            return reason;
        }

        public String getAuditorName() {
            return auditorName;
        }

        public String getAuditInfo() {
            return auditInfo;
        }

        public String getCompleteName() {
            return completeName;
        }

        public String getProductName() {
            return productName;
        }

        public double getPrice() {
            return price;
        }

        public boolean isIsReserve() {
            return isReserve;
        }

        public String getBrand() {
            return brand;
        }

        public String getQuality() {
            return quality;
        }

        public String getWarrantyName() {
            return warrantyName;
        }

        public int getReturnQuantity() {
            return returnQuantity;
        }

        public int getConfirmReturnQuantity() {
            return confirmReturnQuantity;
        }

        public String getSpProductNo() {
            return spProductNo;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public double getReturnAmount() {
            return returnAmount;
        }

        public double getResolveAmount() {
            return resolveAmount;
        }

        public String getVehicleName() {
            return vehicleName;
        }
    }
}
