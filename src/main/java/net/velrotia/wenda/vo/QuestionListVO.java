/*
 * Holds a question-list payload. The outer class extends BaseVO and adds one data field of type
 * QuestionListData, which carries a list of Question objects and a hasNext flag. Each Question
 * points to a HotAnswer for its hot and last answers, to a User for its author, and to a list of
 * Topics. Topics is also used by QuestionDetailVO and TopicDetailVO, and Question is used by
 * TopicDetailVO. Every nested class implements Serializable, and every accessor only reads or
 * assigns its field, with no checks or copies.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.io.Serializable;
import java.util.List;

/**
 * 问题列表
 */
public class QuestionListVO extends BaseVO {
    /**
     * Null until setData is called, so getData().getQuestions() needs a null check on both the
     * data object and its list.
     */
    private QuestionListData data;

    public QuestionListData getData() {
        return data;
    }

    public void setData(QuestionListData data) {
        this.data = data;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from
     * the class shape. Adding or removing a field or method changes that value, and reading older
     * serialized bytes then fails with InvalidClassException. The same applies to every nested
     * class in this file.
     */
    public static class HotAnswer implements Serializable {
        private String answerContent;

        /**
         * createDate and createDateMsg, like modifyDate and modifyDateMsg, are independent
         * strings; setting one never updates the other.
         */
        private String createDate;

        private String createDateMsg;

        private String modifyDate;

        private String modifyDateMsg;

        /**
         * This userId is an Integer, while User.userId is a String, so Integer.equals against a
         * User id string is false for any value.
         */
        private Integer userId;

        private String userName;

        public String getAnswerContent() {
            return answerContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateDateMsg() {
            return createDateMsg;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getModifyDateMsg() {
            return modifyDateMsg;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateDateMsg(String createDateMsg) {
            this.createDateMsg = createDateMsg;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setModifyDateMsg(String modifyDateMsg) {
            this.modifyDateMsg = modifyDateMsg;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Topic summary shared by this file's Question, QuestionDetailVO.Question and
     * TopicDetailVO.TopicDetail, so a field change here alters all three payloads. Unlike
     * TopicDetailVO.TopicVO, it has no topicFocus.
     */
    public static class Topics implements Serializable {
        private Integer id;

        private String topicDescription;

        private String topicPic;

        private String topicTitle;

        public Integer getId() {
            return id;
        }

        public String getTopicDescription() {
            return topicDescription;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTopicDescription(String topicDescription) {
            this.topicDescription = topicDescription;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }

    /**
     * Has the same fields as QuestionDetailVO.User but is a distinct type. Its count-like fields,
     * such as answersNum, coins and reputation, are Strings, so numeric use needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    public static class User implements Serializable {
        private String answersNum;

        private String city;

        private String coins;

        private String favoritesNum;

        private String groupName;

        private String image;

        private String latestEventsNum;

        private String province;

        private String questionsNum;

        private String reputation;

        private String topicsNum;

        private String userId;

        private String userName;

        private String userType;

        private String userTypeName;

        public String getAnswersNum() {
            return answersNum;
        }

        public String getCity() {
            return city;
        }

        public String getCoins() {
            return coins;
        }

        public String getFavoritesNum() {
            return favoritesNum;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getImage() {
            return image;
        }

        public String getLatestEventsNum() {
            return latestEventsNum;
        }

        public String getProvince() {
            return province;
        }

        public String getQuestionsNum() {
            return questionsNum;
        }

        public String getReputation() {
            return reputation;
        }

        public String getTopicsNum() {
            return topicsNum;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public void setAnswersNum(String answersNum) {
            this.answersNum = answersNum;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setFavoritesNum(String favoritesNum) {
            this.favoritesNum = favoritesNum;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLatestEventsNum(String latestEventsNum) {
            this.latestEventsNum = latestEventsNum;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQuestionsNum(String questionsNum) {
            this.questionsNum = questionsNum;
        }

        public void setReputation(String reputation) {
            this.reputation = reputation;
        }

        public void setTopicsNum(String topicsNum) {
            this.topicsNum = topicsNum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }
    }

    /**
     * List-entry form of a question. It has a subset of QuestionDetailVO.Question's fields,
     * lacking againstCount, agreeCount, bestAnswerId, bountyOutTime, isFocused and voteValue, and
     * it is built from this file's HotAnswer and User types.
     */
    public static class Question implements Serializable {
        /**
         * Stored as given; this class has no agree or against counts to derive it from.
         */
        private Integer agreeAgainstCount;

        /**
         * This is an Integer rather than a boolean, so a null value throws NullPointerException
         * when unboxed, as in anonymous == 1; check for null first.
         */
        private Integer anonymous;

        private Integer answerCount;

        private Integer bountyCoin;

        private String createDateMsg;

        private String detail;

        private Integer focusCount;

        /**
         * hotAnswer and lastAnswer share the HotAnswer type, and each may be null regardless of
         * answerCount; nothing here checks them against it.
         */
        private HotAnswer hotAnswer;

        private Integer id;

        private HotAnswer lastAnswer;

        private String title;

        /**
         * For a Question to serialize, the list stored here must itself be serializable, such as
         * an ArrayList, because the declared type List does not guarantee it.
         */
        private List<Topics> topics;

        private User user;

        private String vehicleId;

        private String vehicleName;

        private Integer viewCount;

        public Integer getAgreeAgainstCount() {
            return agreeAgainstCount;
        }

        public Integer getAnonymous() {
            return anonymous;
        }

        public Integer getAnswerCount() {
            return answerCount;
        }

        public Integer getBountyCoin() {
            return bountyCoin;
        }

        public String getCreateDateMsg() {
            return createDateMsg;
        }

        public String getDetail() {
            return detail;
        }

        public Integer getFocusCount() {
            return focusCount;
        }

        public HotAnswer getHotAnswer() {
            return hotAnswer;
        }

        public Integer getId() {
            return id;
        }

        public HotAnswer getLastAnswer() {
            return lastAnswer;
        }

        public String getTitle() {
            return title;
        }

        public List<Topics> getTopics() {
            return topics;
        }

        public User getUser() {
            return user;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public Integer getViewCount() {
            return viewCount;
        }

        public void setAgreeAgainstCount(Integer agreeAgainstCount) {
            this.agreeAgainstCount = agreeAgainstCount;
        }

        public void setAnonymous(Integer anonymous) {
            this.anonymous = anonymous;
        }

        public void setAnswerCount(Integer answerCount) {
            this.answerCount = answerCount;
        }

        public void setBountyCoin(Integer bountyCoin) {
            this.bountyCoin = bountyCoin;
        }

        public void setCreateDateMsg(String createDateMsg) {
            this.createDateMsg = createDateMsg;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setFocusCount(Integer focusCount) {
            this.focusCount = focusCount;
        }

        public void setHotAnswer(HotAnswer hotAnswer) {
            this.hotAnswer = hotAnswer;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLastAnswer(HotAnswer lastAnswer) {
            this.lastAnswer = lastAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Keeps the caller's list, not a copy, so later edits to that list show through getTopics.
         */
        public void setTopics(List<Topics> topics) {
            this.topics = topics;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public void setViewCount(Integer viewCount) {
            this.viewCount = viewCount;
        }
    }

    /**
     * Root of the data payload. hasNext is a primitive boolean and reads false until setHasNext is
     * called. questions stays null until set, so a missing list and an empty one are different
     * states.
     */
    public static class QuestionListData implements Serializable {
        private boolean hasNext;

        private List<Question> questions;

        public List<Question> getQuestions() {
            return questions;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Stores the reference without copying, so a caller appending to the list after this call
         * changes what getQuestions returns.
         */
        public void setQuestions(List<Question> questions) {
            this.questions = questions;
        }
    }
}
