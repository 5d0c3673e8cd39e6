/*
 * Returns a flat list of VehicleYear entries as response data, with no group level, unlike
 * VehicleVO and VehicleModelVO. Each entry carries its own id and Integer ids for make, model,
 * engine and transmission, plus strings for year, engine capacity and name.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

public class VehicleYearVO extends BaseVO {
    /**
     * Null until set; each element stands alone, so there is no group name to read.
     */
    private List<VehicleYear> data;

    public List<VehicleYear> getData() {
        return data;
    }

    public void setData(List<VehicleYear> data) {
        this.data = data;
    }

    public static class VehicleYear {
        /**
         * Held as a String, so any numeric use needs parsing and must handle text that is not a
         * number.
         */
        private String engineCapacity;
        private Integer engineId;
        private Integer id;
        /**
         * Same Integer type as VehicleModel.makeId, so matching the two uses equals, not ==.
         */
        private Integer makeId;
        private Integer modelId;
        private String name;// 车型信息
        private Integer transmissionId;
        /**
         * Also a String, so sorting by it compares characters. That matches numeric order only
         * when all values have the same number of digits; for example, "999" sorts after "1000".
         */
        private String year;

        public String getEngineCapacity() {
            return engineCapacity;
        }

        public Integer getEngineId() {
            return engineId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMakeId() {
            return makeId;
        }

        public Integer getModelId() {
            return modelId;
        }

        public String getName() {
            return name;
        }

        public Integer getTransmissionId() {
            return transmissionId;
        }

        public String getYear() {
            return year;
        }

        public void setEngineCapacity(String engineCapacity) {
            this.engineCapacity = engineCapacity;
        }

        public void setEngineId(Integer engineId) {
            this.engineId = engineId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMakeId(Integer makeId) {
            this.makeId = makeId;
        }

        public void setModelId(Integer modelId) {
            this.modelId = modelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTransmissionId(Integer transmissionId) {
            this.transmissionId = transmissionId;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
