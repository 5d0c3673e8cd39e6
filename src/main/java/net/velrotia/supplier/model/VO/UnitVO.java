/*
 * Gson maps data.productUnits, one entry per unit with its ID and display TEXT.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The units goods are counted and sold in (unitList.jhtml).
 */
public class UnitVO extends BaseVO {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ProductUnitsEntity> productUnits;

        public List<ProductUnitsEntity> getProductUnits() {
            return productUnits;
        }

        public static class ProductUnitsEntity {
            /**
             * Both are strings, and the uppercase names must equal the JSON keys; renaming them to
             * lowercase would leave them null.
             */
            private String ID;
            private String TEXT;

            public String getID() {
                return ID;
            }

            public String getTEXT() {
                return TEXT;
            }
        }
    }
}
