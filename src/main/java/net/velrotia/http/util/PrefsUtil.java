/*
 * Static helpers that read and write single string values in a SharedPreferences instance supplied
 * by the caller. Also holds the key names used for stored credentials, expiry and the user token.
 */
package net.velrotia.http.util;

import android.content.SharedPreferences;

public class PrefsUtil {


	public static final String PREFS_NAME = "XCR_HTTP";
    public static final String KEY_CREDENTIAL = "CREDENTIAL";
    public static final String KEY_EXPIRES_IN = "EXPIRES_IN";
	public static final String USER_TOKEN = "userToken";


	public static String getString(SharedPreferences psp, String key, long defValue) {
		return psp.getString(key, null);
	}


    public static String getString(SharedPreferences psp, String key, String defValue) {
		return psp.getString(key, defValue);
	}

	public static boolean putString(SharedPreferences psp, String key, String value) {

        SharedPreferences.Editor editor = psp.edit();
		editor.putString(key, value);
		// commit writes synchronously and returns whether the value was stored, which the caller
		// receives.
		return editor.commit();

	}



}
