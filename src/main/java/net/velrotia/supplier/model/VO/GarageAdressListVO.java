/*
 * Holds a garage member's receiving addresses as a bare list. Each entry is Serializable, so it
 * can be nested in CreatGarageVO, and checked is the only mutable field.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The receiving addresses of a garage member; checked marks the one picked on screen.
 */
public class GarageAdressListVO extends BaseVO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The id is a String here, not a number.
         */
        private String id;
        private String address;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Changes only this entry; keeping a single entry checked across the list is left to the
         * caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
