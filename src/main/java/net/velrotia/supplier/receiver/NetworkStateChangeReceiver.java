/*
 * On each connectivity broadcast, checks whether any network is up and, if one is, posts a
 * SupplyStub event on BusProvider2's bus. StatisticManager subscribes to that event. If nothing is
 * connected, nothing is posted.
 */
package net.velrotia.supplier.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.SupplyStub;

public class NetworkStateChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 21, every known network is scanned. The first one that is connected or
        // connecting posts the event and returns, so several active networks still give a single
        // event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                for (int i = 0; i < networks.length; i++) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                        BusProvider2.getBus().post(new SupplyStub());
                        return;
                    }
                }
            }
        } else {
            // Before API 21, only the mobile and Wi-Fi types are checked, and they must be fully
            // connected; connecting does not count.
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected())) {
                BusProvider2.getBus().post(new SupplyStub());
            }
        }
    }
}
