/*
 * Holds the detail of one record. A status code, success flag and message wrap a single DataBean,
 * which holds product, batch and quantity fields, four prices, three minimum quantities, status
 * text and a list of ImageListBean entries. Everything is plain storage through getters and
 * setters, so each value read back is exactly the one last set. DataBean and ImageListBean
 * implement Serializable while the wrapper does not, so only the payload can be written with Java
 * serialization.
 */
package net.velrotia.supplier.model.VO;

import java.io.Serializable;
import java.util.List;

public class PicaiDetailVO {

    /**
     * Null until setData is called, so callers must check it before reading any product field.
     */
    private DataBean data;
    private String msg;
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
     * Java serialization of a DataBean also writes its imageList, so it succeeds only when the
     * list class and every element's title object are serializable as well.
     */
    public static class DataBean  implements  Serializable{

        private int id;
        private String batchNo;
        private int productId;
        private String productName;
        private int dealProductNum;
        private int bulkQuantity;
        /**
         * The four prices are independent doubles; nothing here relates quotePrice to the channel,
         * part-shop or garage price or checks their order, and binary doubles carry small errors
         * (0.1 + 0.2 gives 0.30000000000000004).
         */
        private double quotePrice;
        private double channelPrice;
        private double partShopPrice;
        private double garagePrice;
        /**
         * Each minimum is a plain int that defaults to 0; no check ties it to bulkQuantity or
         * rejects a negative value.
         */
        private int minQuantityChannelShop;
        private int minQuantityPartShop;
        private int minQuantityGarage;
        private String remarks;
        private String status;
        private String statusName;
        /**
         * With accessors named isIsCanQuote and setIsCanQuote, JavaBeans-style introspection names
         * this property isCanQuote, keeping the prefix.
         */
        private boolean isCanQuote;
        private String productSn;

        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        /**
         * Null until setImageList runs, so a missing list and an empty list are different states
         * that callers must tell apart.
         */
        private List<ImageListBean> imageList;

        public int getId() {
            return id;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getDealProductNum() {
            return dealProductNum;
        }

        public int getBulkQuantity() {
            return bulkQuantity;
        }

        public double getQuotePrice() {
            return quotePrice;
        }

        public double getChannelPrice() {
            return channelPrice;
        }

        public double getPartShopPrice() {
            return partShopPrice;
        }

        public double getGaragePrice() {
            return garagePrice;
        }

        public int getMinQuantityChannelShop() {
            return minQuantityChannelShop;
        }

        public int getMinQuantityPartShop() {
            return minQuantityPartShop;
        }

        public int getMinQuantityGarage() {
            return minQuantityGarage;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public boolean isIsCanQuote() {
            return isCanQuote;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setDealProductNum(int dealProductNum) {
            this.dealProductNum = dealProductNum;
        }

        public void setBulkQuantity(int bulkQuantity) {
            this.bulkQuantity = bulkQuantity;
        }

        public void setQuotePrice(double quotePrice) {
            this.quotePrice = quotePrice;
        }

        public void setChannelPrice(double channelPrice) {
            this.channelPrice = channelPrice;
        }

        public void setPartShopPrice(double partShopPrice) {
            this.partShopPrice = partShopPrice;
        }

        public void setGaragePrice(double garagePrice) {
            this.garagePrice = garagePrice;
        }

        public void setMinQuantityChannelShop(int minQuantityChannelShop) {
            this.minQuantityChannelShop = minQuantityChannelShop;
        }

        public void setMinQuantityPartShop(int minQuantityPartShop) {
            this.minQuantityPartShop = minQuantityPartShop;
        }

        public void setMinQuantityGarage(int minQuantityGarage) {
            this.minQuantityGarage = minQuantityGarage;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setIsCanQuote(boolean isCanQuote) {
            this.isCanQuote = isCanQuote;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public static class ImageListBean  implements  Serializable{

            /**
             * A plain int that defaults to 0; the bean never sorts imageList by it, so any
             * ordering is left to the caller.
             */
            private int order;
            private String source;
            /**
             * Typed as Object, so any value can be stored, and callers must check its runtime type
             * before casting it.
             */
            private Object title;

            public int getOrder() {
                return order;
            }

            public String getSource() {
                return source;
            }

            public Object getTitle() {
                return title;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(Object title) {
                this.title = title;
            }
        }


    }
}
