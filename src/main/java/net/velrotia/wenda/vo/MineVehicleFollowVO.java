/*
 * Holds the list of vehicles the user follows. MineVehicleFollowVO wraps a MineVehicleFollowData
 * whose only content is a list of MineVehicleData entries. Each entry is a plain holder whose
 * getters return what its setters stored.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * 我的－我关注车型返回实体
 */

public class MineVehicleFollowVO extends BaseVO {
  /**
   * Null until setData is called.
   */
  private MineVehicleFollowData data;

  public MineVehicleFollowVO() {
    super();
  }

  public MineVehicleFollowData getData() {
    return data;
  }

  public void setData(MineVehicleFollowData data) {
    this.data = data;
  }

  public static class MineVehicleFollowData {
    private List<MineVehicleData> vehicles;

    public List<MineVehicleData> getVehicles() {
      return vehicles;
    }

    public void setVehicles(List<MineVehicleData> vehicles) {
      this.vehicles = vehicles;
    }
  }

  public static class MineVehicleData {
    /**
     * A primitive int, so an unset color reads 0 and cannot be told apart from an explicit 0.
     */
    private int color;
    private String logo;
    /**
     * showName is stored apart from vehicleName, and neither is derived from the other.
     */
    private String showName;
    /**
     * Integer, so an unset value is null; assigning getVehicleFocus() to an int unboxes it and
     * throws NullPointerException when it is null.
     */
    private Integer vehicleFocus;
    private String vehicleId;
    private String vehicleName;
    private String vehicleType;

    public int getColor() {
      return color;
    }

    public String getLogo() {
      return logo;
    }

    public String getShowName() {
      return showName;
    }

    public Integer getVehicleFocus() {
      return vehicleFocus;
    }

    public String getVehicleId() {
      return vehicleId;
    }

    public String getVehicleName() {
      return vehicleName;
    }

    public String getVehicleType() {
      return vehicleType;
    }

    public void setColor(int color) {
      this.color = color;
    }

    public void setLogo(String logo) {
      this.logo = logo;
    }

    public void setShowName(String showName) {
      this.showName = showName;
    }

    public void setVehicleFocus(Integer vehicleFocus) {
      this.vehicleFocus = vehicleFocus;
    }

    public void setVehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
      this.vehicleName = vehicleName;
    }

    public void setVehicleType(String vehicleType) {
      this.vehicleType = vehicleType;
    }
  }
}
