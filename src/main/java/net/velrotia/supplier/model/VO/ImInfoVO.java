/*
 * Holds a reply with a message and a five-string user record, and its only behaviour is string
 * formatting, where the outer toString hands off to the record's.
 */
package net.velrotia.supplier.model.VO;

public class ImInfoVO {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Prints the record when present; with no data it falls back to Object's class name and hash
     * code, and msg is never included.
     */
    @Override
    public String toString() {
        return data != null ? data.toString() : super.toString();
    }

    public static class DataBean {

        private String bizUsername;
        private String userType;
        private String username;
        private String avatar;
        private String nickname;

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

        /**
         * Wraps each field in single quotes, so a null field prints as 'null', e.g. a null
         * username gives username='null', which cannot be told apart from the literal text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "bizUsername='" + bizUsername + '\'' +
                    ", userType='" + userType + '\'' +
                    ", username='" + username + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", nickname='" + nickname + '\'' +
                    '}';
        }
    }
}
