package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * One level of the area tree: the areas under a city code, and whether they have a level below.
 */
public class AreaVO extends BaseVO {

    private AreaList data;

    public AreaList getData() {
        return data;
    }

    public static class AreaList {
        private boolean hasNextLevel;
        private List<Area> areaList;

        public boolean isHasNextLevel() {
            return hasNextLevel;
        }

        public List<Area> getAreaList() {
            return areaList;
        }

        public static class Area {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
