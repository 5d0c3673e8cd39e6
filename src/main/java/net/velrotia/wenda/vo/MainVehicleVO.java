/*
 * Holds a vehicle-matching response. A MainVehicleVO wraps one MainVehicleData, which carries a
 * list of HotVehicle entries and a list of VehicleVO.VehicleMakeList makes. All three types are
 * plain holders with no logic, so every field stays null until its setter runs. A caller reading
 * getData().getMakes() must therefore check each step for null.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

/**
 * 车型匹配
 */
public class MainVehicleVO extends BaseVO {
    /**
     * Null until setData is called; the no-argument constructor leaves it unset.
     */
    private MainVehicleData data;

    /**
     * Constructor Method
     */
    public MainVehicleVO() {
        super();
    }


    public MainVehicleData getData() {
        return data;
    }

    public void setData(MainVehicleData data) {
        this.data = data;
    }


    /**
     * Both lists are kept by the reference passed to the setters, so later changes to a passed
     * list show through the getters.
     */
    public static class MainVehicleData {

        private List<HotVehicle> hotVehicles;
        private List<VehicleVO.VehicleMakeList> makes;

        public List<HotVehicle> getHotVehicles() {
            return hotVehicles;
        }

        public List<VehicleVO.VehicleMakeList> getMakes() {
            return makes;
        }

        public void setHotVehicles(List<HotVehicle> hotVehicles) {
            this.hotVehicles = hotVehicles;
        }

        public void setMakes(List<VehicleVO.VehicleMakeList> makes) {
            this.makes = makes;
        }


    }

    /**
     * Every field is a String, vehicleId included, so matching against numeric ids needs a
     * conversion by the caller.
     */
    public static class HotVehicle {
        private String logo;
        private String manufacturer;
        private String vehicleId;
        private String vehicleName;
        private String vehicleType;

        public String getLogo() {
            return logo;
        }

        public String getManufacturer() {
            return manufacturer;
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

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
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
