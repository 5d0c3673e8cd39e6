/*
 * Opens a URL in an app that handles ACTION_VIEW for it.
 */
package net.velrotia.supplier.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an app's download page.
 */
public class AppMarketUtils {

    public static void gotoMarket(Activity activity, String url) {
        // A null or empty URL does nothing.
        if (!TextUtils.isEmpty(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
