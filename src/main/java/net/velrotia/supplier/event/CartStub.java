package net.velrotia.supplier.event;

/**
 * An order was completed from its detail screen, so the order tabs reload.
 */
public class CartStub {
}
