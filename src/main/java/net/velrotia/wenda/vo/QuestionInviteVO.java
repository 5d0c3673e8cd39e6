/*
 * Holds the parsed reply that lists the users who may be invited to answer a question. The reply's
 * data object wraps the list, and each user carries an id, a name, a group, an image, a message
 * about the topics they are good at, and an integer flag.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/** The users who may be invited to answer a question. */
public class QuestionInviteVO extends BaseVO {

    private InviteData data;

    public InviteData getData() {
        return data;
    }

    public static class InviteData {
        private List<InviteUser> users;

        public List<InviteUser> getUsers() {
            return users;
        }
    }

    public static class InviteUser {
        /**
         * Kept as the integer it arrives as; no code here reads it or gives it a meaning.
         */
        private int isInitedAnswer;
        private String userId;
        private String userName;
        private String groupName;
        private String goodAtTopicsMsg;
        private String image;

        public int getIsInitedAnswer() {
            return isInitedAnswer;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGoodAtTopicsMsg() {
            return goodAtTopicsMsg;
        }

        public String getImage() {
            return image;
        }
    }
}
