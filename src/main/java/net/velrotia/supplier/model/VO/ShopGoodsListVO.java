/*
 * Holds a wrapper with an int status, a msg string and a success flag around a single DataBean,
 * which in turn carries a hasNext flag and a list of ProductListBean records. The shape is three
 * levels deep: outer object, DataBean, then the list entries, each a flat set of twelve fields
 * with plain getters and setters. Nothing is computed or checked. Unset object fields stay null,
 * so a caller walking from getData to getProductList to an entry has to handle null at each step.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class ShopGoodsListVO {

    private DataBean data;
    /**
     * status and success are stored separately and never compared, so a nonzero status together
     * with success true can be represented. Callers decide which of the two to test.
     */
    private int status;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public static class DataBean {

        /**
         * hasNext is whatever the filler sets. Nothing relates it to the size of productList, so
         * an empty list with hasNext true is possible. The isHasNext/setHasNext pair gives it the
         * bean property name hasNext.
         */
        private boolean hasNext;
        /**
         * Stored and returned by reference with no copy, so edits to the list returned by
         * getProductList change this object.
         */
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Every field here also appears, with the same name and type, in
         * SelectQuoteProductVO.DataBean. The two are separate classes, though, so values have to
         * be copied field by field to move an item from one to the other.
         */
        public static class ProductListBean {

            private int id;
            private String productSn;
            private String productName;
            private String quality;
            private String unit;
            private String image;
            private String supplierProductSn;
            private String warrantyName;
            private String originalLocation;
            /**
             * A double like the price in SelectQuoteProductVO, with the same binary rounding of
             * decimal amounts.
             */
            private double price;
            private int leftSupplyNum;
            private int supplierItemId;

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

            public int getSupplierItemId() {
                return supplierItemId;
            }

            public String getSupplierProductSn() {
                return supplierProductSn;
            }

            public String getUnit() {
                return unit;
            }

            public String getWarrantyName() {
                return warrantyName;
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

            public void setSupplierItemId(int supplierItemId) {
                this.supplierItemId = supplierItemId;
            }

            public void setSupplierProductSn(String supplierProductSn) {
                this.supplierProductSn = supplierProductSn;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setWarrantyName(String warrantyName) {
                this.warrantyName = warrantyName;
            }
        }
    }
}
