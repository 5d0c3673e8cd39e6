package net.velrotia.supplier.event;

/**
 * Bus event: A usable network came back (posted by NetworkStateChangeReceiver).
 */
public class SupplyStub {
}
