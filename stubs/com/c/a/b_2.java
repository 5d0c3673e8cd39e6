// Stand-in for the usage-statistics SDK that the app names by this short name (through Umeng):
// it records page resumes and pauses and named events in the log, and sends nothing anywhere.
package com.c.a;

import android.content.Context;
import android.util.Log;

public class b_2 {
    private static final String TAG = "statistics";

    /** A named event. */
    public static void a(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    /** A page was resumed. */
    public static void b(Context context) {
        Log.d(TAG, "resume " + (context == null ? null : context.getClass().getSimpleName()));
    }

    /** A page was paused. */
    public static void a(Context context) {
        Log.d(TAG, "pause " + (context == null ? null : context.getClass().getSimpleName()));
    }
}
