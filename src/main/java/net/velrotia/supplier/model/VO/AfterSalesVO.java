/*
 * Holds the answer listing warranty policies: BaseVO carries the success flag and message, data
 * wraps the list, and each entry pairs an int id with a name.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Warranty (after-sales) policies a product can carry (listWarranty.jhtml).
 */
public class AfterSalesVO extends BaseVO {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<WarrantyListEntity> warrantyList;

        /**
         * Hands back the stored list itself, not a copy, so a caller that edits it edits this
         * object; it is null if the list was never filled.
         */
        public List<WarrantyListEntity> getWarrantyList() {
            return warrantyList;
        }

        public static class WarrantyListEntity {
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
