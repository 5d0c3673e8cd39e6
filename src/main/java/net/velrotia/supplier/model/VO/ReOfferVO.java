/*
 * Models a response envelope for a re-offer request. An int status, a success flag and a message
 * wrap one DataEntity. That entity holds a product's last quote date and on-shelf price, three
 * price tiers, minimum quantities, supply, reserve and account periods, and bid step. Every member
 * only stores and returns values, with no validation and no derivation.
 */
package net.velrotia.supplier.model.VO;

public class ReOfferVO {


    /**
     * status and success are independent fields; nothing keeps them consistent with each other.
     */
    private int status;
    private boolean success;
    private String msg;

    /**
     * data is null until setData runs, so callers should check getData before reading the entity's
     * fields.
     */
    private DataEntity data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String productName;
        private String productSn;
        /**
         * lastQuoteDate is a long, unlike the String time fields in ReBiddingVO; this class fixes
         * no unit for it.
         */
        private long lastQuoteDate;
        private int reservePeriod;
        private int goodWill;
        private double lastOnshelvePrice;
        /**
         * The single isReserve field is reached through two accessor pairs, setIsReserve with
         * isIsReserve and setReserve with isReserve. Both setters write the same field, so
         * whichever runs last wins: setIsReserve(true) then setReserve(false) leaves both getters
         * returning false. By JavaBeans naming these form two properties, isReserve and reserve,
         * over one value.
         */
        private boolean isReserve;
        /**
         * priceForXX, priceForChannel and priceForMarket are independent doubles, with no ordering
         * or relation among them enforced here.
         */
        private double priceForXX;
        private double priceForChannel;
        private double priceForMarket;
        /**
         * The minimum quantities default to 0 and nothing checks supplyNum against them; a
         * minGarageQuantity of 5 with supplyNum 2 is stored unchanged.
         */
        private int minGarageQuantity;
        private int minChannelQuantity;
        private int supplyNum;
        private int minFittedQuantity;
        private int xiuxiuCoin;
        private int accountPeriod;
        /**
         * bidStep and bidStepInfo are set separately; changing the numeric step does not update
         * the text.
         */
        private double bidStep;
        private String bidStepInfo;

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setLastQuoteDate(long lastQuoteDate) {
            this.lastQuoteDate = lastQuoteDate;
        }

        public void setReservePeriod(int reservePeriod) {
            this.reservePeriod = reservePeriod;
        }

        public void setGoodWill(int goodWill) {
            this.goodWill = goodWill;
        }

        public void setLastOnshelvePrice(double lastOnshelvePrice) {
            this.lastOnshelvePrice = lastOnshelvePrice;
        }

        public void setIsReserve(boolean isReserve) {
            this.isReserve = isReserve;
        }

        public void setPriceForXX(double priceForXX) {
            this.priceForXX = priceForXX;
        }

        public void setPriceForChannel(double priceForChannel) {
            this.priceForChannel = priceForChannel;
        }

        public void setPriceForMarket(double priceForMarket) {
            this.priceForMarket = priceForMarket;
        }

        public void setMinGarageQuantity(int minGarageQuantity) {
            this.minGarageQuantity = minGarageQuantity;
        }

        public void setMinChannelQuantity(int minChannelQuantity) {
            this.minChannelQuantity = minChannelQuantity;
        }

        public void setSupplyNum(int supplyNum) {
            this.supplyNum = supplyNum;
        }

        public void setMinFittedQuantity(int minFittedQuantity) {
            this.minFittedQuantity = minFittedQuantity;
        }

        public void setXiuxiuCoin(int xiuxiuCoin) {
            this.xiuxiuCoin = xiuxiuCoin;
        }

        public void setAccountPeriod(int accountPeriod) {
            this.accountPeriod = accountPeriod;
        }

        public void setBidStep(double bidStep) {
            this.bidStep = bidStep;
        }

        public void setBidStepInfo(String bidStepInfo) {
            this.bidStepInfo = bidStepInfo;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSn() {
            return productSn;
        }

        public long getLastQuoteDate() {
            return lastQuoteDate;
        }

        public int getReservePeriod() {
            return reservePeriod;
        }

        public int getGoodWill() {
            return goodWill;
        }

        public double getLastOnshelvePrice() {
            return lastOnshelvePrice;
        }

        public boolean isReserve() {
            return isReserve;
        }

        public double getPriceForXX() {
            return priceForXX;
        }

        public double getPriceForChannel() {
            return priceForChannel;
        }

        public double getPriceForMarket() {
            return priceForMarket;
        }

        public int getMinGarageQuantity() {
            return minGarageQuantity;
        }

        public int getMinChannelQuantity() {
            return minChannelQuantity;
        }

        public int getSupplyNum() {
            return supplyNum;
        }

        public int getMinFittedQuantity() {
            return minFittedQuantity;
        }

        public int getXiuxiuCoin() {
            return xiuxiuCoin;
        }

        public int getAccountPeriod() {
            return accountPeriod;
        }

        public double getBidStep() {
            return bidStep;
        }

        public String getBidStepInfo() {
            return bidStepInfo;
        }

        public boolean isIsReserve() {
            return isReserve;
        }

        /**
         * Writes the same field as setIsReserve; the two setters are interchangeable.
         */
        public void setReserve(boolean reserve) {
            isReserve = reserve;
        }
    }
}
