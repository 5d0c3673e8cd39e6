/*
 * Plain data holders that Gson fills from the JSON reply used when editing one goods item, and
 * that callers then read back through getters. The outer class is a reply envelope with a status
 * code, a message and a success flag around a data object. That data object nests product detail,
 * sales detail, an attribute list, specification groups and a list of integer lists. No method
 * holds logic: each getter returns its field and each setter overwrites it, so there is no
 * required call order and no state shared between instances. Missing JSON keys leave object fields
 * null and primitive fields at zero or false.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nothing in this class ties data to success or status, so reading data without first checking
 * those two fields relies on the server's replies alone.
 */
public class GoodsEditVO {

    /**
     * Null when the reply has no data key or sends JSON null, so a chain such as
     * getData().getProductDetail() must guard against null first.
     */
    private DataEntity data;
    private String msg;
    /**
     * A primitive int, so a missing status key reads as 0 and cannot be told apart from a real
     * status of 0.
     */
    private int status;
    /**
     * False both when the server sends false and when the key is missing.
     */
    private boolean success;

    public DataEntity getData() {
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

    public void setData(DataEntity data) {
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

    /**
     * Payload of the reply; each field is filled on its own, so any of the five may be null while
     * the others are set.
     */
    public static class DataEntity {

        private ProductDetailEntity productDetail;
        private SalesDetailEntity salesDetail;
        /**
         * Attribute rows kept in JSON array order; null when the key is absent.
         */
        private List<AttributeListEntity> attributeList;
        /**
         * Each inner list holds integers and the outer list groups them; no code here links these
         * numbers to the entries of specifications. An empty JSON array yields an empty outer
         * list, not null.
         */
        private List<List<Integer>> specificationVal;
        /**
         * Specification groups, each with an attribute id, a name, a selected id and a list of
         * single-key value objects.
         */
        private List<SpecificationsEntity> specifications;

        public List<AttributeListEntity> getAttributeList() {
            return attributeList;
        }

        public ProductDetailEntity getProductDetail() {
            return productDetail;
        }

        public SalesDetailEntity getSalesDetail() {
            return salesDetail;
        }

        public List<List<Integer>> getSpecificationVal() {
            return specificationVal;
        }

        public List<SpecificationsEntity> getSpecifications() {
            return specifications;
        }

        public void setAttributeList(List<AttributeListEntity> attributeList) {
            this.attributeList = attributeList;
        }

        public void setProductDetail(ProductDetailEntity productDetail) {
            this.productDetail = productDetail;
        }

        public void setSalesDetail(SalesDetailEntity salesDetail) {
            this.salesDetail = salesDetail;
        }

        public void setSpecificationVal(List<List<Integer>> specificationVal) {
            this.specificationVal = specificationVal;
        }

        public void setSpecifications(List<SpecificationsEntity> specifications) {
            this.specifications = specifications;
        }

        /**
         * Product record where int fields read 0 and String fields null for absent keys; under
         * Gson's default handling a fractional JSON number sent for any int field, such as height,
         * length or width, fails parsing, while weight, being double, accepts it.
         */
        public static class ProductDetailEntity {

            private String brandName;
            private String fitVehicleInfo;
            private int height;
            /**
             * A JSON value beyond Integer.MAX_VALUE fails parsing under Gson rather than wrapping
             * round.
             */
            private int id;
            /**
             * Single image string, separate from the entries in productImageData; nothing here
             * keeps the two in step.
             */
            private String image;
            private int innerCount;
            private String innerUnit;
            private int length;
            private String name;
            private String oemInfo;
            private String originalLocation;
            private String packInfo;
            private String pn;
            private String priceType;
            private int productCategoryId;
            private String productFirmName;
            private String remark1;
            private String remark2;
            private String remark3;
            private String saleUnit;
            private int sales;
            private String sn;
            private String spProductNo;
            private int supplierItemId;
            private int totalScore;
            private String unit;
            private String warranty;
            private int warrantyId;
            /**
             * The only double in this record, so a value such as 1.25 is kept as sent.
             */
            private double weight;
            private String wellpercent;
            private int width;
            private int xiuxiuCoin;
            /**
             * Null when the key is absent; see AttributeInfoEntity for how its keys are matched.
             */
            private List<AttributeInfoEntity> attributeInfo;
            /**
             * Kept in JSON array order, not sorted by each entry's order field.
             */
            private List<ProductImageDataEntity> productImageData;

            /**
             * Returns the stored list itself, not a copy, so adding to or removing from the result
             * changes this record.
             */
            public List<AttributeInfoEntity> getAttributeInfo() {
                return attributeInfo;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getFitVehicleInfo() {
                return fitVehicleInfo;
            }

            public int getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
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

            public String getName() {
                return name;
            }

            public String getOemInfo() {
                return oemInfo;
            }

            public String getOriginalLocation() {
                return originalLocation;
            }

            public String getPackInfo() {
                return packInfo;
            }

            public String getPn() {
                return pn;
            }

            public String getPriceType() {
                return priceType;
            }

            public int getProductCategoryId() {
                return productCategoryId;
            }

            public String getProductFirmName() {
                return productFirmName;
            }

            /**
             * Same live-list behaviour as getAttributeInfo: a caller's edits to the result reach
             * this record.
             */
            public List<ProductImageDataEntity> getProductImageData() {
                return productImageData;
            }

            public String getRemark1() {
                return remark1;
            }

            public String getRemark2() {
                return remark2;
            }

            public String getRemark3() {
                return remark3;
            }

            public String getSaleUnit() {
                return saleUnit;
            }

            public int getSales() {
                return sales;
            }

            public String getSn() {
                return sn;
            }

            public String getSpProductNo() {
                return spProductNo;
            }

            public int getSupplierItemId() {
                return supplierItemId;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public String getUnit() {
                return unit;
            }

            public String getWarranty() {
                return warranty;
            }

            public int getWarrantyId() {
                return warrantyId;
            }

            public double getWeight() {
                return weight;
            }

            public String getWellpercent() {
                return wellpercent;
            }

            public int getWidth() {
                return width;
            }

            public int getXiuxiuCoin() {
                return xiuxiuCoin;
            }

            /**
             * Stores the caller's list by reference, so later changes to that list show up here.
             */
            public void setAttributeInfo(List<AttributeInfoEntity> attributeInfo) {
                this.attributeInfo = attributeInfo;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setFitVehicleInfo(String fitVehicleInfo) {
                this.fitVehicleInfo = fitVehicleInfo;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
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

            public void setName(String name) {
                this.name = name;
            }

            public void setOemInfo(String oemInfo) {
                this.oemInfo = oemInfo;
            }

            public void setOriginalLocation(String originalLocation) {
                this.originalLocation = originalLocation;
            }

            public void setPackInfo(String packInfo) {
                this.packInfo = packInfo;
            }

            public void setPn(String pn) {
                this.pn = pn;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public void setProductCategoryId(int productCategoryId) {
                this.productCategoryId = productCategoryId;
            }

            public void setProductFirmName(String productFirmName) {
                this.productFirmName = productFirmName;
            }

            public void setProductImageData(List<ProductImageDataEntity> productImageData) {
                this.productImageData = productImageData;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
            }

            public void setSaleUnit(String saleUnit) {
                this.saleUnit = saleUnit;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpProductNo(String spProductNo) {
                this.spProductNo = spProductNo;
            }

            public void setSupplierItemId(int supplierItemId) {
                this.supplierItemId = supplierItemId;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setWarranty(String warranty) {
                this.warranty = warranty;
            }

            public void setWarrantyId(int warrantyId) {
                this.warrantyId = warrantyId;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public void setWellpercent(String wellpercent) {
                this.wellpercent = wellpercent;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setXiuxiuCoin(int xiuxiuCoin) {
                this.xiuxiuCoin = xiuxiuCoin;
            }

            public static class AttributeInfoEntity {

                private String 产品名称;
                private String 应用范围;
                private String 原厂配件号;
                private String 基础油类;
                private String 其它特点;
                private String 产品系列;
                private String 质量等级;

                public String get产品名称() {
                    return 产品名称;
                }

                public String get产品系列() {
                    return 产品系列;
                }

                public String get其它特点() {
                    return 其它特点;
                }

                public String get原厂配件号() {
                    return 原厂配件号;
                }

                public String get基础油类() {
                    return 基础油类;
                }

                public String get应用范围() {
                    return 应用范围;
                }

                public String get质量等级() {
                    return 质量等级;
                }

                /**
                 * Bean tools take the property name from the text after get or set, which here is
                 * the Chinese field name unchanged, since it has no letter case to lower.
                 */
                public void set产品名称(String 产品名称) {
                    this.产品名称 = 产品名称;
                }

                public void set产品系列(String 产品系列) {
                    this.产品系列 = 产品系列;
                }

                public void set其它特点(String 其它特点) {
                    this.其它特点 = 其它特点;
                }

                public void set原厂配件号(String 原厂配件号) {
                    this.原厂配件号 = 原厂配件号;
                }

                public void set基础油类(String 基础油类) {
                    this.基础油类 = 基础油类;
                }

                public void set应用范围(String 应用范围) {
                    this.应用范围 = 应用范围;
                }

                public void set质量等级(String 质量等级) {
                    this.质量等级 = 质量等级;
                }
            }

            /**
             * One entry in productImageData, holding three size-named strings, a source string, an
             * order number and two flags; nothing here checks these values against each other.
             */
            public static class ProductImageDataEntity {

                private boolean empty;
                /**
                 * Typed Object, so Gson keeps whatever JSON arrives: null stays null, a string
                 * becomes String, a number Double, an object a map and an array a list. Callers
                 * must test the runtime type before casting.
                 */
                private Object file;
                private boolean fileEmpty;
                private String large;
                private String medium;
                /**
                 * Nothing here sorts productImageData by this value, so callers wanting that order
                 * must sort the list themselves.
                 */
                private int order;
                private String source;
                private String thumbnail;
                /**
                 * Also Object, with the same runtime-type rule as file.
                 */
                private Object title;

                public Object getFile() {
                    return file;
                }

                public String getLarge() {
                    return large;
                }

                public String getMedium() {
                    return medium;
                }

                public int getOrder() {
                    return order;
                }

                public String getSource() {
                    return source;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public Object getTitle() {
                    return title;
                }

                /**
                 * Returns the empty flag as stored; it is not computed from the string fields, so
                 * it can be false while every string is null.
                 */
                public boolean isEmpty() {
                    return empty;
                }

                public boolean isFileEmpty() {
                    return fileEmpty;
                }

                public void setEmpty(boolean empty) {
                    this.empty = empty;
                }

                public void setFile(Object file) {
                    this.file = file;
                }

                public void setFileEmpty(boolean fileEmpty) {
                    this.fileEmpty = fileEmpty;
                }

                public void setLarge(String large) {
                    this.large = large;
                }

                public void setMedium(String medium) {
                    this.medium = medium;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }
            }
        }

        /**
         * All fields are primitives, so absent keys give 0 or false; the two prices are double
         * while every quantity and period is int.
         */
        public static class SalesDetailEntity {
            //供货是否有效
            private boolean isReserve;
            //最小渠道商供货数量
            private int minChannelQuantity;
            //下限数量
            private int minGarageQuantity;
            //市场价
            private double priceForMarket;
            //价格
            private double priceForXX;
            //供货周期
            private int reservePeriod;
            //库存预警量
            private int stockAlarmNum;
            //供货量
            private int supplyNum;

            public int getMinChannelQuantity() {
                return minChannelQuantity;
            }

            public int getMinGarageQuantity() {
                return minGarageQuantity;
            }

            public double getPriceForMarket() {
                return priceForMarket;
            }

            public double getPriceForXX() {
                return priceForXX;
            }

            public int getReservePeriod() {
                return reservePeriod;
            }

            public int getStockAlarmNum() {
                return stockAlarmNum;
            }

            public int getSupplyNum() {
                return supplyNum;
            }

            /**
             * Reads the same isReserve field as isReserve(), so both getters return the same
             * value.
             */
            public boolean isIsReserve() {
                return isReserve;
            }

            /**
             * A second getter for the same field; bean tools see isIsReserve and isReserve as two
             * properties, isReserve and reserve, backed by one field.
             */
            public boolean isReserve() {
                return isReserve;
            }

            /**
             * setIsReserve and setReserve both write the one isReserve field, so the later call
             * wins; Gson uses neither and fills the field from the JSON key isReserve.
             */
            public void setIsReserve(boolean isReserve) {
                this.isReserve = isReserve;
            }

            public void setMinChannelQuantity(int minChannelQuantity) {
                this.minChannelQuantity = minChannelQuantity;
            }

            public void setMinGarageQuantity(int minGarageQuantity) {
                this.minGarageQuantity = minGarageQuantity;
            }

            public void setPriceForMarket(double priceForMarket) {
                this.priceForMarket = priceForMarket;
            }

            public void setPriceForXX(double priceForXX) {
                this.priceForXX = priceForXX;
            }

            /**
             * Writes the same field as setIsReserve; the parameter name differs from the field, so
             * the assignment needs no this prefix.
             */
            public void setReserve(boolean reserve) {
                isReserve = reserve;
            }

            public void setReservePeriod(int reservePeriod) {
                this.reservePeriod = reservePeriod;
            }

            public void setStockAlarmNum(int stockAlarmNum) {
                this.stockAlarmNum = stockAlarmNum;
            }

            public void setSupplyNum(int supplyNum) {
                this.supplyNum = supplyNum;
            }
        }

        /**
         * One attribute row with an id pair, a name, a type string and a value string; the ids are
         * ints, so an absent id reads as 0.
         */
        public static class AttributeListEntity {

            private int attributeId;
            private String attributeName;
            private String attributeType;
            private String attributeValue;
            private int attributeValueId;
            /**
             * Named isMustInput, so the JSON key must be isMustInput; its accessors isIsMustInput
             * and setIsMustInput give bean tools the property name isMustInput.
             */
            private boolean isMustInput;

            public int getAttributeId() {
                return attributeId;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public String getAttributeType() {
                return attributeType;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public int getAttributeValueId() {
                return attributeValueId;
            }

            public boolean isIsMustInput() {
                return isMustInput;
            }

            public void setAttributeId(int attributeId) {
                this.attributeId = attributeId;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public void setAttributeType(String attributeType) {
                this.attributeType = attributeType;
            }

            public void setAttributeValue(String attributeValue) {
                this.attributeValue = attributeValue;
            }

            public void setAttributeValueId(int attributeValueId) {
                this.attributeValueId = attributeValueId;
            }

            public void setIsMustInput(boolean isMustInput) {
                this.isMustInput = isMustInput;
            }
        }

        /**
         * One specification group; selectId is a single int, not a list, so only one selected
         * value per group is held here.
         */
        public static class SpecificationsEntity {

            private int attributeId;
            private String attributeName;
            /**
             * Zero when absent, which callers cannot tell apart from a selection whose id is 0.
             */
            private int selectId;
            /**
             * Each element reads exactly one fixed JSON key; see AttributeValListEntity.
             */
            private List<AttributeValListEntity> attributeValList;

            public int getAttributeId() {
                return attributeId;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public List<AttributeValListEntity> getAttributeValList() {
                return attributeValList;
            }

            public int getSelectId() {
                return selectId;
            }

            public void setAttributeId(int attributeId) {
                this.attributeId = attributeId;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public void setAttributeValList(List<AttributeValListEntity> attributeValList) {
                this.attributeValList = attributeValList;
            }

            public void setSelectId(int selectId) {
                this.selectId = selectId;
            }

            /**
             * Gson reads only the one annotated key from each element object and skips any other
             * keys, so an element without that key yields an object whose value is null.
             */
            public static class AttributeValListEntity {

                // Value read from the JSON key "79393"
                @SerializedName("79393")
                private String value79393;

                /**
                 * Returns null when the element lacked the annotated key.
                 */
                public String getValue79393() {
                    return value79393;
                }

                /**
                 * Renaming the Java field is harmless because the annotation fixes the JSON key;
                 * changing the annotation changes which key is read and written.
                 */
                public void setValue79393(String value79393) {
                    this.value79393 = value79393;
                }
            }
        }
    }
}
