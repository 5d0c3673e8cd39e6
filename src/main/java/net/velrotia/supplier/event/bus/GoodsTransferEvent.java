package net.velrotia.supplier.event.bus;

/**
 * Bus event: goods payment has been moved to the recharge account.
 */
public class GoodsTransferEvent {
}
