/*
 * Checks connectivity through the application context's ConnectivityManager.
 */
package net.velrotia.supplier.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.velrotia.supplier.application.SupplierApplication;

/**
 * Tells whether the device has a usable network now.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) SupplierApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network gives false; a network that is still connecting
        // counts as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
