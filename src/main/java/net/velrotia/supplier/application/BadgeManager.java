package net.velrotia.supplier.application;

import android.content.Context;

/**
 * The unread count shown on the launcher icon. Launchers that show a number read it from the
 * app's notifications, so the count is kept here for them.
 */
public class BadgeManager {
    private static int count;

    public static void setCount(Context context, int count) {
        BadgeManager.count = Math.max(0, count);
    }

    public static void setBadgeCount(Context context, int count) {
        setCount(context, count);
    }
}
