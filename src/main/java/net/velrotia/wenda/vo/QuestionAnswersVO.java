/*
 * Holds the comment list returned for an answer on the question detail screen. QuestionAnswersVO
 * wraps QuestionAnswersData, which carries the answer and question ids, a hasNext flag and a list
 * of AnswerComment entries. Each comment holds two UserInfoVO references, user and toUser. The
 * types only store values, so any field left unset reads as null, or false for the flag.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * 问答详情界面－回复问题返回实体
 */

public class QuestionAnswersVO extends BaseVO {
  /**
   * Null until setData is called.
   */
  private QuestionAnswersData data;

  public QuestionAnswersVO() {
    super();
  }

  public QuestionAnswersData getData() {
    return data;
  }

  public void setData(QuestionAnswersData data) {
    this.data = data;
  }

  public static class QuestionAnswersData{
    private List<AnswerComment> answerComments;
    /**
     * answerId and questionId are Integer, so either may be null; unboxing a null one into an int
     * throws NullPointerException.
     */
    private Integer answerId;
    /**
     * A primitive boolean read through isHasNext(). It is false until setHasNext(true) runs, so a
     * caller that pages on this flag stops if the value was never set.
     */
    private boolean hasNext;
    private Integer questionId;

    public List<AnswerComment> getAnswerComments() {
      return answerComments;
    }

    public Integer getAnswerId() {
      return answerId;
    }

    public Integer getQuestionId() {
      return questionId;
    }

    public boolean isHasNext() {
      return hasNext;
    }

    public void setAnswerComments(List<AnswerComment> answerComments) {
      this.answerComments = answerComments;
    }

    public void setAnswerId(Integer answerId) {
      this.answerId = answerId;
    }

    public void setHasNext(boolean hasNext) {
      this.hasNext = hasNext;
    }

    public void setQuestionId(Integer questionId) {
      this.questionId = questionId;
    }
  }

  public static class AnswerComment {
    private String content;
    /**
     * Each date comes as two Strings, a raw value and a Msg variant, set separately; nothing here
     * formats one from the other.
     */
    private String createDate;
    private String createDateMsg;
    private Integer id;
    /**
     * interimContent sits beside content as a separate field, and setting one does not change the
     * other.
     */
    private String interimContent;
    private String modifyDate;
    private String modifyDateMsg;
    /**
     * toUser and user share the UserInfoVO type but are separate references. Either may be null,
     * so read their fields only after a null check.
     */
    private UserInfoVO toUser;
    private UserInfoVO user;

    public String getContent() {
      return content;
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

    public String getInterimContent() {
      return interimContent;
    }

    public String getModifyDate() {
      return modifyDate;
    }

    public String getModifyDateMsg() {
      return modifyDateMsg;
    }

    public UserInfoVO getToUser() {
      return toUser;
    }

    public UserInfoVO getUser() {
      return user;
    }

    public void setContent(String content) {
      this.content = content;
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

    public void setInterimContent(String interimContent) {
      this.interimContent = interimContent;
    }

    public void setModifyDate(String modifyDate) {
      this.modifyDate = modifyDate;
    }

    public void setModifyDateMsg(String modifyDateMsg) {
      this.modifyDateMsg = modifyDateMsg;
    }

    public void setToUser(UserInfoVO toUser) {
      this.toUser = toUser;
    }

    public void setUser(UserInfoVO user) {
      this.user = user;
    }
  }

  public static class UserInfoVO {
    /**
     * coins and reputation are Strings, so numeric use needs parsing; for example,
     * Integer.parseInt("30") gives 30.
     */
    private String coins;
    private String groupName;
    private String image;
    private String reputation;
    /**
     * An Integer here, while MineVO.MineUser.userId is a String. Integer.valueOf("7").equals(7) is
     * true, but calling equals between the String and this Integer is always false.
     */
    private Integer userId;
    private String userName;
    private String userType;
    private String userTypeName;

    public String getCoins() {
      return coins;
    }

    public String getGroupName() {
      return groupName;
    }

    public String getImage() {
      return image;
    }

    public String getReputation() {
      return reputation;
    }

    public Integer getUserId() {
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

    public void setCoins(String coins) {
      this.coins = coins;
    }

    public void setGroupName(String groupName) {
      this.groupName = groupName;
    }

    public void setImage(String image) {
      this.image = image;
    }

    public void setReputation(String reputation) {
      this.reputation = reputation;
    }

    public void setUserId(Integer userId) {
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

}
