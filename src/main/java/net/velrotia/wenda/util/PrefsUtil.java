package net.velrotia.wenda.util;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads the question-and-answer module's settings (such as "wendaId") from the app's preferences. */
public class PrefsUtil {

    public static int getPrefInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }
}
