/*
 * Static logging helpers that write to the Android log under one fixed tag. Debug and error
 * messages are written whenever they are non-null. Info messages are written only after
 * setDebug(true). The varargs overloads call String.format only when arguments are given, so a
 * bare format string containing a percent sign is logged as it is.
 */
package net.velrotia.http;

import android.util.Log;

public final class Logger {
    private static final String TAG = "supplier";
    /**
     * Off by default, and it gates only the i methods.
     */
    private static boolean isDebug = false;

    private Logger() {
    }

    public static void setDebug(boolean isDebug) {
        Logger.isDebug = isDebug;
    }

    private static String createMessage(String format, Object... args) {
        // With no arguments the format is returned as is. With arguments, a mismatch between the
        // format and the arguments throws from String.format.
        String message = args.length == 0 ? format : String.format(format, args);

        return message;
    }

    public static void d(String message) {
        if (message != null) {
            Log.d(TAG, message);
        }
    }

    public static void d(String format, Object... args) {
        if (format == null) {
            return;
        }

        String message = createMessage(format, args);
        Log.d(TAG, message);
    }

    public static void e(String message) {
        if (message != null) {
            Log.e(TAG, message);
        }
    }

    public static void e(String format, Object... args) {
        if (format == null) {
            return;
        }

        String message = createMessage(format, args);
        Log.e(TAG, message);
    }

    public static void i(String message) {
        if (message != null && isDebug) {
            Log.i(TAG, message);
        }
    }

    public static void i(String format, Object... args) {
        if (format == null || !isDebug) {
            return;
        }

        String message = createMessage(format, args);
        Log.i(TAG, message);
    }
}
