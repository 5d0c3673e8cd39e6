/*
 * Holds a list of product records. A status code, success flag and message wrap a List of DataBean
 * entries, each with brand, origin, part number, quality, quantity, supply settings, warranty and
 * three price fields. Getters return the stored references and setters overwrite them, with no
 * parsing, conversion or checking anywhere. Because the payload is a list, an empty result and an
 * unset one (null) are different states a reader must handle apart.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class QuickCreateGoodsVO {

    private String msg;
    private int status;
    private boolean success;
    /**
     * Null until setData is called. getData returns the same list reference, so adding or removing
     * entries through it changes this object's contents.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product record made only of fields and accessors; every value read back is the one last
     * set, or the Java default if never set.
     */
    public static class DataBean implements Serializable {
        private int brandId;    // 品牌 ID
        private String brandName; // 品牌名称
        private String originalLocation;  // 原产地
        private String originalPartNo; // 主机/主板号
        /**
         * Kept as text, so a caller must parse it, for example Double.parseDouble("12.50") gives
         * 12.5, and must handle NumberFormatException on input that is not numeric.
         */
        private String price;  // 传入价格
        private int productId;  // 商品Id
        private String productName; // 商品名称
        private String productSn;  // 商品编号
        private String quality;   // 商品品质 0 (item_quality_brand_new),2（item_quality_used）
        /**
         * quality and qualityText are set independently, and nothing maps one to the other, so
         * they can disagree.
         */
        private String qualityText;  // 品质文字描述
        /**
         * An int count, kept separate from supplyNum, which is text; neither is checked against
         * the other or against zero.
         */
        private int quantity;       // 商品数量
        private String supplierProductSn; // 供应方商品编号
        private String supplyNum; // 新品和二手品的供应量
        /**
         * Defaults to false when never set, which, by the meaning given beside this field, selects
         * daily updating.
         */
        private boolean supplyWay; // 供应方式 false-每日更新 true-归档
        private String unit;      // 商品单位
        /**
         * warrantyId and warrantyName are stored separately; an unset id reads as 0 and an unset
         * name as null.
         */
        private int warrantyId;     // 质保期 ID
        private String warrantyName; // 质保期名称
        /**
         * productPrice and quotationPrice are held apart from price, and no field is converted
         * into another. quotationPrice, as an int, cannot hold fractions, so a value such as 12.5
         * must be rounded or cut to 12 by the caller before setQuotationPrice.
         */
        private double productPrice;
        private int quotationPrice;

        public int getQuotationPrice() {
            return quotationPrice;
        }

        public void setQuotationPrice(int quotationPrice) {
            this.quotationPrice = quotationPrice;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getOriginalLocation() {
            return originalLocation;
        }

        public String getOriginalPartNo() {
            return originalPartNo;
        }

        public String getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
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

        public int getQuantity() {
            return quantity;
        }

        public String getSupplierProductSn() {
            return supplierProductSn;
        }

        public String getSupplyNum() {
            return supplyNum;
        }

        public boolean isSupplyWay() {
            return supplyWay;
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

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setOriginalLocation(String originalLocation) {
            this.originalLocation = originalLocation;
        }

        public void setOriginalPartNo(String originalPartNo) {
            this.originalPartNo = originalPartNo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSupplierProductSn(String supplierProductSn) {
            this.supplierProductSn = supplierProductSn;
        }

        public void setSupplyNum(String supplyNum) {
            this.supplyNum = supplyNum;
        }

        public void setSupplyWay(boolean supplyWay) {
            this.supplyWay = supplyWay;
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
