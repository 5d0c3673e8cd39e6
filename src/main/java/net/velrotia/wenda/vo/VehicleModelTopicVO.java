/*
 * Pairs one vehicle with its grouped model list as the data of a BaseVO response.
 * VehicleModelTopicData holds a VehicleTopicVO and a list of VehicleModelVO.VehicleModelList
 * groups, each of which names a group and lists VehicleModel entries. Because the model groups
 * reuse the types from VehicleModelVO, the same group structure appears in both responses.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

public class VehicleModelTopicVO extends BaseVO {
    /**
     * Null until setData is called; getModels and getVehicle also return null when never set.
     */
    private VehicleModelTopicData data;

    public VehicleModelTopicData getData() {
        return data;
    }

    public void setData(VehicleModelTopicData data) {
        this.data = data;
    }

    public static class VehicleModelTopicData {
        /**
         * Each element is one named group; the models themselves sit one level deeper, in
         * getModelList().
         */
        private List<VehicleModelVO.VehicleModelList> models;
        private VehicleTopicVO vehicle;

        public List<VehicleModelVO.VehicleModelList> getModels() {
            return models;
        }

        public VehicleTopicVO getVehicle() {
            return vehicle;
        }

        public void setModels(List<VehicleModelVO.VehicleModelList> models) {
            this.models = models;
        }

        public void setVehicle(VehicleTopicVO vehicle) {
            this.vehicle = vehicle;
        }
    }

    /**
     * Declares the same eight vehicle fields as VehicleDetailVO.Vehicle, but as a separate class.
     */
    public static class VehicleTopicVO {
        private String logo;
        private String manufacturer;
        /**
         * Boxed, so an unset value stays null and is not mistaken for 0.
         */
        private Integer vehicleFocus;
        private String vehicleId;
        private String vehicleName;
        private String vehicleSearchId;
        private String vehicleSearchName;
        private String vehicleType;

        public String getLogo() {
            return logo;
        }

        public String getManufacturer() {
            return manufacturer;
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

        public String getVehicleSearchId() {
            return vehicleSearchId;
        }

        public String getVehicleSearchName() {
            return vehicleSearchName;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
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

        public void setVehicleSearchId(String vehicleSearchId) {
            this.vehicleSearchId = vehicleSearchId;
        }

        public void setVehicleSearchName(String vehicleSearchName) {
            this.vehicleSearchName = vehicleSearchName;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
