/*
 * Customer phone history: add and deleteAll pass straight to SearchHistoryStore under one key, and
 * getList wraps each stored phone in a record, oldest first.
 */
package net.velrotia.supplier.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One searched customer phone, kept by SearchHistoryStore; getList gives them oldest first.
 */
public class SearchCustomerRecord {
    private static final String KEY = "search_customer_record";

    private String phone;

    public String getPhone() {
        return phone;
    }

    public static List<SearchCustomerRecord> getList() {
        List<SearchCustomerRecord> list = new ArrayList<>();
        for (String phone : SearchHistoryStore.load(KEY)) {
            SearchCustomerRecord record = new SearchCustomerRecord();
            record.phone = phone;
            list.add(record);
        }
        return list;
    }

    /**
     * A phone that is already stored moves to the end, so each phone appears only once.
     */
    public static void add(String phone) {
        SearchHistoryStore.add(KEY, phone);
    }

    public static void deleteAll() {
        SearchHistoryStore.clear(KEY);
    }
}
