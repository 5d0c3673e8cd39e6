package net.velrotia.supplier.model.VO;

/**
 * One order line as sent back in a bargain: the line id with its edited quantity and price.
 */
public class SaleOrderItem {
    public int orderItemId;
    public int quantity;
    public double spPrice;
}
