/*
 * Holds the fixed coin ranges offered when setting points on a question. QuestionCoinBountyVO
 * wraps a QuestionCoinBounty holding a list of CoinBounty ranges, each with a start, an end and a
 * permissions String.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * 问答管理设置积分－获取固定区间列表返回实体
 */

public class QuestionCoinBountyVO extends BaseVO {
  private QuestionCoinBounty data;

  public QuestionCoinBountyVO() {
    super();
  }

  public QuestionCoinBounty getData() {
    return data;
  }

  public void setData(QuestionCoinBounty data) {
    this.data = data;
  }

  public static class QuestionCoinBounty {
    private List<CoinBounty> coinBountySet;

    public List<CoinBounty> getCoinBountySet() {
      return coinBountySet;
    }

    public void setCoinBountySet(List<CoinBounty> coinBountySet) {
      this.coinBountySet = coinBountySet;
    }
  }

  public static class CoinBounty {
    /**
     * Both bounds are Integer and may be null. They are stored as given, so keeping coinScopeStart
     * and coinScopeEnd in any particular order is up to the caller.
     */
    private Integer coinScopeEnd;
    private Integer coinScopeStart;
    private String permissions;

    public Integer getCoinScopeEnd() {
      return coinScopeEnd;
    }

    public Integer getCoinScopeStart() {
      return coinScopeStart;
    }

    public String getPermissions() {
      return permissions;
    }

    public void setCoinScopeEnd(Integer coinScopeEnd) {
      this.coinScopeEnd = coinScopeEnd;
    }

    public void setCoinScopeStart(Integer coinScopeStart) {
      this.coinScopeStart = coinScopeStart;
    }

    public void setPermissions(String permissions) {
      this.permissions = permissions;
    }
  }
}
