/* Stand-in for the Xiaomi push SDK, which no registry serves: no push service runs here; the receiver gets what a broadcast carries. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

/** The push client. */
public class MiPushClient {
    /** Clears the push service's notifications; it shows none here. */
    public static void clearNotification(Context context) {
    }
}
