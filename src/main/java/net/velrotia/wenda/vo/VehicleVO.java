/*
 * Returns vehicle makes grouped into named lists. The data field is a list of VehicleMakeList,
 * each with a name and a list of VehicleMake entries holding an Integer id and strings for logo,
 * name and pinyin initial.
 */
package net.velrotia.wenda.vo;

import net.velrotia.http.vo.BaseVO;

import java.util.List;

public class VehicleVO extends BaseVO {
    /**
     * Null until setData is called; callers walk data, then the getMakeList() of each group.
     */
    private List<VehicleMakeList> data;

    public List<VehicleMakeList> getData() {
        return data;
    }

    public void setData(List<VehicleMakeList> data) {
        this.data = data;
    }


    /**
     * 车辆品牌列表
     */
    public static class VehicleMakeList {
        private List<VehicleMake> makeList;
        private String name;
        public List<VehicleMake> getMakeList() {
            return makeList;
        }
        public String getName() {
            return name;
        }
        public void setMakeList(List<VehicleMake> makeList) {
            this.makeList = makeList;
        }
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 车辆品牌
     */

    public static class VehicleMake {
        /**
         * Compare ids with equals: two boxed values of 200 can be different objects, and == is
         * only reliable for values from -128 to 127.
         */
        private Integer id;
        private String logo;
        private String name;
        private String pinyinInitial;

        public Integer getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPinyinInitial() {
            return pinyinInitial;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyinInitial(String pinyinInitial) {
            this.pinyinInitial = pinyinInitial;
        }
    }
}
