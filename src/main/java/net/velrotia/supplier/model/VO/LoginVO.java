/*
 * Holds a login answer: one DataBean with the user's ids and names, the supplier's ids and names,
 * chat account details, flags and the token. None of its fields has a setter.
 */
package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * The answer to a login: the user, the supplier, the chat account and the token.
 */
public class LoginVO extends BaseVO {
    /**
     * Null when login fails and no body is sent, so callers check BaseVO's success flag before
     * reading it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The user id and supplierId are longs, while wendaId is an int.
         */
        private long id;
        private String loginName;
        private String realName;
        private String yzm;
        /**
         * Kept as text, unlike the long timestamps in the other answers here.
         */
        private String loginDate;
        private boolean master;
        private String supplierName;
        private String supplierShortName;
        /**
         * Two flags, master and initPass, both default to false when absent.
         */
        private long supplierId;
        private String hornBizUsername;
        private boolean initPass;
        private String imNickname;
        private String imAvatar;
        /**
         * Returned exactly as sent; this class does not store it anywhere else.
         */
        private String token;
        private int wendaId;

        public long getId() {
            return id;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getRealName() {
            return realName;
        }

        public String getYzm() {
            return yzm;
        }

        public String getLoginDate() {
            return loginDate;
        }

        public boolean isMaster() {
            return master;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierShortName() {
            return supplierShortName;
        }

        public long getSupplierId() {
            return supplierId;
        }

        public String getHornBizUsername() {
            return hornBizUsername;
        }

        public boolean isInitPass() {
            return initPass;
        }

        public String getImNickname() {
            return imNickname;
        }

        public String getImAvatar() {
            return imAvatar;
        }

        public String getToken() {
            return token;
        }

        public int getWendaId() {
            return wendaId;
        }
    }
}
