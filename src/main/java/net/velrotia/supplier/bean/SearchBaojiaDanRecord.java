/*
 * Quotation keyword history: add and deleteAll pass straight to SearchHistoryStore under one
 * preference key, and getList wraps each stored string in a record.
 */
package net.velrotia.supplier.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One searched quotation keyword, kept by SearchHistoryStore; getList gives them oldest first.
 */
public class SearchBaojiaDanRecord {
    /**
     * Each history uses its own key, so the lists never mix.
     */
    private static final String KEY = "search_baojiadan_record";

    private String name;

    public String getName() {
        return name;
    }

    public static List<SearchBaojiaDanRecord> getList() {
        List<SearchBaojiaDanRecord> list = new ArrayList<>();
        for (String name : SearchHistoryStore.load(KEY)) {
            SearchBaojiaDanRecord record = new SearchBaojiaDanRecord();
            record.name = name;
            list.add(record);
        }
        return list;
    }

    /**
     * A keyword searched again moves to the end instead of appearing twice.
     */
    public static void add(String name) {
        SearchHistoryStore.add(KEY, name);
    }

    public static void deleteAll() {
        SearchHistoryStore.clear(KEY);
    }
}
