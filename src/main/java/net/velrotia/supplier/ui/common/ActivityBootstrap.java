package net.velrotia.supplier.ui.common;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import net.velrotia.supplier.receiver.NetworkStateChangeReceiver;

/**
 * What the first screen starts once per run: the network receiver, which newer systems deliver
 * only to receivers registered while the app runs.
 */
public class ActivityBootstrap {
    private static boolean started;

    public static void init(Activity activity) {
        if (!started) {
            started = true;
            activity.getApplicationContext().registerReceiver(new NetworkStateChangeReceiver(),
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
