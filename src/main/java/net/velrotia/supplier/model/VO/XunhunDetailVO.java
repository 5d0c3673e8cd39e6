/*
 * Holds the detail of one enquiry inside the same data, msg, status and success envelope used by
 * the other VOs. Its DataBean groups three independent parts: the enquiry itself with its
 * parameters and images, a list of bids placed against it, and IM contact details for the garage
 * side. All members are plain fields with getters and setters and no logic, so any part can be
 * null or empty and callers must check before reading through it. Several nested beans implement
 * Serializable, but DataBean, GarageImInfoBean and the outer class do not.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class XunhunDetailVO {

    /**
     * Stays null until setData is called, so getData().getEnquiryInfo() on an unfilled object
     * throws NullPointerException.
     */
    private DataBean data;
    private String msg;
    /**
     * Holds a numeric status that is kept separately from success; neither value is derived from
     * the other.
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

    /**
     * Does not implement Serializable, so Java serialization of a DataBean fails with
     * NotSerializableException even though its enquiry and bid children can be serialized on their
     * own.
     */
    public static class DataBean {

        /**
         * The three references are set independently; having enquiryInfo set does not mean
         * enquiryBidList or garageImInfo are set.
         */
        private EnquiryInfoBean enquiryInfo;
        private List<EnquiryBidListBean> enquiryBidList;
        private GarageImInfoBean garageImInfo;

        public List<EnquiryBidListBean> getEnquiryBidList() {
            return enquiryBidList;
        }

        public EnquiryInfoBean getEnquiryInfo() {
            return enquiryInfo;
        }

        public GarageImInfoBean getGarageImInfo() {
            return garageImInfo;
        }

        public void setEnquiryBidList(List<EnquiryBidListBean> enquiryBidList) {
            this.enquiryBidList = enquiryBidList;
        }

        public void setEnquiryInfo(EnquiryInfoBean enquiryInfo) {
            this.enquiryInfo = enquiryInfo;
        }

        public void setGarageImInfo(GarageImInfoBean garageImInfo) {
            this.garageImInfo = garageImInfo;
        }

        /**
         * Default Java serialization writes every field. The primitives and Strings serialize
         * directly, while images and paramList serialize only if the List implementation stored in
         * them is serializable. Being a static nested class, it holds no hidden reference to an
         * outer instance that would also need serializing.
         */
        public static class EnquiryInfoBean implements Serializable {

            private int amount;
            private String brand;
            /**
             * Held as raw long values with no unit conversion here; comparisons between createDate
             * and expireDate are plain numeric ones.
             */
            private long createDate;
            private String description;
            private int enquiryItemId;
            /**
             * This id is an int here, but EnquiryItemListBean in XunhuoListVO stores
             * enquiryNotifyId as a String. Moving a value between them needs conversion:
             * String.valueOf(42) gives "42", and Integer.parseInt throws NumberFormatException on
             * non-digit text.
             */
            private int enquiryNotifyId;
            private String enquirySn;
            private String enquiryType;
            private long expireDate;
            private String feedBackInfo;
            private int memberId;
            private String name;
            private String oem;
            private String quality;
            /**
             * Free-form text. XunhuoListVO.DataBean declares the "bidding" and "closed" constants,
             * and this class defines none.
             */
            private String status;
            private String vehicleInfo;
            private String voice;
            /**
             * Stores whatever list reference is set, with no copy, and reads as null until set.
             */
            private List<String> images;
            private List<ParamListBean> paramList;

            public int getAmount() {
                return amount;
            }

            public String getBrand() {
                return brand;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDescription() {
                return description;
            }

            public int getEnquiryItemId() {
                return enquiryItemId;
            }

            public int getEnquiryNotifyId() {
                return enquiryNotifyId;
            }

            public String getEnquirySn() {
                return enquirySn;
            }

            public String getEnquiryType() {
                return enquiryType;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public String getFeedBackInfo() {
                return feedBackInfo;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getName() {
                return name;
            }

            public String getOem() {
                return oem;
            }

            public String getQuality() {
                return quality;
            }

            public String getStatus() {
                return status;
            }

            public String getVehicleInfo() {
                return vehicleInfo;
            }

            public String getVoice() {
                return voice;
            }

            public List<String> getImages() {
                return images;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEnquiryItemId(int enquiryItemId) {
                this.enquiryItemId = enquiryItemId;
            }

            public void setEnquiryNotifyId(int enquiryNotifyId) {
                this.enquiryNotifyId = enquiryNotifyId;
            }

            public void setEnquirySn(String enquirySn) {
                this.enquirySn = enquirySn;
            }

            public void setEnquiryType(String enquiryType) {
                this.enquiryType = enquiryType;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public void setFeedBackInfo(String feedBackInfo) {
                this.feedBackInfo = feedBackInfo;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOem(String oem) {
                this.oem = oem;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVehicleInfo(String vehicleInfo) {
                this.vehicleInfo = vehicleInfo;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }


            /**
             * Returns the stored list itself, so changes made through the result alter this bean.
             */
            public List<ParamListBean> getParamList() {
                return paramList;
            }

            public void setParamList(List<ParamListBean> paramList) {
                this.paramList = paramList;
            }

            /**
             * Holds one name/value parameter. Because the entries sit in a List, duplicate names
             * are possible, and a lookup by name has to scan the list and settle on whichever
             * match it picks.
             */
            public static class ParamListBean implements Serializable{

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Holds one bid against the enquiry. It is Serializable on the same terms as
         * EnquiryInfoBean: its images list serializes only if the stored List implementation does.
         */
        public static class EnquiryBidListBean implements Serializable {

            private String description;
            private int id;
            /**
             * All three flags read as false until set. Their accessors isIsChoosed, isIsReserved
             * and isIsValid map to bean properties named isChoosed, isReserved and isValid, so
             * renaming them changes those names.
             */
            private boolean isChoosed;
            private boolean isReserved;
            private boolean isValid;
            /**
             * Stored as a double with no rounding applied here.
             */
            private double price;
            private String priceType;
            /**
             * The id fields read as 0 when never set, so a 0 cannot be told apart from a missing
             * id.
             */
            private int productId;
            private String productName;
            private String productSn;
            private String quality;
            private String qualityText;
            private int supplierItemId;
            private List<String> images;

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public boolean isIsChoosed() {
                return isChoosed;
            }

            public boolean isIsReserved() {
                return isReserved;
            }

            public boolean isIsValid() {
                return isValid;
            }

            public double getPrice() {
                return price;
            }

            public String getPriceType() {
                return priceType;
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

            public int getSupplierItemId() {
                return supplierItemId;
            }

            public List<String> getImages() {
                return images;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsChoosed(boolean isChoosed) {
                this.isChoosed = isChoosed;
            }

            public void setIsReserved(boolean isReserved) {
                this.isReserved = isReserved;
            }

            public void setIsValid(boolean isValid) {
                this.isValid = isValid;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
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

            public void setSupplierItemId(int supplierItemId) {
                this.supplierItemId = supplierItemId;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }

        /**
         * Holds the garage-side IM contact names and avatar. It is not Serializable, unlike the
         * enquiry and bid beans next to it.
         */
        public static class GarageImInfoBean {

            private String garageUserName;
            private String imAvatar;
            private String imUsername;
            private String shortName;
            private String hornBizUsername;

            public String getGarageUserName() {
                return garageUserName;
            }

            public String getImAvatar() {
                return imAvatar;
            }

            public String getImUsername() {
                return imUsername;
            }

            public String getShortName() {
                return shortName;
            }

            public void setGarageUserName(String garageUserName) {
                this.garageUserName = garageUserName;
            }

            public void setImAvatar(String imAvatar) {
                this.imAvatar = imAvatar;
            }

            public void setImUsername(String imUsername) {
                this.imUsername = imUsername;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getHornBizUsername() {
                return hornBizUsername;
            }

            public void setHornBizUsername(String hornBizUsername) {
                this.hornBizUsername = hornBizUsername;
            }

            @Override
            public String toString() {
                // Concatenates the fields in order, and a null field prints as the text null
                // inside its quotes, so an unset avatar appears as imAvatar='null'.
                return "GarageImInfoBean{" +
                        "garageUserName='" + garageUserName + '\'' +
                        ", imAvatar='" + imAvatar + '\'' +
                        ", imUsername='" + imUsername + '\'' +
                        ", shortName='" + shortName + '\'' +
                        '}';
            }
        }
    }


}
