package net.velrotia.supplier.util;

/**
 * Lets a tap through only when the last one let through was at least a second ago, as the chat
 * module's FastClickUtil does.
 */
public class FastClickUtil extends net.velrotia.chaim.util.FastClickUtil {
}
