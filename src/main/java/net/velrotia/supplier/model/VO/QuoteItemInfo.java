/*
 * Holds one quoted line item as plain mutable state: product identity, brand, warranty, quality,
 * supply and pricing values. Each of the sixteen fields is read and written through its own getter
 * and setter, with no validation and no cross-field checks. Callers can duplicate an item with
 * clone, which copies every field in one step. toString prints all sixteen fields on one line.
 */
package net.velrotia.supplier.model.VO;

import android.util.Log;

/**
 * Implementing Cloneable is what lets super.clone in clone succeed; without it Object.clone would
 * throw and clone would return null.
 */
public class QuoteItemInfo implements Cloneable{

    /**
     * Until a setter runs, numeric fields hold 0, reserve holds false and string fields hold null,
     * so a freshly built item reports productId 0 and a null productName.
     */
    private int productId;
    private String supplierProductSn;
    private String productName;
    private String warrantyName;
    private int warrantyId;
    private String originalLocation;
    /**
     * qualityText and quality are stored separately and nothing here derives one from the other,
     * so a caller that changes one must set the other itself.
     */
    private String qualityText;
    private int brandId;
    private String brandName;
    private String quality;
    private boolean reserve;
    private int supplyNum;
    /**
     * quotationPrice is a double, so decimal amounts such as 0.1 are not held exactly, and this
     * class applies no rounding.
     */
    private double quotationPrice;
    private int quoteValidDays;
    private String remark;
    private int quantity;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException e) {
            Log.e("jlf", e.getMessage());
        }
        return o;
    }

    public int getProductId() {
        return productId;
    }
    public String getQuality() {
        return quality;
    }


    public String getSupplierProductSn() {
        return supplierProductSn;
    }

    public String getProductName() {
        return productName;
    }

    public String getWarrantyName() {
        return warrantyName;
    }

    public int getWarrantyId() {
        return warrantyId;
    }

    public String getOriginalLocation() {
        return originalLocation;
    }

    public String getQualityText() {
        return qualityText;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isReserve() {
        return reserve;
    }

    public int getSupplyNum() {
        return supplyNum;
    }

    public double getQuotationPrice() {
        return quotationPrice;
    }

    public int getQuoteValidDays() {
        return quoteValidDays;
    }

    public String getRemark() {
        return remark;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSupplierProductSn(String supplierProductSn) {
        this.supplierProductSn = supplierProductSn;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setWarrantyName(String warrantyName) {
        this.warrantyName = warrantyName;
    }

    public void setWarrantyId(int warrantyId) {
        this.warrantyId = warrantyId;
    }

    public void setOriginalLocation(String originalLocation) {
        this.originalLocation = originalLocation;
    }

    public void setQualityText(String qualityText) {
        this.qualityText = qualityText;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setReserve(boolean reserve) {
        this.reserve = reserve;
    }

    public void setSupplyNum(int supplyNum) {
        this.supplyNum = supplyNum;
    }

    public void setQuotationPrice(double quotationPrice) {
        this.quotationPrice = quotationPrice;
    }

    public void setQuoteValidDays(int quoteValidDays) {
        this.quoteValidDays = quoteValidDays;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "QuoteItemInfo{" +
                "productId=" + productId +
                ", supplierProductSn='" + supplierProductSn + '\'' +
                ", productName='" + productName + '\'' +
                ", warrantyName='" + warrantyName + '\'' +
                ", warrantyId=" + warrantyId +
                ", originalLocation='" + originalLocation + '\'' +
                ", qualityText='" + qualityText + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", quality='" + quality + '\'' +
                ", reserve=" + reserve +
                ", supplyNum=" + supplyNum +
                ", quotationPrice=" + quotationPrice +
                ", quoteValidDays=" + quoteValidDays +
                ", remark='" + remark + '\'' +
                ", quantity=" + quantity +
                '}';
    }
}
