package net.velrotia.supplier.event;

/**
 * A supplier order was shipped, so its lists and detail reload.
 */
public class ContactStub {
}
