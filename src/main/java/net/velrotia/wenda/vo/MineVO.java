/*
 * Holds the current user's profile response. MineVO wraps a MineUserVO, which in turn wraps one
 * MineUser with the profile fields. The nesting adds two levels of possible null, so
 * getData().getUser() needs a check at each level before any field is read. No type here computes
 * anything; each getter returns exactly what the matching setter stored.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

/**
 * 我的－我的信息返回实体
 */

public class MineVO extends BaseVO {
  /**
   * Null until setData is called.
   */
  private MineUserVO data;

  public MineVO() {
    super();
  }

  public MineUserVO getData() {
    return data;
  }

  public void setData(MineUserVO data) {
    this.data = data;
  }


  /**
   * Holds only the single user object, one level below data.
   */
  public static class MineUserVO {
    private MineUser user;

    public MineUser getUser() {
      return user;
    }

    public void setUser(MineUser user) {
      this.user = user;
    }
  }

  /**
   * Every field is a String, counts and ids included, so arithmetic or comparison needs parsing
   * first. For example, Integer.parseInt("12") gives 12 for answersNum, while a null or
   * non-numeric value makes parseInt throw NumberFormatException.
   */
  public static class MineUser {
    private String answersNum;
    private String city;
    private String coins;
    private String favoritesNum;
    /**
     * A message String kept alongside goodAtTopicsNum; the two are set independently and nothing
     * keeps them consistent.
     */
    private String goodAtTopicsMsg;
    private String goodAtTopicsNum;
    private String groupName;
    private String image;
    private String latestEventsNum;
    /**
     * province and city are independent Strings; either may be null while the other is set.
     */
    private String province;
    private String questionsFocusNum;
    private String questionsNum;
    private String reputation;
    private String topicsNum;
    /**
     * A String here, while QuestionAnswersVO.UserInfoVO holds userId as an Integer, so comparing
     * the two needs a conversion such as Integer.valueOf(userId).equals(otherId).
     */
    private String userId;
    private String userName;
    /**
     * userTypeName and userType have separate setters, so setting one leaves the other unchanged.
     */
    private String userTypeName;
    private String userType;
    private String vehiclesNum;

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

    public String getGoodAtTopicsMsg() {
      return goodAtTopicsMsg;
    }

    public String getGoodAtTopicsNum() {
      return goodAtTopicsNum;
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

    public String getQuestionsFocusNum() {
      return questionsFocusNum;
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

    public String getUserTypeName() {
      return userTypeName;
    }

    public String getUserType() {
      return userType;
    }

    public String getVehiclesNum() {
      return vehiclesNum;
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

    public void setGoodAtTopicsMsg(String goodAtTopicsMsg) {
      this.goodAtTopicsMsg = goodAtTopicsMsg;
    }

    public void setGoodAtTopicsNum(String goodAtTopicsNum) {
      this.goodAtTopicsNum = goodAtTopicsNum;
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

    public void setQuestionsFocusNum(String questionsFocusNum) {
      this.questionsFocusNum = questionsFocusNum;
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

    public void setVehiclesNum(String vehiclesNum) {
      this.vehiclesNum = vehiclesNum;
    }
  }

}
