/*
 * Adds to BaseVO a single EaseAccountData object holding five Strings: avatar, bizUsername,
 * nickname, userType and username. Each accessor only stores or returns one field, with no checks.
 */
package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

public class EaseAccountVO extends BaseVO{


    /**
     * Null until setData runs, so getData().getUsername() needs a null check first.
     */
    private EaseAccountData data;

    public EaseAccountData getData() {
        return data;
    }

    public void setData(EaseAccountData data) {
        this.data = data;
    }

    public static class EaseAccountData {
        private String avatar;
        private String bizUsername;
        private String nickname;
        /**
         * Free text here, with no set of allowed values enforced; like the other four fields, it
         * stays null until set.
         */
        private String userType;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getBizUsername() {
            return bizUsername;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserType() {
            return userType;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBizUsername(String bizUsername) {
            this.bizUsername = bizUsername;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
