package net.velrotia.supplier.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a field of a JSON object, giving null (false for a boolean) when it is absent, null or of
 * another type.
 */
public class JSONUtil {

    public static boolean getBoolean(JSONObject jo, String key) {
        return jo.optBoolean(key, false);
    }

    public static String getString(JSONObject jo, String key) {
        return jo.isNull(key) ? null : jo.optString(key, null);
    }

    public static JSONArray getJSONArray(JSONObject jo, String key) {
        return jo.optJSONArray(key);
    }

    public static JSONObject getJSONObject(JSONObject jo, String key) {
        return jo.optJSONObject(key);
    }
}
