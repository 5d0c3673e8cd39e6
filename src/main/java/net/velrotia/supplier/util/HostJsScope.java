package net.velrotia.supplier.util;

/**
 * What the app's web pages may call through HtmlActivity's bridge object: each public static
 * method takes the WebView first, then the page's arguments. The app names no such call, so the
 * scope declares none.
 */
public class HostJsScope {
}
