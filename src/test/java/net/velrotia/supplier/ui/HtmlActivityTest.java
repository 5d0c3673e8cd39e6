/*
 * Checks HtmlActivity. It loads the url extra into its WebView and copies the page title into the
 * title bar. Once the page finishes, it injects script that passes image taps to the imagelistner
 * interface, whose openImage starts ImagePagerActivity. Opened without a url, the screen finishes
 * at once.
 */
package net.velrotia.supplier.ui;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.common.ImagePagerActivity;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void loadsThePageShowsItsTitleAndLetsItCallTheApp() throws Exception {
        String url = "https://www.portal.example/article/content/m/201911/524/1.html";
        HtmlActivity activity = Screens.open(HtmlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("url", url));
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        assertEquals(url, page.getLastLoadedUrl());

        // The chrome and view clients are called by hand, since the shadow WebView loads no real
        // page and reports no title or finish on its own.
        page.getWebChromeClient().onReceivedTitle(webView, "用户协议");
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // After onPageFinished the last loaded url is the injected script, not the page, which
        // shows that the script was loaded into the view.
        page.getWebViewClient().onPageFinished(webView, url);
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("window.imagelistner.openImage(this.src)"));
        ((HtmlActivity.ImageJsInterface) page.getJavascriptInterface("imagelistner")).openImage("http://127.0.0.1/big.jpg");
        Screens.started(ImagePagerActivity.class);
    }

    @Test
    public void withoutAnAddressThePageCloses() {
        assertTrue(Screens.open(HtmlActivity.class).isFinishing());
    }
}
