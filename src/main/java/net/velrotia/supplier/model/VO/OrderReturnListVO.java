/*
 * Gson maps one page of return orders into data.list, and each ListBean is one row of summary
 * fields.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * One page of return orders.
 */
public class OrderReturnListVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response has no "list" key, which is not the same as an empty page; check
         * both before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The id is a long, so keep it as a long when passing it on, or large values get cut
             * short.
             */
            private long id;
            private String sn;
            /**
             * Bound to the JSON key "status"; keep the annotation if the field is renamed.
             */
            @SerializedName("status")
            private String statusX;
            private String memberName;
            private String memberUser;
            /**
             * The raw long sent under the key "create", and 0 when it is missing.
             */
            private long create;
            private String paymentMethod;
            private int returnQuantity;
            private double returnAmount;
            private String vehicleName;

            public long getId() {
                return id;
            }

            public String getSn() {
                return sn;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getMemberUser() {
                return memberUser;
            }

            public long getCreate() {
                return create;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public int getReturnQuantity() {
                return returnQuantity;
            }

            public double getReturnAmount() {
                return returnAmount;
            }

            public String getVehicleName() {
                return vehicleName;
            }
        }
    }
}
