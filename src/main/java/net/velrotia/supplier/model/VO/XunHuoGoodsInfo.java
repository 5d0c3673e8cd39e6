/*
 * Holds one goods record inside a status envelope. The outer class carries data, msg, status and
 * success, and its nested DataBean carries the item's brand, freight, size, unit, guarantee and
 * sale details plus a list of images. Each member is a plain field behind a getter and setter pair
 * with no checks or logic, so nothing is computed or validated here and values arrive only through
 * the setters. The nested types are static, so a DataBean, SaleInfoBean or ImageListBean can be
 * built and filled without an outer instance; the outer object reaches them only through its data,
 * saleInfo and imageList fields.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class XunHuoGoodsInfo {

    /**
     * Stays null until setData is called, so a chained read such as getData().getName() on an
     * unfilled object throws NullPointerException.
     */
    private DataBean data;
    private String msg;
    /**
     * The status code and the success flag are stored separately, and nothing here ties one to the
     * other.
     */
    private int status;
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
         * Primitive fields such as brandId, height, length, width and weightKg read as 0 when
         * never set, so a real 0 cannot be told apart from a missing value.
         */
        private int brandId;
        private String brandName;
        private String freightGrade;
        private String freightGradeName;
        private int height;
        private int innerCount;
        private String innerUnit;
        private int length;
        private String madeNo;
        private String name;
        private String partNo;
        private SaleInfoBean saleInfo;
        private int threeGuaranteesId;
        private String threeGuaranteesName;
        private String unit;
        /**
         * The weight is an int, so a fractional value has to be rounded or truncated before
         * setWeightKg; 1.5 cannot be stored.
         */
        private int weightKg;
        private int width;
        private boolean isPackageSeparate;
        private List<ImageListBean> imageList;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getFreightGrade() {
            return freightGrade;
        }

        public String getFreightGradeName() {
            return freightGradeName;
        }

        public int getHeight() {
            return height;
        }

        public int getInnerCount() {
            return innerCount;
        }

        public String getInnerUnit() {
            return innerUnit;
        }

        public int getLength() {
            return length;
        }

        public String getMadeNo() {
            return madeNo;
        }

        public String getName() {
            return name;
        }

        public String getPartNo() {
            return partNo;
        }

        public SaleInfoBean getSaleInfo() {
            return saleInfo;
        }

        public int getThreeGuaranteesId() {
            return threeGuaranteesId;
        }

        public String getThreeGuaranteesName() {
            return threeGuaranteesName;
        }

        public String getUnit() {
            return unit;
        }

        public int getWeightKg() {
            return weightKg;
        }

        public int getWidth() {
            return width;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this DataBean.
         */
        public List<ImageListBean> getImageList() {
            return imageList;
        }


        /**
         * The field name already starts with "is", so under JavaBeans naming the pair
         * isIsPackageSeparate/setIsPackageSeparate maps to a property named isPackageSeparate.
         * Renaming the getter to isPackageSeparate would change the property name to
         * packageSeparate.
         */
        public boolean isIsPackageSeparate() {
            return isPackageSeparate;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setFreightGrade(String freightGrade) {
            this.freightGrade = freightGrade;
        }

        public void setFreightGradeName(String freightGradeName) {
            this.freightGradeName = freightGradeName;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setInnerCount(int innerCount) {
            this.innerCount = innerCount;
        }

        public void setInnerUnit(String innerUnit) {
            this.innerUnit = innerUnit;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setMadeNo(String madeNo) {
            this.madeNo = madeNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartNo(String partNo) {
            this.partNo = partNo;
        }

        public void setSaleInfo(SaleInfoBean saleInfo) {
            this.saleInfo = saleInfo;
        }

        public void setThreeGuaranteesId(int threeGuaranteesId) {
            this.threeGuaranteesId = threeGuaranteesId;
        }

        public void setThreeGuaranteesName(String threeGuaranteesName) {
            this.threeGuaranteesName = threeGuaranteesName;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWeightKg(int weightKg) {
            this.weightKg = weightKg;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here; passing null makes getImageList return null.
         */
        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }


        public void setIsPackageSeparate(boolean isPackageSeparate) {
            this.isPackageSeparate = isPackageSeparate;
        }

        /**
         * Holds the sale details reached through DataBean.getSaleInfo. It stays null on the
         * DataBean until setSaleInfo is called, and its fields read as false, 0.0 and 0 until set.
         */
        public static class SaleInfoBean {

            private boolean isReserve;
            private double priceForMarket;
            private int supplyNum;

            public double getPriceForMarket() {
                return priceForMarket;
            }

            public int getSupplyNum() {
                return supplyNum;
            }

            /**
             * The doubled "is" prefix keeps the bean property name as isReserve, the same way
             * isIsPackageSeparate does.
             */
            public boolean isIsReserve() {
                return isReserve;
            }

            public void setIsReserve(boolean isReserve) {
                this.isReserve = isReserve;
            }

            public void setPriceForMarket(double priceForMarket) {
                this.priceForMarket = priceForMarket;
            }

            public void setSupplyNum(int supplyNum) {
                this.supplyNum = supplyNum;
            }
        }

        /**
         * Holds one image entry. Nothing here sorts imageList by order, so callers that want
         * display order must sort on getOrder themselves.
         */
        public static class ImageListBean {
            private int order;
            private String source;
            private String title;

            public int getOrder() {
                return order;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
