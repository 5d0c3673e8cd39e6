/*
 * Appends parameters to a URL as a query string, skipping null values and URL-encoding values but
 * not keys.
 */
package net.velrotia.supplier.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the URL of a GET request: each parameter is appended to the query, its value encoded.
 */
public class RequestUtil {

    public static String buildUrl(String url, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder(url);
        // A URL that already has a query is continued with &.
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) continue;
            sb.append(separator).append(entry.getKey()).append('=').append(encode(String.valueOf(entry.getValue())));
            separator = '&';
        }
        return sb.toString();
    }

    /** params: key, value, key, value, ... */
    public static String buildUrl(String url, Object... params) {
        Map<String, Object> map = new LinkedHashMap<>();
        // An odd trailing key is ignored, and a repeated key keeps its first place with the last
        // value: ("a",1,"b",null,"c") gives ?a=1.
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(String.valueOf(params[i]), params[i + 1]);
        }
        return buildUrl(url, map);
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run.
            return value;
        }
    }
}
