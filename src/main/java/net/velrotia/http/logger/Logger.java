/*
 * Static logging facade that writes each message under one fixed tag to Android's Log. Debug and
 * error calls log any non-null message, while info and json calls log only after setDebug(true).
 * The varargs overloads format through createMessage.
 */
package net.velrotia.http.logger;

import android.text.TextUtils;
import android.util.Log;

@Deprecated
public class Logger {
    private static final int JSON_INDENT = 4;
    /**
     * Starts false, so info and json output stays silent until setDebug(true) is called.
     */
    private static boolean isDebug = false;
    private static final String TAG = "supplier";

    private Logger() {
    }

    private static String createMessage(String msg, Object... args) {
        // With no arguments the text is returned unformatted, so a message containing "%" does not
        // reach String.format.
        return args.length == 0 ? msg : String.format(msg, args);
    }

    static public void json(String jsonString) {
        if (isDebug) {
            // Only checked in debug mode; an empty or null payload is reported as an error line
            // instead.
            if (TextUtils.isEmpty(jsonString)) {
                Log.e(TAG, "Empty/Null json content");
                return;
            }

            Log.i(TAG, jsonString);
        }
    }

    static public void d(String message) {
        if (message != null)
            Log.d(TAG, message);
    }

    static public void e(String message) {
        if (message != null)
            Log.e(TAG, message);
    }

    static public void i(String message) {
        if ((message != null)&&isDebug)
            Log.i(TAG, message);
    }

    static public void d(String message, Object... args) {
        if (message != null)
            Log.d(TAG, createMessage(message, args));
    }

    static public void e(String message, Object... args) {
        if (message != null)
            Log.e(TAG, createMessage(message, args));
    }

    static public void i(String message, Object... args) {

        if ((message != null)&&isDebug)
            Log.i(TAG, createMessage(message, args));
    }

    static public void setDebug(boolean isDebug) {
        Logger.isDebug = isDebug;
    }
}
