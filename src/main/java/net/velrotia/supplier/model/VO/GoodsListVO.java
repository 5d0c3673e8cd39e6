/*
 * Data holders that Gson fills from a JSON reply listing goods, read back through getters. The
 * outer envelope has the same status, message and success fields as the edit reply, around a data
 * object holding a boolean hasNext flag and a list of goods entries. Methods only get and set
 * fields, except toString on an entry, which yields just its product name. Absent keys leave
 * objects and strings null and primitives at zero or false.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

/**
 * No link is enforced between success, status and data, so callers check them before using
 * getData.
 */
public class GoodsListVO {

    private DataEntity data;
    private String msg;
    private int status;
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

    public static class DataEntity {

        /**
         * Primitive, so a missing key reads false, the same as an explicit false.
         */
        private boolean hasNext;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        private List<OrderListEntity> orderList;

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setOrderList(List<OrderListEntity> orderList) {
            this.orderList = orderList;
        }

        /**
         * One goods row; it has far fewer fields than the edit reply's product detail, and its
         * reservePeriod is an Object rather than an int.
         */
        public static class OrderListEntity {

            private String image;
            /**
             * Named isCanQuote, so the JSON key is isCanQuote, while the accessors drop the prefix
             * as isCanQuote() and setCanQuote().
             */
            private boolean isCanQuote;
            private boolean isReserve;
            private String priceType;
            private int productId;
            private String productName;
            private String productSn;
            /**
             * Typed Object so Gson accepts any JSON kind: a number arrives as Double, a string as
             * String and null as null, so callers must check the type before using it as a period.
             */
            private Object reservePeriod;
            private String saleInfo;
            private String saleNumInfo;
            /**
             * Double, so a fractional price is kept as sent.
             */
            private double spPriceForMarket;
            private String stockInfo;
            private int supplierItemId;
            private int supplyNum;

            public String getImage() {
                return image;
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

            public Object getReservePeriod() {
                return reservePeriod;
            }

            public String getSaleInfo() {
                return saleInfo;
            }

            public String getSaleNumInfo() {
                return saleNumInfo;
            }

            public double getSpPriceForMarket() {
                return spPriceForMarket;
            }

            public String getStockInfo() {
                return stockInfo;
            }

            public int getSupplierItemId() {
                return supplierItemId;
            }

            public int getSupplyNum() {
                return supplyNum;
            }

            public boolean isCanQuote() {
                return isCanQuote;
            }

            public boolean isIsReserve() {
                return isReserve;
            }

            public void setCanQuote(boolean canQuote) {
                isCanQuote = canQuote;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsReserve(boolean isReserve) {
                this.isReserve = isReserve;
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

            public void setReservePeriod(Object reservePeriod) {
                this.reservePeriod = reservePeriod;
            }

            public void setSaleInfo(String saleInfo) {
                this.saleInfo = saleInfo;
            }

            public void setSaleNumInfo(String saleNumInfo) {
                this.saleNumInfo = saleNumInfo;
            }

            public void setSpPriceForMarket(double spPriceForMarket) {
                this.spPriceForMarket = spPriceForMarket;
            }

            public void setStockInfo(String stockInfo) {
                this.stockInfo = stockInfo;
            }

            public void setSupplierItemId(int supplierItemId) {
                this.supplierItemId = supplierItemId;
            }

            public void setSupplyNum(int supplyNum) {
                this.supplyNum = supplyNum;
            }

            /**
             * Returns only productName, so code relying on an entry's string form gets just the
             * name, or null when none was sent.
             */
            @Override
            public String toString() {

                return productName;
            }
        }
    }
}
