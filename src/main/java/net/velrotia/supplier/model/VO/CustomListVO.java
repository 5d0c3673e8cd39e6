/*
 * Holds a result envelope of status, message and success flag whose data is a list of DataEntity
 * records, with no page wrapper or hasNext flag. Each DataEntity holds a member's id, name and
 * serial string, a legal name and phone, an area name, a supplier id, a total amount and a total
 * quantity. Accessors only store and return fields, and nothing here totals or checks the records.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class CustomListVO {
    private int status;
    private String msg;
    private boolean success;
    /**
     * Null until setData runs. getData returns this same list object, so changes made through it
     * change the stored data.
     */
    private List<DataEntity> data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String legalName;
        private String legalPhone;
        private int memberId;
        private String memberName;
        private String memberSn;
        /**
         * A double stored as given and not computed from totalQuantity. Decimal sums of it are
         * inexact; for example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double totalAmount;
        /**
         * An int held independently of totalAmount, defaulting to 0 when never set.
         */
        private int totalQuantity;
        private String areaName;
        private int supplierId;

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberSn(String memberSn) {
            this.memberSn = memberSn;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberSn() {
            return memberSn;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getSupplierId() {
            return supplierId;
        }
    }
}
