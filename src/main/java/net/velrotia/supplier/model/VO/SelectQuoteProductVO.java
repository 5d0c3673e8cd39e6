/*
 * Holds a wrapper object made of a msg string, a success flag and a list of DataBean entries. Each
 * entry is a flat record of 22 fields with names such as productSn, brandName, warrantyName,
 * leftSupplyNum and price. All state lives in private fields reached only through plain getters
 * and setters, with no validation, copying or derived values, so whatever a caller sets is
 * returned unchanged. Setting data does not touch msg or success, and nothing ties the flag to the
 * list contents.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has msg and data null and success false until the setters run, so code reading
 * getData() must allow for a null list.
 */
public class SelectQuoteProductVO {

    private String msg;
    private boolean success;
    /**
     * The list is kept by reference: getData returns the same List object given to setData, so
     * changes made through either reference show up in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
     * removing or retyping a field here changes that value, and entries serialized before the
     * change will no longer deserialize.
     */
    public static class DataBean implements Serializable{

        private int id;
        private String productSn;
        private String productName;
        private String qualityText;
        /**
         * leftSupplyNum and supplyNum are independent ints that both default to 0. Nothing here
         * keeps one at or below the other.
         */
        private int leftSupplyNum;
        private int supplyNum;
        private int brandId;
        private String brandName;
        private String brandQuality;
        private int warrantyId;
        private String warrantyName;
        private String image;
        /**
         * reserve and reserveText are set separately, so the flag and its text can disagree. Under
         * JavaBeans naming the isReserve/setReserve pair exposes the boolean as the property
         * reserve.
         */
        private boolean reserve;
        private String reserveText;
        private String originalLocation;
        private String originalPartNoDesc;
        private String quality;
        private String unit;
        private String supplierProductSn;
        private String fitVehicleInfo;
        /**
         * price is a double, so a decimal amount is stored as the nearest binary fraction (0.1 is
         * not exact). Sums of several prices can pick up small rounding differences.
         */
        private double price;
        /**
         * id, brandId, warrantyId and supplierItemId are separate ints with 0 as their default, so
         * a 0 read back can mean either never set or set to 0.
         */
        private int supplierItemId;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandQuality() {
            return brandQuality;
        }

        public String getFitVehicleInfo() {
            return fitVehicleInfo;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getLeftSupplyNum() {
            return leftSupplyNum;
        }

        public String getOriginalLocation() {
            return originalLocation;
        }

        public String getOriginalPartNoDesc() {
            return originalPartNoDesc;
        }

        public double getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getQuality() {
            return quality;
        }

        public String getQualityText() {
            return qualityText;
        }

        public String getReserveText() {
            return reserveText;
        }

        public int getSupplierItemId() {
            return supplierItemId;
        }

        public String getSupplierProductSn() {
            return supplierProductSn;
        }

        public int getSupplyNum() {
            return supplyNum;
        }

        public String getUnit() {
            return unit;
        }

        public int getWarrantyId() {
            return warrantyId;
        }

        public String getWarrantyName() {
            return warrantyName;
        }

        public boolean isReserve() {
            return reserve;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandQuality(String brandQuality) {
            this.brandQuality = brandQuality;
        }

        public void setFitVehicleInfo(String fitVehicleInfo) {
            this.fitVehicleInfo = fitVehicleInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLeftSupplyNum(int leftSupplyNum) {
            this.leftSupplyNum = leftSupplyNum;
        }

        public void setOriginalLocation(String originalLocation) {
            this.originalLocation = originalLocation;
        }

        public void setOriginalPartNoDesc(String originalPartNoDesc) {
            this.originalPartNoDesc = originalPartNoDesc;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setQualityText(String qualityText) {
            this.qualityText = qualityText;
        }

        public void setReserve(boolean reserve) {
            this.reserve = reserve;
        }

        public void setReserveText(String reserveText) {
            this.reserveText = reserveText;
        }

        public void setSupplierItemId(int supplierItemId) {
            this.supplierItemId = supplierItemId;
        }

        public void setSupplierProductSn(String supplierProductSn) {
            this.supplierProductSn = supplierProductSn;
        }

        public void setSupplyNum(int supplyNum) {
            this.supplyNum = supplyNum;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWarrantyId(int warrantyId) {
            this.warrantyId = warrantyId;
        }

        public void setWarrantyName(String warrantyName) {
            this.warrantyName = warrantyName;
        }
    }
}
