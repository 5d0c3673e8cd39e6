/*
 * Converts a JSON object text into nested HashMaps and ArrayLists, walking objects and arrays
 * recursively.
 */
package net.velrotia.supplier.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns JSON into maps and lists; plain values stay JSON elements (a string prints with its quotes).
 */
public class JsonToMap {

    public static JsonObject parseJson(String json) {
        // Gson throws when the text is malformed or is not a JSON object.
        return new JsonParser().parse(json).getAsJsonObject();
    }

    public static Map<String, Object> toMap(JsonObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        // Primitives and JSON null come back as Gson elements: {"a":[1,{"b":"x"}]} gives a list of
        // JsonPrimitive 1 and a map whose b is JsonPrimitive "x", and a null stays JsonNull.
        return element;
    }
}
