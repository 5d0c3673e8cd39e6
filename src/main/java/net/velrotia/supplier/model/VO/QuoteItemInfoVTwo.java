/*
 * Holds a richer quoted line item as plain mutable state. Beside the product, brand, warranty,
 * quality, supply and price data it adds a record id, an action, an image, and selection state.
 * Every field is exposed through unvalidated getters and setters. Callers can copy an item in one
 * step with clone. There is no toString override, so printing an instance shows only the default
 * class name and hash.
 */
package net.velrotia.supplier.model.VO;

import android.util.Log;

/**
 * Cloneable is required for super.clone in clone to succeed; without it clone would return null.
 */
public class QuoteItemInfoVTwo implements Cloneable{

    private String action;
    private int brandId;
    private String brandName;
    /**
     * id is a String while productId is an int, so the two cannot be compared or swapped without
     * conversion.
     */
    private String id;
    private String originalLocation;
    private String originalPartNoDesc;
    /**
     * price and quotationPrice are independent doubles and no code here links them; setting price
     * to 12.5 leaves quotationPrice at 0.0.
     */
    private double price;
    private int productId;
    private String productImage;
    private String productName;
    /**
     * productPrice and totalPrice are Strings, so arithmetic with price or quantity needs parsing
     * by the caller. This class never computes totalPrice from quantity and price.
     */
    private String productPrice;
    private String productSn;
    private String quality;
    private String qualityText;
    /**
     * quantity and supplyNum are separate ints and nothing checks one against the other.
     */
    private int quantity;
    private double quotationPrice;
    private String remark;
    private boolean reserve;
    /**
     * selected and selectedText are separate fields; setSelected does not update selectedText, so
     * both must be set if both are shown.
     */
    private boolean selected;
    private String selectedText;
    private String supplierProductSn;
    private int supplyNum;
    private String totalPrice;
    private int warrantyId;
    private String warrantyName;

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

    public String getAction() {
        return action;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getId() {
        return id;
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

    public int getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductSn() {
        return productSn;
    }

    public String getQuality() {
        return quality;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getQualityText() {
        return qualityText;
    }

    public boolean isReserve() {
        return reserve;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public String getSupplierProductSn() {
        return supplierProductSn;
    }

    public int getSupplyNum() {
        return supplyNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public double getQuotationPrice() {
        return quotationPrice;
    }

    public String getRemark() {
        return remark;
    }

    public int getWarrantyId() {
        return warrantyId;
    }

    public String getWarrantyName() {
        return warrantyName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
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

    public void setQuotationPrice(double quotationPrice) {
        this.quotationPrice = quotationPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReserve(boolean reserve) {
        this.reserve = reserve;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public void setSupplierProductSn(String supplierProductSn) {
        this.supplierProductSn = supplierProductSn;
    }

    public void setSupplyNum(int supplyNum) {
        this.supplyNum = supplyNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWarrantyId(int warrantyId) {
        this.warrantyId = warrantyId;
    }

    public void setWarrantyName(String warrantyName) {
        this.warrantyName = warrantyName;
    }
}
