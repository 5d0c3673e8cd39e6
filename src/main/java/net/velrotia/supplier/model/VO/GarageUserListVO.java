/*
 * Holds the garage customers a phone lookup returns: data wraps a customers list, and each
 * customer is a Serializable bean that can be passed along. Some fields have setters so a customer
 * can be built or adjusted locally; garageId, userType and city are read-only.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Garage customers found by phone. A customer is handed between screens as an extra, so it is
 * Serializable.
 */
public class GarageUserListVO extends BaseVO {

    /**
     * The wrapper is not Serializable; only the customer beans are.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CustomersBean> customers;

        public List<CustomersBean> getCustomers() {
            return customers;
        }

        /**
         * Static, so it holds no reference to the outer objects, and every field is an int or a
         * String, so serialization needs nothing more. No serialVersionUID is declared, so the
         * computed one changes with the fields.
         */
        public static class CustomersBean implements Serializable {
            /**
             * userId and garageId are ints that default to 0 when absent.
             */
            private int userId;
            private int garageId;
            private String garageName;
            private String userName;
            private String telephone;
            private String userType;
            private String city;

            public int getUserId() {
                return userId;
            }

            /**
             * Only userId, garageName, userName and telephone can be set; a customer built locally
             * keeps 0 for garageId and null for userType and city.
             */
            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getGarageId() {
                return garageId;
            }

            public String getGarageName() {
                return garageName;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getUserType() {
                return userType;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
