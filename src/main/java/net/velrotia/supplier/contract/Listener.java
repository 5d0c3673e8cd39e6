package net.velrotia.supplier.contract;

/**
 * The host activity of a tab pager, handed to the pager adapter.
 */
public interface Listener {
}
