/*
 * Holds banner items for the question home screen. QuestionBannerVO wraps a QuestionBannerHot
 * holding a list of HotInfo entries, each with action, imageUrl, name and target Strings.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.io.Serializable;
import java.util.List;

/**
 * 问答首页item
 */

public class QuestionBannerVO extends BaseVO {
  private QuestionBannerHot data;

  public QuestionBannerVO() {
    super();
  }

  public QuestionBannerHot getData() {
    return data;
  }

  public void setData(QuestionBannerHot data) {
    this.data = data;
  }

  /**
   * Implements Serializable, as HotInfo does, so the pair can go through Java serialization as
   * long as the list stored in it is itself serializable.
   */
  public static class QuestionBannerHot implements Serializable {
    private List<HotInfo> HotInfoList;

    public List<HotInfo> getHotInfoList() {
      return HotInfoList;
    }

    /**
     * Stores the given list by reference in the HotInfoList field; null is accepted.
     */
    public void setHotInfoList(List<HotInfo> list) {
      HotInfoList = list;
    }
  }

  public static class HotInfo implements Serializable {
    private String action;
    private String imageUrl;
    private String name;
    private String target;

    public String getAction() {
      return action;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getName() {
      return name;
    }

    public String getTarget() {
      return target;
    }

    public void setAction(String action) {
      this.action = action;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setTarget(String target) {
      this.target = target;
    }
  }
}
