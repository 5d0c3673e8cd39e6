package net.velrotia.supplier.event;

/**
 * Bus event: a withdrawal application has been submitted.
 */
public class WarrantyStub {
}
