package net.velrotia.supplier.event;

/**
 * An enquiry was claimed from its detail screen, so the lists reload.
 */
public class EnquiryStub {
}
