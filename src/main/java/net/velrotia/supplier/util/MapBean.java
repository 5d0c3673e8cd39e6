package net.velrotia.supplier.util;

import java.util.HashMap;

/**
 * A map of named values with typed reads; numbers stored as any Number or numeric String are
 * read back as the type asked for.
 */
public class MapBean extends HashMap<String, Object> {

    public MapBean() {
    }

    public MapBean(String key, Object value) {
        put(key, value);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public Long getLong(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? null : Long.valueOf(String.valueOf(value));
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
