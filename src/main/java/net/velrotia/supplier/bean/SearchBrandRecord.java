/*
 * Brand history: unlike the plain-string histories, each entry is a whole record serialized to
 * JSON. add writes a record through SearchHistoryStore, and getList parses each entry back with
 * Gson.
 */
package net.velrotia.supplier.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One picked brand, kept by SearchHistoryStore; getList gives them oldest first.
 */
public class SearchBrandRecord {
    private static final String KEY = "search_brand_record";

    private int brandId;
    private String name;
    private String simpleName;
    private String productFirmName;

    public int getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getProductFirmName() {
        return productFirmName;
    }

    public static List<SearchBrandRecord> getList() {
        List<SearchBrandRecord> list = new ArrayList<>();
        for (String json : SearchHistoryStore.load(KEY)) {
            // Gson matches JSON keys to field names, so renaming a field leaves that value unset
            // in entries already stored.
            list.add(new Gson().fromJson(json, SearchBrandRecord.class));
        }
        return list;
    }

    /**
     * Duplicates are found by comparing whole JSON strings. The same brandId with any other field
     * changed is stored as a second entry, while an identical record moves to the end.
     */
    public static void add(int brandId, String name, String simpleName, String productFirmName) {
        SearchBrandRecord record = new SearchBrandRecord();
        record.brandId = brandId;
        record.name = name;
        record.simpleName = simpleName;
        record.productFirmName = productFirmName;
        SearchHistoryStore.add(KEY, new Gson().toJson(record));
    }

    public static void deleteAll() {
        SearchHistoryStore.clear(KEY);
    }
}
