package net.velrotia.supplier.application;

import android.content.Context;
import android.content.Intent;

import net.velrotia.supplier.ui.SplashActivity;

/**
 * The unread count shown on the launcher icon: handed to the launcher with the badge-count
 * broadcast that launchers read, naming the app's launcher activity.
 */
public class BadgeManager {

    public static void setCount(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", SplashActivity.class.getName());
        context.sendBroadcast(intent);
    }

    public static void setBadgeCount(Context context, int count) {
        setCount(context, count);
    }
}
