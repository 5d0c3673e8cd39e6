/*
 * Mirrors a nested product record as serializable value classes: an outer result with data, msg
 * and a success flag, a DataEntity with product details, sales details and specification lists,
 * and nested classes for images, sales settings and each specification. Every class keeps its
 * state in private fields reached by getter and setter pairs, with no checks or derived values.
 * References start null and primitives at 0 or false until set, so a reader walking from data to
 * productDetail to productImageData must check each step for null. Lists and maps are stored and
 * returned as the same references passed in, so editing a returned list changes this object too.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializing an instance through java.io succeeds only if every object, list and map it holds at
 * that moment is itself serializable; the nested classes here implement Serializable, but the List
 * and Map implementations come from whoever calls the setters.
 */
public class MerchandiseDetailVO implements Serializable {

    /**
     * data stays null until setData is called; getData then returns null, not an empty DataEntity.
     */
    private DataEntity data;
    private String msg;
    private boolean success;

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing MerchandiseDetailVO and can be
     * created and serialized on its own.
     */
    public static class DataEntity implements Serializable {

        private ProductDetailEntity productDetail;
        private salesDetailEntity salesDetail;
        /**
         * Each inner list holds boxed Integer values; an element may be null, and unboxing a null
         * element into an int throws NullPointerException.
         */
        private List<List<Integer>> specificationVal;
        /**
         * One entry per specification; nothing here ties the position of an entry to the inner
         * lists of specificationVal, so any pairing between the two is up to the code that fills
         * both.
         */
        private List<SpecificationsEntity> specifications;

        public ProductDetailEntity getProductDetail() {
            return productDetail;
        }

        public salesDetailEntity getSalesDetail() {
            return salesDetail;
        }

        /**
         * Returns the stored outer list itself, not a copy, so adding to or clearing it through
         * this reference changes the object.
         */
        public List<List<Integer>> getSpecificationVal() {
            return specificationVal;
        }

        public List<SpecificationsEntity> getSpecifications() {
            return specifications;
        }

        public void setProductDetail(ProductDetailEntity productDetail) {
            this.productDetail = productDetail;
        }

        public void setSalesDetail(salesDetailEntity salesDetail) {
            this.salesDetail = salesDetail;
        }

        public void setSpecificationVal(List<List<Integer>> specificationVal) {
            this.specificationVal = specificationVal;
        }

        public void setSpecifications(List<SpecificationsEntity> specifications) {
            this.specifications = specifications;
        }

        /**
         * Holds the product's descriptive data: names and codes, images, attribute maps, sales and
         * score counts.
         */
        public static class ProductDetailEntity implements Serializable {
            /**
             * Each element is a map from string keys to string values; no key set is fixed here,
             * so readers must handle absent keys, for which Map.get returns null.
             */
            private List<Map<String,String>> attributeInfo;
            private String brandName;
            /**
             * id is an int, so a long cast into it wraps instead of failing once it passes
             * 2147483647; for example (int) 2147483648L gives -2147483648.
             */
            private int id;
            private String image;
            private String name;
            private String packInfo;
            private String pn;
            private String priceType;
            private String productFirmName;
            /**
             * Kept apart from the single image string above; nothing keeps the two in agreement.
             */
            private List<ProductImageDataEntity> productImageData;
            private int sales;
            private String sn;
            private int totalScore;
            private String unit;
            private String warranty;
            /**
             * Held as text, not a number, so any arithmetic needs parsing first, and
             * Double.parseDouble throws NumberFormatException on text that is not a number.
             */
            private String wellpercent;
            private int xiuxiuCoin;

            public List<Map<String, String>> getAttributeInfo() {
                return attributeInfo;
            }

            public String getBrandName() {
                return brandName;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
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

            public String getProductFirmName() {
                return productFirmName;
            }

            /**
             * Returns the stored list reference, which is null until setProductImageData is
             * called.
             */
            public List<ProductImageDataEntity> getProductImageData() {
                return productImageData;
            }

            public int getSales() {
                return sales;
            }

            public String getSn() {
                return sn;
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

            public String getWellpercent() {
                return wellpercent;
            }

            public int getXiuxiuCoin() {
                return xiuxiuCoin;
            }

            public void setAttributeInfo(List<Map<String, String>> attributeInfo) {
                this.attributeInfo = attributeInfo;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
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

            public void setProductFirmName(String productFirmName) {
                this.productFirmName = productFirmName;
            }

            public void setProductImageData(List<ProductImageDataEntity> productImageData) {
                this.productImageData = productImageData;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public void setSn(String sn) {
                this.sn = sn;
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

            public void setWellpercent(String wellpercent) {
                this.wellpercent = wellpercent;
            }

            public void setXiuxiuCoin(int xiuxiuCoin) {
                this.xiuxiuCoin = xiuxiuCoin;
            }

            /**
             * One product image, held as several size variants plus flags, an order number and
             * loosely typed file and title values.
             */
            public static class ProductImageDataEntity implements Serializable {

                /**
                 * empty and fileEmpty are two independent flags; neither is derived from file, so
                 * file can be non-null while fileEmpty is true, and the reverse.
                 */
                private boolean empty;
                /**
                 * file and title are typed Object, so any value can be stored; a reader must check
                 * the runtime type before casting, since a wrong cast throws ClassCastException.
                 */
                private Object file;
                private boolean fileEmpty;
                /**
                 * The large, medium, source and thumbnail strings are separate fields with no link
                 * between them; any of them may be null while the others are set.
                 */
                private String large;
                private String medium;
                /**
                 * order defaults to 0 when unset, so images never given an order all share 0, and
                 * a stable sort such as List.sort leaves those ties in their existing list order.
                 */
                private int order;
                private String source;
                private String thumbnail;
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
                 * Follows the bean convention for a boolean property called empty, so
                 * introspection pairs it with setEmpty.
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
         * Sales settings for the product: quote, sale and reserve flags, three minimum quantities,
         * three prices and two stock numbers.
         */
        public static class salesDetailEntity implements Serializable{

            /**
             * The fields carry an is prefix, but the accessors are isCanQuote/setCanQuote,
             * isOnSale/setOnSale and isReserve/setReserve, so bean introspection sees the
             * properties canQuote, onSale and reserve, while tools that bind by field name see
             * isCanQuote, isOnSale and isReserve.
             */
            private boolean isCanQuote;
            private boolean isOnSale;
            private boolean isReserve;
            /**
             * The three minimum quantities are independent ints; nothing checks that they are
             * positive or ordered against each other or against supplyNum.
             */
            private int minChannelQuantity;
            private int minFittedQuantity;
            private int minGarageQuantity;
            /**
             * Three prices with no rule here relating them; as doubles they are stored
             * approximately, so comparing two computed prices with == can fail even when their
             * decimal values are equal.
             */
            private double priceForChannel;
            private double priceForMarket;
            private double priceForXX;
            /**
             * No unit is given in this code, and it is stored independently of isReserve, so it
             * can hold a value while isReserve is false.
             */
            private int reservePeriod;
            /**
             * stockAlarmNum and supplyNum are never compared here; whether supply has reached the
             * alarm level is for the caller to work out.
             */
            private int stockAlarmNum;
            private int supplyNum;

            public int getMinChannelQuantity() {
                return minChannelQuantity;
            }

            public int getMinFittedQuantity() {
                return minFittedQuantity;
            }

            public int getMinGarageQuantity() {
                return minGarageQuantity;
            }

            public double getPriceForChannel() {
                return priceForChannel;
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

            public boolean isCanQuote() {
                return isCanQuote;
            }

            public boolean isOnSale() {
                return isOnSale;
            }

            public boolean isReserve() {
                return isReserve;
            }

            /**
             * Named without the is prefix, yet it writes the isCanQuote field; setOnSale and
             * setReserve below follow the same pattern.
             */
            public void setCanQuote(boolean isCanQuote) {
                this.isCanQuote = isCanQuote;
            }

            public void setMinChannelQuantity(int minChannelQuantity) {
                this.minChannelQuantity = minChannelQuantity;
            }

            public void setMinFittedQuantity(int minFittedQuantity) {
                this.minFittedQuantity = minFittedQuantity;
            }

            public void setMinGarageQuantity(int minGarageQuantity) {
                this.minGarageQuantity = minGarageQuantity;
            }

            public void setOnSale(boolean isOnSale) {
                this.isOnSale = isOnSale;
            }

            public void setPriceForChannel(double priceForChannel) {
                this.priceForChannel = priceForChannel;
            }

            public void setPriceForMarket(double priceForMarket) {
                this.priceForMarket = priceForMarket;
            }

            public void setPriceForXX(double priceForXX) {
                this.priceForXX = priceForXX;
            }

            public void setReserve(boolean isReserve) {
                this.isReserve = isReserve;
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
         * One specification: its attribute id and name, its list of values and the id currently
         * selected.
         */
        public static class SpecificationsEntity implements Serializable{

            private int attributeId;
            private String attributeName;
            /**
             * One string map per value, with no fixed keys here; an empty list and a null list are
             * both possible and mean different things to a reader.
             */
            private List<Map<String,String>> attributeValList;
            /**
             * Defaults to 0 when unset; nothing checks that it matches any entry in
             * attributeValList.
             */
            private int selectId;

            public int getAttributeId() {
                return attributeId;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public List<Map<String, String>> getAttributeValList() {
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

            public void setAttributeValList(List<Map<String, String>> attributeValList) {
                this.attributeValList = attributeValList;
            }

            public void setSelectId(int selectId) {
                this.selectId = selectId;
            }
        }
    }
}
