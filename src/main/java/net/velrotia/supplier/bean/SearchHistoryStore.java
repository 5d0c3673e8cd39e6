package net.velrotia.supplier.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.velrotia.supplier.util.PreferenceUtil;

/**
 * Keeps one search history as a JSON list of strings in the app's preferences, oldest entry
 * first. A value searched again moves to the end.
 */
class SearchHistoryStore {

    static List<String> load(String key) {
        String[] values = new Gson().fromJson(PreferenceUtil.getInstance().get().getString(key, "[]"), String[].class);
        return new ArrayList<>(Arrays.asList(values));
    }

    static void add(String key, String value) {
        List<String> values = load(key);
        values.remove(value);
        values.add(value);
        PreferenceUtil.getInstance().get().edit().putString(key, new Gson().toJson(values)).apply();
    }

    static void clear(String key) {
        PreferenceUtil.getInstance().get().edit().remove(key).apply();
    }
}
