/*
 * Returns vehicle models grouped into named lists. The data field is a list of VehicleModelList,
 * and each group has a name and a list of VehicleModel entries. For example, data with two groups
 * holding three and two models yields five VehicleModel objects, reached by iterating data and
 * then each group's getModelList().
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

public class VehicleModelVO extends BaseVO {
    /**
     * Null until set; a null list and an empty list are both possible and need separate checks.
     */
    private List<VehicleModelList> data ;

    public List<VehicleModelList> getData() {
        return data;
    }

    public void setData(List<VehicleModelList> data) {
        this.data = data;
    }

    public static class VehicleModelList {
        private List<VehicleModel> modelList;
        private String name;

        public List<VehicleModel> getModelList() {
            return modelList;
        }

        public String getName() {
            return name;
        }

        public void setModelList(List<VehicleModel> modelList) {
            this.modelList = modelList;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 车型
     */
    public static class VehicleModel {
        private Integer id;
        /**
         * Integer, the same type as VehicleVO.VehicleMake.id. Compare the two with equals rather
         * than ==, because boxed values outside the cached range of -128 to 127 may be different
         * objects.
         */
        private Integer makeId;
        private String manufacturer;
        private String name;
        /**
         * Integer, so it is null when unset.
         */
        private Integer productNum;

        public Integer getId() {
            return id;
        }

        public Integer getMakeId() {
            return makeId;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getName() {
            return name;
        }

        public Integer getProductNum() {
            return productNum;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMakeId(Integer makeId) {
            this.makeId = makeId;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductNum(Integer productNum) {
            this.productNum = productNum;
        }
    }
}
