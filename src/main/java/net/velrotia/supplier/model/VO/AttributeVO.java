/*
 * Holds the answer listing one attribute's allowed values: data wraps the list, and each value
 * pairs an int id with a name.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The values one product attribute may take (findAttributeValues.jhtml).
 */
public class AttributeVO extends BaseVO {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<AttributeValueListEntity> attributeValueList;

        /**
         * Returns the stored list itself; if the answer had no list, this is null rather than
         * empty, so callers check before looping.
         */
        public List<AttributeValueListEntity> getAttributeValueList() {
            return attributeValueList;
        }

        public static class AttributeValueListEntity {
            /**
             * There is no setter for this or any other field here, so values arrive only from
             * whatever fills the fields reflectively; an unfilled id stays 0.
             */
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
