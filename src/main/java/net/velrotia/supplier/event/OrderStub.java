package net.velrotia.supplier.event;

/**
 * Bus event: the chat conversations changed (one was opened or deleted).
 */
public class OrderStub {
}
