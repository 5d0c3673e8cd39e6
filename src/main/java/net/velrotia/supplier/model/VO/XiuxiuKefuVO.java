/*
 * Holds a response whose data gathers up to three person records (purchaseUserInfo,
 * purchaseAssistUserInfo and purchaseManagerInfo) alongside msg, status and success. Each record
 * carries hornBizUsername, id, image, mobile, name and userName, plus a nested hornUserInfo with
 * imAvatar, imNickname and imUsername. The three record classes, and their three nested info
 * classes, declare the same fields but are separate types, so a value of one cannot be assigned to
 * another and shared handling must copy field by field. Every method is a bare getter or setter,
 * and each slot stays null until its setter runs.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;

/**
 * Does not implement Serializable, while every nested class does, so DataBean can be written with
 * Java serialization but this outer object cannot.
 */
public class XiuxiuKefuVO {


    /**
     * Null until setData runs, and inside it each of the three records may also be null on its
     * own.
     */
    private DataBean data;//返回的个人信息
    private String msg;//返回信息
    /**
     * Zero when unset, and no status codes are named or checked here.
     */
    private int status;
    /**
     * False by default, so an unset flag reads the same as an explicit false.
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

    /**
     * Groups the three records, each set and read on its own. Nothing here requires any of them to
     * be present.
     */
    public static class DataBean implements Serializable{

        /**
         * Typed PurchaseAssistUserInfoBean, so a PurchaseUserInfoBean with the same field values
         * cannot be stored here without copying each field into a new instance.
         */
        private PurchaseAssistUserInfoBean purchaseAssistUserInfo;
        private PurchaseManagerInfoBean purchaseManagerInfo;
        private PurchaseUserInfoBean purchaseUserInfo;

        public PurchaseAssistUserInfoBean getPurchaseAssistUserInfo() {
            return purchaseAssistUserInfo;
        }

        public PurchaseManagerInfoBean getPurchaseManagerInfo() {
            return purchaseManagerInfo;
        }

        public PurchaseUserInfoBean getPurchaseUserInfo() {
            return purchaseUserInfo;
        }

        public void setPurchaseAssistUserInfo(PurchaseAssistUserInfoBean purchaseAssistUserInfo) {
            this.purchaseAssistUserInfo = purchaseAssistUserInfo;
        }

        public void setPurchaseManagerInfo(PurchaseManagerInfoBean purchaseManagerInfo) {
            this.purchaseManagerInfo = purchaseManagerInfo;
        }

        public void setPurchaseUserInfo(PurchaseUserInfoBean purchaseUserInfo) {
            this.purchaseUserInfo = purchaseUserInfo;
        }

        /**
         * One person record. hornBizUsername on this record and imUsername inside hornUserInfo are
         * separate strings, and nothing here keeps them in step.
         */
        public static class PurchaseUserInfoBean implements Serializable{

            private String hornBizUsername;
            /**
             * Null until setHornUserInfo runs, so reading getHornUserInfo().getImNickname() needs
             * a null check first.
             */
            private HornUserInfoBeanXX hornUserInfo;
            /**
             * Zero when unset, and a caller cannot tell that from an id of 0.
             */
            private int id;
            private String image;
            private String mobile;
            private String name;
            private String userName;

            public String getHornBizUsername() {
                return hornBizUsername;
            }

            public HornUserInfoBeanXX getHornUserInfo() {
                return hornUserInfo;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getUserName() {
                return userName;
            }

            public void setHornBizUsername(String hornBizUsername) {
                this.hornBizUsername = hornBizUsername;
            }

            /**
             * Stores the given instance without copying, so later changes to it through another
             * reference show through this record.
             */
            public void setHornUserInfo(HornUserInfoBeanXX hornUserInfo) {
                this.hornUserInfo = hornUserInfo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Has the same three strings as HornUserInfoBeanX and HornUserInfoBean but is a
             * distinct type, namely the type of PurchaseUserInfoBean's hornUserInfo.
             */
            public static class HornUserInfoBeanXX implements Serializable{

                private String imAvatar;
                private String imNickname;
                private String imUsername;

                public String getImAvatar() {
                    return imAvatar;
                }

                public String getImNickname() {
                    return imNickname;
                }

                public String getImUsername() {
                    return imUsername;
                }

                public void setImAvatar(String imAvatar) {
                    this.imAvatar = imAvatar;
                }

                public void setImNickname(String imNickname) {
                    this.imNickname = imNickname;
                }

                public void setImUsername(String imUsername) {
                    this.imUsername = imUsername;
                }
            }
        }

        /**
         * Same fields as PurchaseUserInfoBean except the type of hornUserInfo, which is
         * HornUserInfoBeanX, so values move between the two records only by field copies.
         */
        public static class PurchaseAssistUserInfoBean implements Serializable{

            private String hornBizUsername;
            /**
             * Null until setHornUserInfo runs, and it holds a HornUserInfoBeanX, not either of the
             * other two info types.
             */
            private HornUserInfoBeanX hornUserInfo;
            private int id;
            private String image;
            private String mobile;
            private String name;
            private String userName;

            public String getHornBizUsername() {
                return hornBizUsername;
            }

            public HornUserInfoBeanX getHornUserInfo() {
                return hornUserInfo;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getUserName() {
                return userName;
            }

            public void setHornBizUsername(String hornBizUsername) {
                this.hornBizUsername = hornBizUsername;
            }

            public void setHornUserInfo(HornUserInfoBeanX hornUserInfo) {
                this.hornUserInfo = hornUserInfo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * The type of PurchaseAssistUserInfoBean's hornUserInfo. Its fields match the other
             * two info classes one for one.
             */
            public static class HornUserInfoBeanX implements Serializable{

                private String imAvatar;
                private String imNickname;
                private String imUsername;

                public String getImAvatar() {
                    return imAvatar;
                }

                public String getImNickname() {
                    return imNickname;
                }

                public String getImUsername() {
                    return imUsername;
                }

                public void setImAvatar(String imAvatar) {
                    this.imAvatar = imAvatar;
                }

                public void setImNickname(String imNickname) {
                    this.imNickname = imNickname;
                }

                public void setImUsername(String imUsername) {
                    this.imUsername = imUsername;
                }
            }
        }

        /**
         * Third copy of the record shape, tied to HornUserInfoBean, so code handling all three
         * records needs one branch or overload per type.
         */
        public static class PurchaseManagerInfoBean implements Serializable{

            private String hornBizUsername;
            /**
             * Null until set, and only HornUserInfoBean instances fit here.
             */
            private HornUserInfoBean hornUserInfo;
            private int id;
            private String image;
            private String mobile;
            private String name;
            private String userName;

            public String getHornBizUsername() {
                return hornBizUsername;
            }

            public HornUserInfoBean getHornUserInfo() {
                return hornUserInfo;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getUserName() {
                return userName;
            }

            public void setHornBizUsername(String hornBizUsername) {
                this.hornBizUsername = hornBizUsername;
            }

            public void setHornUserInfo(HornUserInfoBean hornUserInfo) {
                this.hornUserInfo = hornUserInfo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Info class for the manager record, with fields identical to the other two but not
             * interchangeable with them.
             */
            public static class HornUserInfoBean implements Serializable{

                private String imAvatar;
                private String imNickname;
                private String imUsername;

                public String getImAvatar() {
                    return imAvatar;
                }

                public String getImNickname() {
                    return imNickname;
                }

                public String getImUsername() {
                    return imUsername;
                }

                public void setImAvatar(String imAvatar) {
                    this.imAvatar = imAvatar;
                }

                public void setImNickname(String imNickname) {
                    this.imNickname = imNickname;
                }

                public void setImUsername(String imUsername) {
                    this.imUsername = imUsername;
                }
            }
        }
    }
}
