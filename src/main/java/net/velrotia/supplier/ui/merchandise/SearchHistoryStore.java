/*
 * Keeps the goods search keywords as one serialized list in a file named goods_search_history in
 * the current activity's cache directory. addKeyword reads the whole list, moves or appends the
 * keyword to the end, and writes the whole list back, so the newest keyword is last. loadHistory
 * returns null rather than an empty list when there is nothing usable, and callers must check for
 * it. Each method finds the directory through SupplierApplication's current activity, so a current
 * activity must exist when they are called.
 */
package net.velrotia.supplier.ui.merchandise;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

import net.velrotia.supplier.application.SupplierApplication;

/**
 * 搜索缓存历史记录
 */
public class SearchHistoryStore {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SearchHistoryStore instance;

    public static SearchHistoryStore getInstance() {
        if (instance == null) {
            instance = new SearchHistoryStore();
        }
        return instance;
    }

    public void addKeyword(String keyword) {
        List<String> keywords;
        // Null means the file is missing or did not hold a list, so history starts fresh.
        List<String> origin = loadHistory();
        if (origin == null) {
            keywords = new LinkedList<>();
        } else {
            keywords = origin;
            // Removing first moves an existing keyword to the end instead of adding a duplicate:
            // history [a, b, c] plus b becomes [a, c, b].
            if (keywords.contains(keyword)) {
                keywords.remove(keyword);
            }
        }
        keywords.add(keyword);
        saveHistory(keywords);
    }

    public void saveHistory(List<String> list) {
        // A null list writes nothing and leaves the file as it was.
        if (list == null) {
            return;
        }

        OutputStream fileOut        = null;
        ObjectOutputStream objectOut   = null;
        try {
            String f = SupplierApplication.getInstance().getCurrentActivity().getCacheDir().getAbsolutePath();
            File file = new File(f, "goods_search_history");
            // Opening the stream truncates the file, so each save replaces the stored list
            // completely.
            fileOut = new FileOutputStream(file);
            objectOut = new ObjectOutputStream(fileOut);
            objectOut.writeObject(list);
            objectOut.flush();
        } catch (Exception e) {
            // Write errors are only logged; the caller is not told the save failed.
            Log.e("supplier", e.getMessage());
        } finally {
            try {
                if (fileOut != null) {
                    fileOut.close();
                }
                if (objectOut != null) {
                    objectOut.close();
                }
            } catch (IOException e) {
                Log.e("supplier", e.getMessage());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public List<String> loadHistory() {
        List<String> list = null;
        String f = SupplierApplication.getInstance().getCurrentActivity().getCacheDir().getAbsolutePath();
        File file = new File(f, "goods_search_history");
        // Returning null here is what sends addKeyword down its new-list path.
        if (!file.exists()) {
            return null;
        }

        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;
        try {
            fileIn = new FileInputStream(file);
            objectIn = new ObjectInputStream(fileIn);
            Object obj = objectIn.readObject();
            // Any object that is not a List is ignored and null is returned.
            if (obj instanceof List) {
                list = (List) obj;
            }
        } catch (Exception e) {
            // String.valueOf keeps the log call from getting a null message.
            Log.e("supplier", String.valueOf(e.getMessage()));
        } finally {
            try {
                if (objectIn != null) {
                    objectIn.close();
                }
                if (fileIn != null) {
                    fileIn.close();
                }
            } catch (Exception e) {
                Log.e("supplier", e.getMessage());
            }
        }
        return list;
    }

    /**
     * Deleting the file makes the next loadHistory return null, which is the same as empty
     * history.
     */
    public void clearHistory() {
        String f = SupplierApplication.getInstance().getCurrentActivity().getCacheDir().getAbsolutePath();
        File file = new File(f, "goods_search_history");
        if (file.exists()) {
            file.delete();
        }
    }
}
