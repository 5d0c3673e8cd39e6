package net.velrotia.supplier.event;

/**
 * Bus event: The user was logged out (posted by LoginUtil and MainActivity).
 */
public class ShippingStub {
}
