/*
 * Holds the answer listing the supplier's brands: data wraps the list, and each entry pairs an int
 * brandId with a brandName.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The brands of the supplier's goods (brandList.jhtml).
 */
public class BrandVO extends BaseVO {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<BrandListEntity> brandList;

        public List<BrandListEntity> getBrandList() {
            return brandList;
        }

        public static class BrandListEntity {
            /**
             * Named brandId and brandName here, unlike the plain id and name of the other list
             * entries, so code shared across lists cannot use one field name for all of them.
             */
            private int brandId;
            private String brandName;

            public int getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }
        }
    }
}
