/*
 * Holds one Baojiadan answer as a read-only tree: data carries one quotation header with its item
 * lines, plus the garage's receiving addresses. BaseVO adds the success flag and message, which is
 * all some callers read. None of the nested classes has a setter, so every value comes from
 * whatever fills the fields reflectively. Fields never filled keep Java's defaults: null for
 * strings and lists, 0 for numbers, false for booleans.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * One quotation with the garage's receiving addresses, as the quotation detail answers it. The
 * transport-order delete reads only the success flag and message of BaseVO from it.
 */
public class BaojiadanDetailVO extends BaseVO {

    /**
     * Stays null when the answer carries no body, so callers that read only the flag and message
     * never touch it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A single quotation, not a list; getQuotation returns null if it was absent.
         */
        private QuotationBean quotation;
        /**
         * The garage's receiving addresses; getReceivers returns this list itself, not a copy.
         */
        private List<ReceiversBean> receivers;

        public QuotationBean getQuotation() {
            return quotation;
        }

        public List<ReceiversBean> getReceivers() {
            return receivers;
        }

        /**
         * The quotation header; its items list holds the lines, and the counts and totals below
         * are stored values, not computed from that list.
         */
        public static class QuotationBean {
            /**
             * The quotation id is a long, while the vehicle, garage and garage-user ids below are
             * ints, so converting between them needs a cast.
             */
            private long id;
            private String sn;
            /**
             * status and statusText are stored side by side, as are source and sourceText; nothing
             * here keeps a value and its text in step.
             */
            private String status;
            private String statusText;
            /**
             * Defaults to false when the answer leaves it out.
             */
            private boolean canOrderForGarage;
            private String source;
            private String sourceText;
            /**
             * The enquiry is referenced twice, by serial string and by long id; the two are read
             * independently.
             */
            private String enquirySn;
            private long enquiryId;
            private String vin;
            private String plateNumber;
            /**
             * Make, model and submodel ids are ints that default to 0 when absent; the matching
             * names are separate string fields.
             */
            private int vehicleMakeId;
            private int vehicleModelId;
            private int vehicleSubmodelId;
            private String makeName;
            private String modelName;
            private String vehicleName;
            /**
             * The sale order, like the enquiry, is referenced by both long id and serial string.
             */
            private long saleOrderId;
            private String saleOrderSn;
            private String quoteUserName;
            /**
             * All four timestamps are plain longs, not date objects, and come out exactly as sent;
             * 0 means the value was missing.
             */
            private long createDate;
            private long quoteDate;
            private long modifyDate;
            private long expireDate;
            private String description;
            /**
             * An int count of days, separate from expireDate; this class does not derive one from
             * the other.
             */
            private int validDays;
            /**
             * The total is kept as text, so arithmetic needs parsing first, for example new
             * BigDecimal(totalPrice); a null total fails that parse.
             */
            private String totalPrice;
            /**
             * itemCount and totalQuantity are stored, not counted here, so they can differ from
             * items.size() and from the sum of item quantities if the answer disagrees with
             * itself.
             */
            private int itemCount;
            private int totalQuantity;
            /**
             * The garage is identified by int ids and by names, phone and an account name, all
             * read straight from the answer.
             */
            private int garageId;
            private String garageName;
            private int garageUserId;
            private String garageUserName;
            private String garageTel;
            private String garageHornUsername;
            private List<ItemsBean> items;

            public long getId() {
                return id;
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

            public boolean isCanOrderForGarage() {
                return canOrderForGarage;
            }

            public String getSource() {
                return source;
            }

            public String getSourceText() {
                return sourceText;
            }

            public String getEnquirySn() {
                return enquirySn;
            }

            public long getEnquiryId() {
                return enquiryId;
            }

            public String getVin() {
                return vin;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public int getVehicleMakeId() {
                return vehicleMakeId;
            }

            public int getVehicleModelId() {
                return vehicleModelId;
            }

            public int getVehicleSubmodelId() {
                return vehicleSubmodelId;
            }

            public String getMakeName() {
                return makeName;
            }

            public String getModelName() {
                return modelName;
            }

            public String getVehicleName() {
                return vehicleName;
            }

            public long getSaleOrderId() {
                return saleOrderId;
            }

            public String getSaleOrderSn() {
                return saleOrderSn;
            }

            public String getQuoteUserName() {
                return quoteUserName;
            }

            public long getCreateDate() {
                return createDate;
            }

            public long getQuoteDate() {
                return quoteDate;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public String getDescription() {
                return description;
            }

            public int getValidDays() {
                return validDays;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public int getItemCount() {
                return itemCount;
            }

            public int getTotalQuantity() {
                return totalQuantity;
            }

            public int getGarageId() {
                return garageId;
            }

            public String getGarageName() {
                return garageName;
            }

            public int getGarageUserId() {
                return garageUserId;
            }

            public String getGarageUserName() {
                return garageUserName;
            }

            public String getGarageTel() {
                return garageTel;
            }

            public String getGarageHornUsername() {
                return garageHornUsername;
            }

            /**
             * Returns the line list itself; a null here means no items were sent, not an empty
             * quotation.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * One quoted line: the product, its brand, quality and warranty, the price and
             * quantity, and a line subtotal.
             */
            public static class ItemsBean {
                /**
                 * The line id is a long; productId, warrantyId and brandId are ints.
                 */
                private long id;
                private int productId;
                private String productName;
                private String supplierProductSn;
                private String originalLocation;
                private String warrantyName;
                private String remark;
                /**
                 * reserve and selected are independent booleans that both default to false;
                 * selectedText is stored separately and is not computed from selected.
                 */
                private boolean reserve;
                private boolean selected;
                private String selectedText;
                /**
                 * The unit price is text, like the subtotal, so multiplying by quantity needs
                 * parsing first.
                 */
                private String quotationPrice;
                /**
                 * Quantity and supplyNum are separate ints; this class neither compares nor limits
                 * one by the other.
                 */
                private int quantity;
                private String productImage;
                private int warrantyId;
                private String qualityText;
                private int brandId;
                private String brandName;
                /**
                 * quality and qualityText are read as sent, like the header's status pair.
                 */
                private String quality;
                private int supplyNum;
                private String productSn;
                /**
                 * Stored as sent, not computed from price times quantity here; for example, a
                 * price of "12.50" and a quantity of 2 need not yield "25.00".
                 */
                private String subTotalPrice;

                public long getId() {
                    return id;
                }

                public int getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getSupplierProductSn() {
                    return supplierProductSn;
                }

                public String getOriginalLocation() {
                    return originalLocation;
                }

                public String getWarrantyName() {
                    return warrantyName;
                }

                public String getRemark() {
                    return remark;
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

                public String getQuotationPrice() {
                    return quotationPrice;
                }

                public int getQuantity() {
                    return quantity;
                }

                public String getProductImage() {
                    return productImage;
                }

                public int getWarrantyId() {
                    return warrantyId;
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

                public String getQuality() {
                    return quality;
                }

                public int getSupplyNum() {
                    return supplyNum;
                }

                public String getProductSn() {
                    return productSn;
                }

                public String getSubTotalPrice() {
                    return subTotalPrice;
                }
            }
        }

        /**
         * One receiving address. Its id is a long, whereas GarageAdressListVO uses a String id, so
         * the two cannot be swapped without conversion.
         */
        public static class ReceiversBean {
            private long id;
            private String address;

            public long getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
