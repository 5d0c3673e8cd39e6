package net.velrotia.supplier.ui.goods;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the form parts that the shop-goods form uploads. */
public final class Screen {
    private Screen() {
    }

    /** The value of the form part name in a multipart body, or null. */
    public static String part(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--",
                Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1) : null;
    }
}
