/*
 * Holds a question-detail payload as a tree of plain nested objects. The outer class extends
 * BaseVO and adds one data field of type QuestionDetail, which groups the Question, a list of
 * Answer objects, a hasNext flag and a PermissionQuestion. Question links to a HotAnswer for its
 * hot and last answers, to a User for its author, and to a list of topics typed as
 * QuestionListVO.Topics, so this file depends on that nested type. Every accessor only reads or
 * assigns its field, with no checks, copies or derived values, so no call order is needed; unset
 * references stay null and unset booleans read false.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * Its only member beyond BaseVO is data. getData returns null until setData is called, so a caller
 * reaching getData().getQuestion() must check for null first.
 */
public class QuestionDetailVO extends BaseVO {

    private QuestionDetail data;


    public QuestionDetail getData() {
        return data;
    }

    public void setData(QuestionDetail data) {
        this.data = data;
    }

    /**
     * Snapshot of one answer, attached to a Question as hotAnswer or lastAnswer. It carries only
     * the author's id and name, not a full User. It is a separate type from
     * QuestionListVO.HotAnswer even though the fields match, so an instance of one cannot be
     * assigned to the other.
     */
    public static class HotAnswer {
        private String answerContent;

        /**
         * createDate and createDateMsg are stored independently as strings, and nothing here
         * formats one from the other, so updating createDate leaves createDateMsg unchanged; the
         * same holds for modifyDate and modifyDateMsg.
         */
        private String createDate;

        private String createDateMsg;

        private String modifyDate;

        private String modifyDateMsg;

        /**
         * This userId is an Integer, while User.userId is a String, so
         * userId.equals(user.getUserId()) is false for any values; convert one side before
         * comparing.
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
     * Author profile used by both Question and Answer. Every field is a String, including
     * count-like ones such as answersNum, coins and reputation. Arithmetic needs Integer.parseInt,
     * which throws NumberFormatException on null or non-numeric text, and sorting the raw strings
     * puts "10" before "9".
     */
    public static class User {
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
     * Compared with QuestionListVO.Question, this class adds againstCount, agreeCount,
     * bestAnswerId, bountyOutTime, isFocused and voteValue, and its hotAnswer, lastAnswer and user
     * fields use this file's nested types. The two Question classes are unrelated types, so moving
     * data between them means copying field by field.
     */
    public static class Question {
        private Integer againstCount;

        /**
         * Held separately: no code here derives it from agreeCount and againstCount, so changing
         * either of those does not update it.
         */
        private Integer agreeAgainstCount;

        private Integer agreeCount;

        /**
         * This is an Integer, not a boolean, so a null value throws NullPointerException when
         * unboxed in an expression like anonymous == 1; check for null first. isFocused behaves
         * the same way.
         */
        private Integer anonymous;

        private Integer answerCount;

        /**
         * May be null, and nothing in this class checks that it matches the id of any Answer in
         * QuestionDetail.answers.
         */
        private Integer bestAnswerId;

        private Integer bountyCoin;

        /**
         * bountyOutTime is a String, so any time comparison needs parsing by the caller;
         * bountyCoin beside it is a nullable Integer.
         */
        private String bountyOutTime;

        private String createDateMsg;

        private String detail;

        private Integer focusCount;

        private HotAnswer hotAnswer;

        private Integer id;

        private Integer isFocused;

        /**
         * Uses the same HotAnswer type as hotAnswer, so both fields expose the same set of fields,
         * and either can be null on its own.
         */
        private HotAnswer lastAnswer;

        private String title;

        /**
         * Elements are QuestionListVO.Topics, the one nested type this file borrows from the list
         * file, so changing that class also changes this payload.
         */
        private List<QuestionListVO.Topics> topics;

        private User user;

        private String vehicleId;

        private String vehicleName;

        private Integer viewCount;

        private Integer voteValue;

        public Integer getAgainstCount() {
            return againstCount;
        }

        public Integer getAgreeAgainstCount() {
            return agreeAgainstCount;
        }

        public Integer getAgreeCount() {
            return agreeCount;
        }

        public Integer getAnonymous() {
            return anonymous;
        }

        public Integer getAnswerCount() {
            return answerCount;
        }

        public Integer getBestAnswerId() {
            return bestAnswerId;
        }

        public Integer getBountyCoin() {
            return bountyCoin;
        }

        public String getBountyOutTime() {
            return bountyOutTime;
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

        public Integer getIsFocused() {
            return isFocused;
        }

        public HotAnswer getLastAnswer() {
            return lastAnswer;
        }

        public String getTitle() {
            return title;
        }

        public List<QuestionListVO.Topics> getTopics() {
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

        public Integer getVoteValue() {
            return voteValue;
        }

        public void setAgainstCount(Integer againstCount) {
            this.againstCount = againstCount;
        }

        public void setAgreeAgainstCount(Integer agreeAgainstCount) {
            this.agreeAgainstCount = agreeAgainstCount;
        }

        public void setAgreeCount(Integer agreeCount) {
            this.agreeCount = agreeCount;
        }

        public void setAnonymous(Integer anonymous) {
            this.anonymous = anonymous;
        }

        public void setAnswerCount(Integer answerCount) {
            this.answerCount = answerCount;
        }

        public void setBestAnswerId(Integer bestAnswerId) {
            this.bestAnswerId = bestAnswerId;
        }

        public void setBountyCoin(Integer bountyCoin) {
            this.bountyCoin = bountyCoin;
        }

        public void setBountyOutTime(String bountyOutTime) {
            this.bountyOutTime = bountyOutTime;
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

        public void setIsFocused(Integer isFocused) {
            this.isFocused = isFocused;
        }

        public void setLastAnswer(HotAnswer lastAnswer) {
            this.lastAnswer = lastAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getTopics.
         */
        public void setTopics(List<QuestionListVO.Topics> topics) {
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

        public void setVoteValue(Integer voteValue) {
            this.voteValue = voteValue;
        }
    }


    /**
     * Permission flags kept by QuestionDetail next to the question. questionEdit is a primitive
     * boolean, so an instance whose setter was never called reports false from isQuestionEdit.
     */
    public static class PermissionQuestion {
        private boolean questionEdit;
        /**
         * Stored independently of questionEdit; no code here requires it to be set when
         * questionEdit is true or cleared when it is false.
         */
        private String questionEditContent;

        public String getQuestionEditContent() {
            return questionEditContent;
        }

        public boolean isQuestionEdit() {
            return questionEdit;
        }

        public void setQuestionEdit(boolean questionEdit) {
            this.questionEdit = questionEdit;
        }

        public void setQuestionEditContent(String questionEditContent) {
            this.questionEditContent = questionEditContent;
        }
    }



    /**
     * Root of the data payload, reached through QuestionDetailVO.getData. answers, permissions and
     * question stay null until set, while hasNext defaults to false.
     */
    public static class QuestionDetail {
        private List<Answer> answers;
        private boolean hasNext;
        private PermissionQuestion permissions;
        private Question question;

        public List<Answer> getAnswers() {
            return answers;
        }

        public PermissionQuestion getPermissions() {
            return permissions;
        }

        public Question getQuestion() {
            return question;
        }

        /**
         * The is prefix follows the JavaBeans getter rule for a primitive boolean property named
         * hasNext.
         */
        public boolean isHasNext() {
            return hasNext;
        }

        /**
         * Like setTopics, this keeps the given reference rather than a copy.
         */
        public void setAnswers(List<Answer> answers) {
            this.answers = answers;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setPermissions(PermissionQuestion permissions) {
            this.permissions = permissions;
        }

        public void setQuestion(Question question) {
            this.question = question;
        }
    }


    /**
     * One entry of QuestionDetail.answers. Unlike HotAnswer, it has its own id, vote counts and
     * commentCount, and it points to a full User instead of an Integer userId and a name.
     */
    public static class Answer {
        private Integer againstCount;
        private Integer agreeCount;
        private String answerContent;
        private Integer commentCount;
        private String createDate;
        /**
         * As in HotAnswer, each raw date and its Msg string are separate fields that no code here
         * keeps in step.
         */
        private String createDateMsg;
        private Integer id;
        private String modifyDate;
        private String modifyDateMsg;
        /**
         * Same User type as Question.user, so answer authors and the question author expose the
         * same string fields.
         */
        private User user;
        private Integer voteValue;

        public Integer getAgainstCount() {
            return againstCount;
        }

        public Integer getAgreeCount() {
            return agreeCount;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateDateMsg() {
            return createDateMsg;
        }

        public Integer getId() {
            return id;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getModifyDateMsg() {
            return modifyDateMsg;
        }

        public User getUser() {
            return user;
        }

        public Integer getVoteValue() {
            return voteValue;
        }

        public void setAgainstCount(Integer againstCount) {
            this.againstCount = againstCount;
        }

        public void setAgreeCount(Integer agreeCount) {
            this.agreeCount = agreeCount;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateDateMsg(String createDateMsg) {
            this.createDateMsg = createDateMsg;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setModifyDateMsg(String modifyDateMsg) {
            this.modifyDateMsg = modifyDateMsg;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setVoteValue(Integer voteValue) {
            this.voteValue = voteValue;
        }
    }
}
