package net.velrotia.supplier.model.VO;

/**
 * The detail of a rejection order: the same fields as a return order's.
 */
public class OrderRejectDetailVO extends OrderReturnDetailVO {
}
