/*
 * Holds one page of aggregated bulk order rows together with a summary. A status code, success
 * flag and message wrap a DataBean. The DataBean carries a hasNext flag, an AggregationSummaryInfo
 * with two counts and a batch number, and a list of BulkOrderAggregationListBean rows with
 * quantities, quote state, prices, dates and supplier fields. Apart from DataBean.toString,
 * nothing computes a value, and the summary counts are never checked against the list. DataBean
 * and its two nested types implement Serializable; the wrapper does not.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class PicaiListVO {

    private int status;
    private boolean success;
    /**
     * Null until setData is called, so a reader of getData must check it before reaching the
     * summary or the row list.
     */
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean  implements  Serializable{

        /**
         * Can be null while the list is filled, or the reverse, because each is set through its
         * own setter with nothing linking them.
         */
        private AggregationSummaryInfo aggregationSummaryInfo;
        /**
         * Defaults to false, so a DataBean built without calling setHasNext reads as the final
         * page.
         */
        private boolean hasNext;
        private List<BulkOrderAggregationListBean> bulkOrderAggregationList;

        public AggregationSummaryInfo getAggregationSummaryInfo() {
            return aggregationSummaryInfo;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public List<BulkOrderAggregationListBean> getBulkOrderAggregationList() {
            return bulkOrderAggregationList;
        }

        public void setAggregationSummaryInfo(AggregationSummaryInfo aggregationSummaryInfo) {
            this.aggregationSummaryInfo = aggregationSummaryInfo;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setBulkOrderAggregationList(List<BulkOrderAggregationListBean> bulkOrderAggregationList) {
            this.bulkOrderAggregationList = bulkOrderAggregationList;
        }

        /**
         * Builds its text by string concatenation, in the order hasNext, list, summary, which
         * differs from the field order. A null list or summary prints as the word null. Neither
         * nested bean type overrides toString, so every row and the summary print in the default
         * form of class name, @ and hash code, not their field values.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "hasNext=" + hasNext +
                    ", bulkOrderAggregationList=" + bulkOrderAggregationList +
                    ", aggregationSummaryInfo=" + aggregationSummaryInfo +
                    '}';
        }

        /**
         * One aggregated row. Every field is set on its own, so flags such as quoted, expired and
         * outStock are not derived from the dates or prices and can disagree with them.
         */
        public static class BulkOrderAggregationListBean  implements  Serializable {

            private String saleCategoryType;//应急订单 泛用订单
            private String supplierSn;//供货方编号
            private int supplierId;
            private String supplierName;
            private int pickingCenterId;//提货点
            private int productId;//商品id
            private String productName;//商品名称
            private int bulkQuantity;//采购批量
            private boolean quoted;//是否已经报价
            private String unit;//商品单位
            /**
             * createDate, modifyDate, quoteDate and expireDate are raw longs with no unit or time
             * zone handling. Because expired is a separate flag, comparing expireDate with a clock
             * is left to callers.
             */
            private long createDate;// 创建时间
            private long modifyDate; // 最后修改时间
            private int id;//报价id
            private String productSn;//商品编号
            private String saleCategoryName;//销售类型 沿用订单 换新订单 等
            private String batchNo; //采购批号
            private String remarks;//备注
            /**
             * Stored as a String, so tests against a value must use equals rather than ==;
             * quoteTypeName is set separately and is never derived from it.
             */
            private String quoteType;//报价类型0:为指定报价，1 为抢单报价
            private long quoteDate;//报价时间
            private String quoteTypeName;//报价类型名称 指定报价 抢单报价
            private boolean expired;//是否过期
            private double garagePrice;//销售价
            private double partShopPrice;//配件价
            private String currSupplierName; //指定单的供货商
            private double channelPrice;//渠道价
            private long expireDate; //报价过期时间
            private String productImage; //商品图片
            /**
             * quoteStatus and quoteStatusText are filled by separate setters with no mapping
             * between them, so the text may not match the code.
             */
            private String quoteStatus; //91040000 报价状态
            /**
             * The currSupplier fields are separate from supplierSn, supplierId and supplierName
             * above, and nothing keeps the two groups the same or distinct.
             */
            private String currSupplierSn; ////指定单的供货商编号
            private int currSupplierId; ////指定单的供货商id

            private String supplierUserName; //供货商联系人
            private String quoteStatusText;
            /**
             * basePrice sits beside the three sale prices with no computation linking them. A row
             * whose bulkQuantity is 0 and basePrice is 0.0 cannot be told apart from one never
             * filled in.
             */
            private double basePrice; //采购批量价

            /**
             * A String, while id and the other identifiers are ints, so matching it against a row
             * id needs a conversion: id 42 equals this field only when it holds "42", and
             * Integer.parseInt fails on non-numeric text.
             */
            private String basePriceQuoterId; //最低价报价id
            private String basePriceQuoterName; //最低价报价名字
            private boolean outStock;//是否出库


            public String getSaleCategoryType() {
                return saleCategoryType;
            }

            public void setSaleCategoryType(String saleCategoryType) {
                this.saleCategoryType = saleCategoryType;
            }

            public String getSupplierSn() {
                return supplierSn;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getPickingCenterId() {
                return pickingCenterId;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public int getBulkQuantity() {
                return bulkQuantity;
            }

            public boolean isQuoted() {
                return quoted;
            }

            public String getUnit() {
                return unit;
            }

            public long getCreateDate() {
                return createDate;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public int getId() {
                return id;
            }

            public String getProductSn() {
                return productSn;
            }

            public String getSaleCategoryName() {
                return saleCategoryName;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getQuoteType() {
                return quoteType;
            }

            public long getQuoteDate() {
                return quoteDate;
            }

            public String getQuoteTypeName() {
                return quoteTypeName;
            }

            public boolean isExpired() {
                return expired;
            }

            public double getGaragePrice() {
                return garagePrice;
            }

            public double getPartShopPrice() {
                return partShopPrice;
            }

            public String getCurrSupplierName() {
                return currSupplierName;
            }

            public double getChannelPrice() {
                return channelPrice;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setSupplierSn(String supplierSn) {
                this.supplierSn = supplierSn;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setPickingCenterId(int pickingCenterId) {
                this.pickingCenterId = pickingCenterId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setBulkQuantity(int bulkQuantity) {
                this.bulkQuantity = bulkQuantity;
            }

            public void setQuoted(boolean quoted) {
                this.quoted = quoted;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public void setSaleCategoryName(String saleCategoryName) {
                this.saleCategoryName = saleCategoryName;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setQuoteType(String quoteType) {
                this.quoteType = quoteType;
            }

            public void setQuoteDate(long quoteDate) {
                this.quoteDate = quoteDate;
            }

            public void setQuoteTypeName(String quoteTypeName) {
                this.quoteTypeName = quoteTypeName;
            }

            public void setExpired(boolean expired) {
                this.expired = expired;
            }

            public void setGaragePrice(double garagePrice) {
                this.garagePrice = garagePrice;
            }

            public void setPartShopPrice(double partShopPrice) {
                this.partShopPrice = partShopPrice;
            }

            public void setCurrSupplierName(String currSupplierName) {
                this.currSupplierName = currSupplierName;
            }

            public void setChannelPrice(double channelPrice) {
                this.channelPrice = channelPrice;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }


            public void setSupplierUserName(String supplierUserName) {
                this.supplierUserName = supplierUserName;
            }


            /**
             * Returns the int field boxed as an Integer, so it is never null and gives 0 when
             * unset; callers need a cast, e.g. ((Integer) getCurrSupplierId()).intValue(), to get
             * the number back.
             */
            public Object getCurrSupplierId() {
                return currSupplierId;
            }

            public void setCurrSupplierId(int currSupplierId) {
                this.currSupplierId = currSupplierId;
            }

            public String getQuoteStatusText() {
                return quoteStatusText;
            }

            public String getSupplierUserName() {
                return supplierUserName;
            }

            public String getQuoteStatus() {
                return quoteStatus;
            }

            public void setQuoteStatus(String quoteStatus) {
                this.quoteStatus = quoteStatus;
            }

            public String getCurrSupplierSn() {
                return currSupplierSn;
            }

            public void setCurrSupplierSn(String currSupplierSn) {
                this.currSupplierSn = currSupplierSn;
            }

            public void setQuoteStatusText(String quoteStatusText) {
                this.quoteStatusText = quoteStatusText;
            }

            public double getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(double basePrice) {
                this.basePrice = basePrice;
            }

            public String getBasePriceQuoterId() {
                return basePriceQuoterId;
            }

            public void setBasePriceQuoterId(String basePriceQuoterId) {
                this.basePriceQuoterId = basePriceQuoterId;
            }

            public String getBasePriceQuoterName() {
                return basePriceQuoterName;
            }

            public void setBasePriceQuoterName(String basePriceQuoterName) {
                this.basePriceQuoterName = basePriceQuoterName;
            }

            public boolean isOutStock() {
                return outStock;
            }

            public void setOutStock(boolean outStock) {
                this.outStock = outStock;
            }


        }

        /**
         * Holds the page's counts and batch number. Nothing here compares batchNo with each row's
         * batchNo, or productNum and itemNum with the size of the row list.
         */
        public static class AggregationSummaryInfo implements  Serializable{

            private int productNum;
            private int itemNum;
            private String batchNo;

            public int getProductNum() {
                return productNum;
            }

            public int getItemNum() {
                return itemNum;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

        }
    }




}
