package net.velrotia.supplier.util;

/**
 * The chat module's tap throttle, under the name this package uses.
 */
public class FastClickUtil extends net.velrotia.chaim.util.FastClickUtil {
}
