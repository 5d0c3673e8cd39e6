/*
 * Holds the parsed detail of one enquiry as a tree of plain beans: the wrapper's data field leads
 * to a DataBean carrying one EnquiryBean and a list of OutStockItemName entries, each EnquiryBean
 * holds a list of ItemsBean, and each ItemsBean holds a list of BidListBean. A caller walks data,
 * then enquiry, then items, then bidList, and must null-check every level, because no constructor
 * or setter fills in defaults. No class here has logic; every method reads or writes exactly one
 * field, and lists are stored and returned by reference. The JSON key status reaches the statusX
 * field through Gson's SerializedName annotation, while under Gson's default naming every other
 * field takes the key matching its own name.
 */
package net.velrotia.supplier.model.VO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Response wrapper for an enquiry's detail. The payload sits under "data", and the rest comes from
 * the BaseVO in net.velrotia.wenda.vo. That is not the net.velrotia.http.vo BaseVO that
 * InquiryZhuangpeiVO extends, so the two wrappers can't be handled as one base type.
 */
public class InquireOrderDetailVTwoVO extends BaseVO {

    /**
     * Null when the response carried no data key or was built without setData, so every read path
     * starts with a null check here.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean as is; no copy is made, so changes made through it alter this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference; passing null clears it, and nothing here rejects that.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable, nor is the outer wrapper, unlike the EnquiryBean, ItemsBean and
     * BidListBean below it; writing a DataBean to an ObjectOutputStream throws
     * NotSerializableException, so only the enquiry subtree can be serialized on its own.
     */
    public static class DataBean {

        /**
         * The one enquiry this response describes; its items list holds the parts and, under each
         * part, its bids.
         */
        private EnquiryBean enquiry;
        /**
         * Kept beside the enquiry, not inside it, and linked to nothing by this class; a missing
         * array leaves it null rather than empty.
         */
        private List<OutStockItemName> outStockItemNames;

        public EnquiryBean getEnquiry() {
            return enquiry;
        }

        public void setEnquiry(EnquiryBean enquiry) {
            this.enquiry = enquiry;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<OutStockItemName> getOutStockItemNames() {
            return outStockItemNames;
        }

        public void setOutStockItemNames(List<OutStockItemName> outStockItemNames) {
            this.outStockItemNames = outStockItemNames;
        }

        /**
         * Primitive fields read 0 or false when their key is missing or null, because Gson leaves
         * primitives at their defaults; only the boxed notifyDate, quoteAdminId and sawDate stay
         * null, so those three are the only fields where absence can be told apart from zero.
         * Serializing an instance also writes its items and their bids.
         */
        public static class EnquiryBean implements Serializable{
            /**
             * createDate, expireDate and quotedDate are primitive longs with no unit fixed by this
             * class; an absent value reads as 0, not null.
             */
            private long createDate;
            private String description;
            private long expireDate;
            /**
             * Stored apart from expireDate; nothing here derives either one from the other, so
             * setting one leaves the other unchanged.
             */
            private int expireSeconds;
            private String garageHornUsername;
            private int garageId;
            private String garageName;
            private String garageTel;
            private int garageUserId;
            private String garageUserName;
            /**
             * EnquiryBean, ItemsBean and BidListBean each keep their own int id, and this class
             * does nothing to link or check them against one another.
             */
            private int id;
            private String invoiceType;
            /**
             * Boxed so that null can mean no value was sent while 0 stays a real value; unboxing
             * it into a long without a null check throws NullPointerException.
             */
            private Long notifyDate;
            private String plateNumber;
            /**
             * Boxed for the same reason as notifyDate: null when absent, and unboxing into an int
             * without a check throws NullPointerException.
             */
            private Integer quoteAdminId;
            /**
             * quoted and quotedCount are independent; nothing here keeps quoted true when
             * quotedCount is above 0, so code relying on both must read both.
             */
            private boolean quoted;
            private int quotedCount;
            private long quotedDate;
            private String quotedPerson;
            /**
             * saw and sawDate are written independently, so sawDate can be null while saw is true;
             * check it before unboxing.
             */
            private boolean saw;
            private Long sawDate;
            private int seeCoin;
            /**
             * Like every primitive boolean here, reads false when its key is absent, so false
             * cannot mark a missing value.
             */
            private boolean shiledFlag;
            private String sn;
            /**
             * statusText is a separate key from status, which lands in statusX; neither is
             * computed from the other here.
             */
            private String statusText;
            private boolean successOrder;
            /**
             * type and typeText are separate keys; typeText is not derived from type in this
             * class.
             */
            private String type;
            private String typeText;
            /**
             * The make, model and submodel ids are ints that read 0 when absent, and vehicleName
             * is stored on its own rather than built from them.
             */
            private int vehicleMakeId;
            private int vehicleModelId;
            private String vehicleName;
            private int vehicleSubmodelId;
            /**
             * vin and vinImage are separate strings; nothing here checks one against the other or
             * checks their format.
             */
            private String vin;
            private String vinImage;
            private String voice;
            /**
             * Gson fills this from the JSON key status and writes it back under that key. Renaming
             * the field is harmless while the annotation stays, but dropping the annotation makes
             * Gson look for a key named statusX and leave this null.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Parts of this enquiry in the order the JSON array lists them; null when the key is
             * absent.
             */
            private List<ItemsBean> items;

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public int getExpireSeconds() {
                return expireSeconds;
            }

            public void setExpireSeconds(int expireSeconds) {
                this.expireSeconds = expireSeconds;
            }

            public String getGarageHornUsername() {
                return garageHornUsername;
            }

            public void setGarageHornUsername(String garageHornUsername) {
                this.garageHornUsername = garageHornUsername;
            }

            public int getGarageId() {
                return garageId;
            }

            public void setGarageId(int garageId) {
                this.garageId = garageId;
            }

            public String getGarageName() {
                return garageName;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public String getGarageTel() {
                return garageTel;
            }

            public void setGarageTel(String garageTel) {
                this.garageTel = garageTel;
            }

            public int getGarageUserId() {
                return garageUserId;
            }

            public void setGarageUserId(int garageUserId) {
                this.garageUserId = garageUserId;
            }

            public String getGarageUserName() {
                return garageUserName;
            }

            public void setGarageUserName(String garageUserName) {
                this.garageUserName = garageUserName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            /**
             * Returns the boxed value, which can be null; hold it in a Long and test it rather
             * than assigning it straight to a long.
             */
            public Long getNotifyDate() {
                return notifyDate;
            }

            public void setNotifyDate(Long notifyDate) {
                this.notifyDate = notifyDate;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public Integer getQuoteAdminId() {
                return quoteAdminId;
            }

            public void setQuoteAdminId(Integer quoteAdminId) {
                this.quoteAdminId = quoteAdminId;
            }

            public boolean isQuoted() {
                return quoted;
            }

            public void setQuoted(boolean quoted) {
                this.quoted = quoted;
            }

            public int getQuotedCount() {
                return quotedCount;
            }

            public void setQuotedCount(int quotedCount) {
                this.quotedCount = quotedCount;
            }

            public long getQuotedDate() {
                return quotedDate;
            }

            public void setQuotedDate(long quotedDate) {
                this.quotedDate = quotedDate;
            }

            public String getQuotedPerson() {
                return quotedPerson;
            }

            public void setQuotedPerson(String quotedPerson) {
                this.quotedPerson = quotedPerson;
            }

            public boolean isSaw() {
                return saw;
            }

            public void setSaw(boolean saw) {
                this.saw = saw;
            }

            /**
             * Returns a nullable Long; unboxing to long without a null check throws
             * NullPointerException when no sawDate was sent.
             */
            public Long getSawDate() {
                return sawDate;
            }

            public void setSawDate(Long sawDate) {
                this.sawDate = sawDate;
            }

            public int getSeeCoin() {
                return seeCoin;
            }

            public void setSeeCoin(int seeCoin) {
                this.seeCoin = seeCoin;
            }

            public boolean isShiledFlag() {
                return shiledFlag;
            }

            public void setShiledFlag(boolean shiledFlag) {
                this.shiledFlag = shiledFlag;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public boolean isSuccessOrder() {
                return successOrder;
            }

            public void setSuccessOrder(boolean successOrder) {
                this.successOrder = successOrder;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTypeText() {
                return typeText;
            }

            public void setTypeText(String typeText) {
                this.typeText = typeText;
            }

            public int getVehicleMakeId() {
                return vehicleMakeId;
            }

            public void setVehicleMakeId(int vehicleMakeId) {
                this.vehicleMakeId = vehicleMakeId;
            }

            public int getVehicleModelId() {
                return vehicleModelId;
            }

            public void setVehicleModelId(int vehicleModelId) {
                this.vehicleModelId = vehicleModelId;
            }

            public String getVehicleName() {
                return vehicleName;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }

            public int getVehicleSubmodelId() {
                return vehicleSubmodelId;
            }

            public void setVehicleSubmodelId(int vehicleSubmodelId) {
                this.vehicleSubmodelId = vehicleSubmodelId;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getVinImage() {
                return vinImage;
            }

            public void setVinImage(String vinImage) {
                this.vinImage = vinImage;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            /**
             * Returns whatever arrived under the status key; the accessor name follows the field,
             * not the JSON key.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this bean.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Keeps the caller's list reference without copying, so later changes to that list
             * show through getItems.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One requested part. For serialization to succeed at run time, the lists in
             * paramList, bidList, images and partImageList must themselves be serializable, as the
             * ArrayList Gson creates for List fields by default is.
             */
            public static class ItemsBean implements Serializable {

                /**
                 * amount, quotedCount and seeImageCount are ints that read 0 when absent, so 0 and
                 * missing look alike.
                 */
                private int amount;
                private String brand;
                private String brandNumber;
                private String description;
                private String enquiryItemstatus;
                private String facNumber;
                private int id;
                private String imageFlag;
                private String imageNumber;
                /**
                 * Gson matches this field to the key isOutStockItem, while the accessors drop the
                 * prefix (isOutStockItem and setOutStockItem), so bean-property tools see a
                 * property named outStockItem rather than isOutStockItem.
                 */
                private boolean isOutStockItem;
                /**
                 * Held as a String, not a boolean, so it is compared as text; this class does not
                 * limit which strings it accepts.
                 */
                private String isUsable;
                private String name;
                private String oem;
                private String pageNumber;
                /**
                 * paramList, images and partImageList are separate lists of strings; none is
                 * filled from another here, and each is null when its key is absent.
                 */
                private List<String> paramList;
                private String partGroupName;
                private String partName;
                private String potsNumber;
                private String quality;
                private String qualityText;
                /**
                 * This item's own count, distinct from the enquiry-level quotedCount of the same
                 * name.
                 */
                private int quotedCount;
                private String realFlag;
                private boolean seeImage;
                private int seeImageCount;
                private String seriesNumber;
                private String specialDesc;
                /**
                 * Held as text, so it must be parsed before any arithmetic, and a null or
                 * non-numeric value has to be handled at that point.
                 */
                private String ssssPrice;
                /**
                 * Each entry carries its own id, price, stock, status and expireDate; null, not
                 * empty, when the item has no bidList key.
                 */
                private List<BidListBean> bidList;
                private List<String> images;
                private List<String> partImageList;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public String getBrandNumber() {
                    return brandNumber;
                }

                public void setBrandNumber(String brandNumber) {
                    this.brandNumber = brandNumber;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getEnquiryItemstatus() {
                    return enquiryItemstatus;
                }

                public void setEnquiryItemstatus(String enquiryItemstatus) {
                    this.enquiryItemstatus = enquiryItemstatus;
                }

                public String getFacNumber() {
                    return facNumber;
                }

                public void setFacNumber(String facNumber) {
                    this.facNumber = facNumber;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImageFlag() {
                    return imageFlag;
                }

                public void setImageFlag(String imageFlag) {
                    this.imageFlag = imageFlag;
                }

                public String getImageNumber() {
                    return imageNumber;
                }

                public void setImageNumber(String imageNumber) {
                    this.imageNumber = imageNumber;
                }

                public boolean isOutStockItem() {
                    return isOutStockItem;
                }

                /**
                 * Named setOutStockItem rather than setIsOutStockItem, yet it writes the
                 * isOutStockItem field.
                 */
                public void setOutStockItem(boolean isOutStockItem) {
                    this.isOutStockItem = isOutStockItem;
                }

                public String getIsUsable() {
                    return isUsable;
                }

                public void setIsUsable(String isUsable) {
                    this.isUsable = isUsable;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOem() {
                    return oem;
                }

                public void setOem(String oem) {
                    this.oem = oem;
                }

                public String getPageNumber() {
                    return pageNumber;
                }

                public void setPageNumber(String pageNumber) {
                    this.pageNumber = pageNumber;
                }

                public List<String> getParamList() {
                    return paramList;
                }

                public void setParamList(List<String> paramList) {
                    this.paramList = paramList;
                }

                public String getPartGroupName() {
                    return partGroupName;
                }

                public void setPartGroupName(String partGroupName) {
                    this.partGroupName = partGroupName;
                }

                public String getPartName() {
                    return partName;
                }

                public void setPartName(String partName) {
                    this.partName = partName;
                }

                public String getPotsNumber() {
                    return potsNumber;
                }

                public void setPotsNumber(String potsNumber) {
                    this.potsNumber = potsNumber;
                }

                public String getQuality() {
                    return quality;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }

                public String getQualityText() {
                    return qualityText;
                }

                public void setQualityText(String qualityText) {
                    this.qualityText = qualityText;
                }

                public int getQuotedCount() {
                    return quotedCount;
                }

                public void setQuotedCount(int quotedCount) {
                    this.quotedCount = quotedCount;
                }

                public String getRealFlag() {
                    return realFlag;
                }

                public void setRealFlag(String realFlag) {
                    this.realFlag = realFlag;
                }

                public boolean isSeeImage() {
                    return seeImage;
                }

                public void setSeeImage(boolean seeImage) {
                    this.seeImage = seeImage;
                }

                public int getSeeImageCount() {
                    return seeImageCount;
                }

                public void setSeeImageCount(int seeImageCount) {
                    this.seeImageCount = seeImageCount;
                }

                public String getSeriesNumber() {
                    return seriesNumber;
                }

                public void setSeriesNumber(String seriesNumber) {
                    this.seriesNumber = seriesNumber;
                }

                public String getSpecialDesc() {
                    return specialDesc;
                }

                public void setSpecialDesc(String specialDesc) {
                    this.specialDesc = specialDesc;
                }

                public String getSsssPrice() {
                    return ssssPrice;
                }

                public void setSsssPrice(String ssssPrice) {
                    this.ssssPrice = ssssPrice;
                }

                /**
                 * Returns the stored list, not a copy, so removing an entry through it removes it
                 * from this item.
                 */
                public List<BidListBean> getBidList() {
                    return bidList;
                }

                /**
                 * Stores the given list reference as is; later changes by the caller show through
                 * getBidList.
                 */
                public void setBidList(List<BidListBean> bidList) {
                    this.bidList = bidList;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }

                public List<String> getPartImageList() {
                    return partImageList;
                }

                public void setPartImageList(List<String> partImageList) {
                    this.partImageList = partImageList;
                }

                /**
                 * Every field is a primitive or a String, so serializing a BidListBean needs no
                 * further type to be serializable.
                 */
                public static class BidListBean implements Serializable{

                    private String brandName;
                    /**
                     * This entry's own expiry, separate from the enquiry's expireDate and its
                     * expireSeconds; absent reads as 0.
                     */
                    private long expireDate;
                    private int id;
                    private String image;
                    /**
                     * These four fields keep the is prefix, so Gson reads keys isCarted,
                     * isExpired, isImmediatelyQuote and isReserve; the accessors add a second
                     * prefix, as in isIsCarted and setIsCarted.
                     */
                    private boolean isCarted;
                    /**
                     * A stored flag, not computed from expireDate, so the two can disagree when
                     * only one is updated.
                     */
                    private boolean isExpired;
                    private boolean isImmediatelyQuote;
                    private boolean isReserve;
                    private String logisticsInfo;
                    private String name;
                    private String originalLocation;
                    private String originalPartNoDesc;
                    /**
                     * A double that reads 0.0 when absent; unlike ItemsBean's ssssPrice, held as a
                     * String, it can go into arithmetic without parsing.
                     */
                    private double price;
                    private int productId;
                    private String productSn;
                    private String productUrl;
                    private String qualityText;
                    private String remark;
                    private String status;
                    /**
                     * Reads 0 when absent, so an empty stock and a missing value look the same.
                     */
                    private int stock;
                    private int supplierId;
                    private String supplyInfo;
                    private String warrantyName;

                    public String getBrandName() {
                        return brandName;
                    }

                    public void setBrandName(String brandName) {
                        this.brandName = brandName;
                    }

                    public long getExpireDate() {
                        return expireDate;
                    }

                    public void setExpireDate(long expireDate) {
                        this.expireDate = expireDate;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    /**
                     * Getter whose doubled prefix follows the field name isCarted; setIsCarted
                     * writes the same field.
                     */
                    public boolean isIsCarted() {
                        return isCarted;
                    }

                    public void setIsCarted(boolean isCarted) {
                        this.isCarted = isCarted;
                    }

                    public boolean isIsExpired() {
                        return isExpired;
                    }

                    public void setIsExpired(boolean isExpired) {
                        this.isExpired = isExpired;
                    }

                    public boolean isIsImmediatelyQuote() {
                        return isImmediatelyQuote;
                    }

                    public void setIsImmediatelyQuote(boolean isImmediatelyQuote) {
                        this.isImmediatelyQuote = isImmediatelyQuote;
                    }

                    public boolean isIsReserve() {
                        return isReserve;
                    }

                    public void setIsReserve(boolean isReserve) {
                        this.isReserve = isReserve;
                    }

                    public String getLogisticsInfo() {
                        return logisticsInfo;
                    }

                    public void setLogisticsInfo(String logisticsInfo) {
                        this.logisticsInfo = logisticsInfo;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getOriginalLocation() {
                        return originalLocation;
                    }

                    public void setOriginalLocation(String originalLocation) {
                        this.originalLocation = originalLocation;
                    }

                    public String getOriginalPartNoDesc() {
                        return originalPartNoDesc;
                    }

                    public void setOriginalPartNoDesc(String originalPartNoDesc) {
                        this.originalPartNoDesc = originalPartNoDesc;
                    }

                    /**
                     * Returns the stored double without rounding, so any formatting for display
                     * happens in the caller.
                     */
                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

                    public String getProductSn() {
                        return productSn;
                    }

                    public void setProductSn(String productSn) {
                        this.productSn = productSn;
                    }

                    public String getProductUrl() {
                        return productUrl;
                    }

                    public void setProductUrl(String productUrl) {
                        this.productUrl = productUrl;
                    }

                    public String getQualityText() {
                        return qualityText;
                    }

                    public void setQualityText(String qualityText) {
                        this.qualityText = qualityText;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public void setStock(int stock) {
                        this.stock = stock;
                    }

                    public int getSupplierId() {
                        return supplierId;
                    }

                    public void setSupplierId(int supplierId) {
                        this.supplierId = supplierId;
                    }

                    public String getSupplyInfo() {
                        return supplyInfo;
                    }

                    public void setSupplyInfo(String supplyInfo) {
                        this.supplyInfo = supplyInfo;
                    }

                    public String getWarrantyName() {
                        return warrantyName;
                    }

                    public void setWarrantyName(String warrantyName) {
                        this.warrantyName = warrantyName;
                    }
                }
            }
        }

        /**
         * Pairs an itemId with an itemName and holds nothing else; unlike the enquiry beans it is
         * not Serializable.
         */
        public static class OutStockItemName {
            /**
             * A long, while the id fields of EnquiryBean and ItemsBean are ints; comparing across
             * them should widen the int, because casting this value down loses anything outside
             * the int range.
             */
            private long itemId;
            private String itemName;

            /**
             * Returns the raw long; an absent itemId reads as 0.
             */
            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }
    }
}
