package net.velrotia.supplier.event;

/**
 * An enquiry's status changed after its customer information was paid for.
 */
public class SaleState {

    public final String state;

    public SaleState(String state) {
        this.state = state;
    }
}
