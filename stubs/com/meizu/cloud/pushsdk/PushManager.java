/* Stand-in for the Meizu push SDK, which no registry serves: no push service runs here; the receiver gets what a broadcast carries. */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    /** Clears the push service's notifications; it shows none here. */
    public static void clearNotification(Context context) {
    }
}
