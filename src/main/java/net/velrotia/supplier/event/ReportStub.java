package net.velrotia.supplier.event;

/**
 * Bus event: The home screen's data should be loaded again.
 */
public class ReportStub {
}
