package net.velrotia.supplier.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import net.velrotia.supplier.receiver.NetworkStateChangeReceiver;

/**
 * What the first screen starts once for the application: the network receiver, which newer systems deliver
 * only to receivers registered while the app runs.
 */
public class ActivityBootstrap {
    private static Context started;

    public static void init(Activity activity) {
        if (started != activity.getApplicationContext()) {
            started = activity.getApplicationContext();
            started.registerReceiver(new NetworkStateChangeReceiver(),
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
