package net.velrotia.supplier.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.velrotia.supplier.R;
import net.velrotia.supplier.message.MessageType;

/**
 * Which IM senders are business accounts (matched ignoring case), and the avatar of each.
 */
public class BusinessTypeUtil {
    public static final Map<String, MessageType> businessTypeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public static final Map<MessageType, Integer> businessAvatar = new HashMap<>();

    static {
        for (MessageType type : MessageType.values()) {
            businessTypeMap.put(type.name(), type);
            businessAvatar.put(type, R.drawable.icon_message_business);
        }
    }
}
