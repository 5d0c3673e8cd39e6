/*
 * Models a response envelope for a bidding request. An int status, a success flag and a message
 * wrap one DataEntity. That entity carries a product's bid windows, prices, stock and supply,
 * reserve and account periods, bid step, assurance amounts, and permission flags. The outer class
 * and DataEntity only store and return what is set on them, with no validation or derived values.
 * Flags such as isIsSupplierCanBid, isIsOk and isIsEdit are never evaluated here; the caller reads
 * them and decides.
 */
package net.velrotia.supplier.model.VO;

public class ReBiddingVO {


    /**
     * status and success are stored separately, and nothing keeps them consistent; for example,
     * status 0 with success true is accepted as is.
     */
    private int status;
    private boolean success;
    /**
     * This msg is a String, unlike DataEntity's msg, which is an Object.
     */
    private String msg;

    /**
     * data is null until setData runs, so getData().getPrice() on an unfilled envelope throws a
     * NullPointerException.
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

    /**
     * Static nested type, so it can be built and filled on its own; every numeric field defaults
     * to 0 and every boolean to false until set.
     */
    public static class DataEntity {
        private String productName;
        private String productSn;
        /**
         * The window and time values (nextStart, currentStart, nextEnd, currentEnd, currentForbid,
         * currentOnshelvesDate, currentTime) are Strings. Comparing them as times requires parsing
         * by the caller, because this class does no conversion.
         */
        private String nextStart;
        private String currentStart;
        private String nextEnd;
        private String currentEnd;
        private String currentForbid;
        private String currentOnshelvesDate;
        private String bid;
        /**
         * lastOnshelvePrice is a String here, whereas ReOfferVO's DataEntity stores a double under
         * the same name, so values cannot be moved between the two without converting.
         */
        private String lastOnshelvePrice;
        private int stock;
        private String bidStepInfo;
        private String currentTime;
        /**
         * price, taxPrice and marketPrice are independent doubles; taxPrice is not computed from
         * price, and no ordering among them is enforced.
         */
        private double price;
        private double taxPrice;
        private int supplyNum;
        private double marketPrice;
        /**
         * Because the field name already begins with "is", its accessors are setIsReserve and
         * isIsReserve. By JavaBeans naming this makes the property isReserve rather than reserve.
         * Renaming the field or its accessors changes that property name for reflection-based
         * tools; the same holds for isOk, isEdit and isSupplierCanBid.
         */
        private boolean isReserve;
        private int reservePeriod;
        private int accountPeriod;
        /**
         * bidStep is a double and bidStepInfo a separate String; setting one does not update the
         * other.
         */
        private double bidStep;
        private boolean isOk;
        private String bidName;
        private String modifyDateText;
        /**
         * myAssuranceAmount and assuranceAmount are separate doubles, and nothing here compares
         * them or checks one against the other.
         */
        private double myAssuranceAmount;
        private int goodwill;
        private double assuranceAmount;
        private int xiuxiuCoin;
        private boolean isEdit;
        private boolean isSupplierCanBid;
        private int commission;
        /**
         * Typed Object, unlike the outer String msg, so callers must check its runtime type before
         * casting; it is null until setMsg runs.
         */
        private Object msg;
        /**
         * commissionText is independent of the int commission; setCommission does not refresh it,
         * so both must be set if both are shown.
         */
        private String commissionText;

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setNextStart(String nextStart) {
            this.nextStart = nextStart;
        }

        public void setCurrentStart(String currentStart) {
            this.currentStart = currentStart;
        }

        public void setNextEnd(String nextEnd) {
            this.nextEnd = nextEnd;
        }

        public void setCurrentEnd(String currentEnd) {
            this.currentEnd = currentEnd;
        }

        public void setCurrentForbid(String currentForbid) {
            this.currentForbid = currentForbid;
        }

        public void setCurrentOnshelvesDate(String currentOnshelvesDate) {
            this.currentOnshelvesDate = currentOnshelvesDate;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setLastOnshelvePrice(String lastOnshelvePrice) {
            this.lastOnshelvePrice = lastOnshelvePrice;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setBidStepInfo(String bidStepInfo) {
            this.bidStepInfo = bidStepInfo;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTaxPrice(double taxPrice) {
            this.taxPrice = taxPrice;
        }

        public void setSupplyNum(int supplyNum) {
            this.supplyNum = supplyNum;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setIsReserve(boolean isReserve) {
            this.isReserve = isReserve;
        }

        public void setReservePeriod(int reservePeriod) {
            this.reservePeriod = reservePeriod;
        }

        public void setAccountPeriod(int accountPeriod) {
            this.accountPeriod = accountPeriod;
        }

        public void setBidStep(double bidStep) {
            this.bidStep = bidStep;
        }

        public void setIsOk(boolean isOk) {
            this.isOk = isOk;
        }

        public void setBidName(String bidName) {
            this.bidName = bidName;
        }

        public void setModifyDateText(String modifyDateText) {
            this.modifyDateText = modifyDateText;
        }

        public void setMyAssuranceAmount(double myAssuranceAmount) {
            this.myAssuranceAmount = myAssuranceAmount;
        }

        public void setGoodwill(int goodwill) {
            this.goodwill = goodwill;
        }

        public void setAssuranceAmount(double assuranceAmount) {
            this.assuranceAmount = assuranceAmount;
        }

        public void setXiuxiuCoin(int xiuxiuCoin) {
            this.xiuxiuCoin = xiuxiuCoin;
        }

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        public void setIsSupplierCanBid(boolean isSupplierCanBid) {
            this.isSupplierCanBid = isSupplierCanBid;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getNextStart() {
            return nextStart;
        }

        public String getCurrentStart() {
            return currentStart;
        }

        public String getNextEnd() {
            return nextEnd;
        }

        public String getCurrentEnd() {
            return currentEnd;
        }

        public String getCurrentForbid() {
            return currentForbid;
        }

        public String getCurrentOnshelvesDate() {
            return currentOnshelvesDate;
        }

        public String getBid() {
            return bid;
        }

        public String getLastOnshelvePrice() {
            return lastOnshelvePrice;
        }

        public int getStock() {
            return stock;
        }

        public String getBidStepInfo() {
            return bidStepInfo;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public double getPrice() {
            return price;
        }

        public double getTaxPrice() {
            return taxPrice;
        }

        public int getSupplyNum() {
            return supplyNum;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public boolean isIsReserve() {
            return isReserve;
        }

        public int getReservePeriod() {
            return reservePeriod;
        }

        public int getAccountPeriod() {
            return accountPeriod;
        }

        public double getBidStep() {
            return bidStep;
        }

        public boolean isIsOk() {
            return isOk;
        }

        public String getBidName() {
            return bidName;
        }

        public String getModifyDateText() {
            return modifyDateText;
        }

        public double getMyAssuranceAmount() {
            return myAssuranceAmount;
        }

        public int getGoodwill() {
            return goodwill;
        }

        public double getAssuranceAmount() {
            return assuranceAmount;
        }

        public int getXiuxiuCoin() {
            return xiuxiuCoin;
        }

        public boolean isIsEdit() {
            return isEdit;
        }

        public boolean isIsSupplierCanBid() {
            return isSupplierCanBid;
        }

        public int getCommission() {
            return commission;
        }

        public Object getMsg() {
            return msg;
        }

        public String getCommissionText() {
            return commissionText;
        }

        public void setCommissionText(String commissionText) {
            this.commissionText = commissionText;
        }
    }
}
