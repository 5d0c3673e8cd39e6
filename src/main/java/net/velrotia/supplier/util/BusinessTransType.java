package net.velrotia.supplier.util;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.supplier.message.MessageType;

/**
 * The business accounts by IM identifier, with the name each is shown under; the chat list
 * leaves them out.
 */
public class BusinessTransType {
    public static final Map<String, String> businessTransMap = new HashMap<>();

    static {
        for (MessageType type : MessageType.values()) {
            businessTransMap.put(type.name(), type.getText());
        }
    }
}
