/*
 * Thin wrappers over SharedPreferences, plus the preference file name and key constants shared by
 * the providers.
 */
package net.velrotia.http;

import android.content.SharedPreferences;

public class PrefsUtil {
    protected final static String PREFS_NAME = "XCR_HTTP";
    protected static final String KEY_EXPIRES_IN = "EXPIRES_IN";
    protected static final String KEY_CREDENTIAL = "CREDENTIAL";


    protected static String getString(SharedPreferences prefs, String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * The long argument is ignored. This returns the stored value, or null if none is stored.
     */
    protected static String getString(SharedPreferences prefs, String key, long need) {
        return prefs.getString(key, null);
    }

    protected static boolean putString(SharedPreferences prefs, String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

}
