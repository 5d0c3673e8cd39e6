/*
 * Gson maps the brand search answer into data.brandList, with one BrandListBean per brand carrying
 * its id, names, maker and quality fields.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Brands matching a searched name (brand/listCombo.jhtml).
 */
public class PinPaiListVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response lacks "brandList", which is not the same as an empty result.
         */
        private List<BrandListBean> brandList;

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public static class BrandListBean {
            private int id;
            private String name;
            private String simpleName;
            private String productFirmName;
            /**
             * quality and qualityText are two separate strings from the JSON; nothing here derives
             * one from the other.
             */
            private String quality;
            private String qualityText;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSimpleName() {
                return simpleName;
            }

            public String getProductFirmName() {
                return productFirmName;
            }

            public String getQuality() {
                return quality;
            }

            public String getQualityText() {
                return qualityText;
            }
        }
    }
}
