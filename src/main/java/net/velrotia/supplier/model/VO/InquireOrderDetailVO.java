/*
 * Holds the detailed view of one record as nested mutable objects. An outer holder with message
 * text, success flag and a DataBean wraps one EnquiryBean; that bean carries its own scalar fields
 * plus a list of ItemsBean, and each ItemsBean carries image strings and a list of name/value
 * ParamListBean pairs. All methods are plain getters and setters that store and return exactly
 * what they receive, with no checks or conversion. Fields left unset keep Java defaults, so a
 * partly filled tree reads nulls, zeros and false rather than failing.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder; data stays null and msg null until their setters are called.
 */
public class InquireOrderDetailVO {

    private DataBean data;
    private String msg;
    /**
     * A primitive boolean, so an unset flag reads as false rather than null, while msg reads as
     * null.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Carries a single EnquiryBean rather than a list, so reading any record field needs both
     * getData() and getEnquiry() to be non-null.
     */
    public static class DataBean {

        private EnquiryBean enquiry;


        public EnquiryBean getEnquiry() {
            return enquiry;
        }

        public void setEnquiry(EnquiryBean enquiry) {
            this.enquiry = enquiry;
        }

        /**
         * The record itself; it and both nested item types implement Serializable.
         */
        public static class EnquiryBean implements Serializable {

            private long id;
            private String status;
            private String statusText;
            /**
             * type and typeText, like status and statusText, are separate strings; setting one
             * never updates the other, so both must be set to keep them consistent.
             */
            private String type;
            /**
             * Plain int with no range check; negative values are stored as given.
             */
            private int seeCoin;
            private String typeText;
            private String sn;
            /**
             * description, vin, vinImage and voice are plain strings with no format check; any
             * text, empty or null, is kept as given.
             */
            private String description;
            private int garageId;
            private String garageName;
            private String garageTel;
            private int garageUserId;
            private String garageUserName;
            private String vehicleName;
            /**
             * The make, model and submodel ids are primitive ints, so an unset id reads 0, not
             * null.
             */
            private int vehicleMakeId;
            private int vehicleModelId;
            private int vehicleSubmodelId;
            private String vin;
            private String vinImage;
            private String voice;
            /**
             * saw and quoted are booleans while sawDate and quotedDate are separate long fields;
             * nothing keeps them in step, so quoted can be false while quotedDate holds a non-zero
             * value.
             */
            private boolean saw;
            private boolean quoted;
            /**
             * Independent of quoted and of items: a quotedCount of 3 beside quoted false is stored
             * without complaint.
             */
            private int quotedCount;
            /**
             * All five time fields here are longs, while the list view in the same package holds
             * its sawDate and quotedDate as strings.
             */
            private long sawDate;
            private long createDate;
            private long quotedDate;
            private long expireDate;
            private long notifyDate;
            /**
             * Primitive flag defaulting to false; it is not derived from status or quoted.
             */
            private boolean successOrder;
            /**
             * Kept as the reference passed to setItems and returned as is, so edits through either
             * side show up in this bean; null when never set.
             */
            private List<ItemsBean> items;
            private String garageHornUsername;
            /**
             * An int, so values above Integer.MAX_VALUE cannot be held; the field of the same name
             * in the list view is a long.
             */
            private int expireSeconds;


            public String getGarageHornUsername() {
                return garageHornUsername;
            }

            public int getExpireSeconds() {
                return expireSeconds;
            }

            public void setExpireSeconds(int expireSeconds) {
                this.expireSeconds = expireSeconds;
            }

            public void setGarageHornUsername(String garageHornUsername) {
                this.garageHornUsername = garageHornUsername;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDescription() {
                return description;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public String getGarageName() {
                return garageName;
            }

            public String getGarageTel() {
                return garageTel;
            }

            public int getGarageId() {
                return garageId;
            }

            public int getGarageUserId() {
                return garageUserId;
            }

            public String getGarageUserName() {
                return garageUserName;
            }

            public long getId() {
                return id;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller can add or remove items in
             * place.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public long getNotifyDate() {
                return notifyDate;
            }

            public int getQuotedCount() {
                return quotedCount;
            }

            public long getQuotedDate() {
                return quotedDate;
            }

            public long getSawDate() {
                return sawDate;
            }

            public String getSn() {
                return sn;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusText() {
                return statusText;
            }

            public String getType() {
                return type;
            }


            public String getTypeText() {
                return typeText;
            }

            public int getVehicleMakeId() {
                return vehicleMakeId;
            }

            public int getVehicleModelId() {
                return vehicleModelId;
            }

            public String getVehicleName() {
                return vehicleName;
            }

            public int getVehicleSubmodelId() {
                return vehicleSubmodelId;
            }

            public String getVin() {
                return vin;
            }

            public String getVinImage() {
                return vinImage;
            }

            public String getVoice() {
                return voice;
            }

            public boolean isQuoted() {
                return quoted;
            }

            public boolean isSaw() {
                return saw;
            }

            public boolean isSuccessOrder() {
                return successOrder;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public void setGarageTel(String garageTel) {
                this.garageTel = garageTel;
            }

            public void setGarageId(int garageId) {
                this.garageId = garageId;
            }

            public void setGarageUserId(int garageUserId) {
                this.garageUserId = garageUserId;
            }

            public void setGarageUserName(String garageUserName) {
                this.garageUserName = garageUserName;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public void setNotifyDate(long notifyDate) {
                this.notifyDate = notifyDate;
            }

            public void setQuoted(boolean quoted) {
                this.quoted = quoted;
            }

            public void setQuotedCount(int quotedCount) {
                this.quotedCount = quotedCount;
            }

            public void setQuotedDate(long quotedDate) {
                this.quotedDate = quotedDate;
            }

            public void setSaw(boolean saw) {
                this.saw = saw;
            }

            public void setSawDate(long sawDate) {
                this.sawDate = sawDate;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public void setSuccessOrder(boolean successOrder) {
                this.successOrder = successOrder;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypeText(String typeText) {
                this.typeText = typeText;
            }

            public void setVehicleMakeId(int vehicleMakeId) {
                this.vehicleMakeId = vehicleMakeId;
            }

            public void setVehicleModelId(int vehicleModelId) {
                this.vehicleModelId = vehicleModelId;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }

            public void setVehicleSubmodelId(int vehicleSubmodelId) {
                this.vehicleSubmodelId = vehicleSubmodelId;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setVinImage(String vinImage) {
                this.vinImage = vinImage;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }

            public int getSeeCoin() {
                return seeCoin;
            }

            public void setSeeCoin(int seeCoin) {
                this.seeCoin = seeCoin;
            }

            /**
             * One line item of the record; its id is an int while the record id is a long.
             */
            public static class ItemsBean implements Serializable {

                /**
                 * amount is an int with no lower bound check, so 0 or negative values pass
                 * through.
                 */
                private int amount;
                private String brand;
                private String quality;
                private String qualityText;
                /**
                 * Nothing ties seeImageCount or the seeImage flag to the size of images: a count
                 * of 2 beside a list of 5 strings stays as set.
                 */
                private int seeImageCount;
                private int id;
                private String name;
                /**
                 * Stored by reference like items, so callers share the list; null until setImages
                 * runs.
                 */
                private List<String> images;
                private String oem;
                /**
                 * Name/value pairs for the item; the list may hold several pairs with the same
                 * name, since nothing here checks for duplicates.
                 */
                private List<ParamListBean> paramList;


                /**
                 * Primitive boolean, so an item never given a value reads false; the getter
                 * follows the JavaBeans is-prefix form, naming the property seeImage.
                 */
                private boolean seeImage;

                public int getAmount() {
                    return amount;
                }

                public String getBrand() {
                    return brand;
                }

                public int getId() {
                    return id;
                }

                public List<String> getImages() {
                    return images;
                }

                public String getName() {
                    return name;
                }

                public String getOem() {
                    return oem;
                }

                /**
                 * Returns the stored list reference; null unless setParamList was called.
                 */
                public List<ParamListBean> getParamList() {
                    return paramList;
                }

                public String getQuality() {
                    return quality;
                }

                public String getQualityText() {
                    return qualityText;
                }

                public int getSeeImageCount() {
                    return seeImageCount;
                }

                public boolean isSeeImage() {
                    return seeImage;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOem(String oem) {
                    this.oem = oem;
                }

                public void setParamList(List<ParamListBean> paramList) {
                    this.paramList = paramList;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }

                public void setQualityText(String qualityText) {
                    this.qualityText = qualityText;
                }

                public void setSeeImage(boolean seeImage) {
                    this.seeImage = seeImage;
                }

                public void setSeeImageCount(int seeImageCount) {
                    this.seeImageCount = seeImageCount;
                }

                /**
                 * Two-string pair with no rule linking name and value; either may be null or
                 * empty.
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
        }
    }
}
