package net.velrotia.supplier.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * What the app's web pages may call through HtmlActivity's bridge object: each public static
 * method takes the WebView first, then the page's arguments.
 */
public class HostJsScope {

    public static void toast(WebView webView, String message) {
        Toast.makeText(webView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Closes the page. */
    public static void finish(WebView webView) {
        Context context = webView.getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
