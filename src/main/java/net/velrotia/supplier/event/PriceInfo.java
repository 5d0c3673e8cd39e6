package net.velrotia.supplier.event;

/**
 * Bus event: the totals of a flow list (see CheckFinanceFragment for which sum each field carries).
 */
public class PriceInfo {
    private double finalPrice;
    private double basePrice;
    private double discountPrice;

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }
}
