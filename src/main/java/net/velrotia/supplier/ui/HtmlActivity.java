/*
 * Shows the web page whose URL comes in the "url" intent extra, with a progress dialog up while
 * each page loads and the title bar following the page title. After every page finishes, a script
 * is injected so that taps on images larger than 200 pixels in either dimension call the
 * "imagelistner" JavaScript interface, which passes the image source to UI.showBigImage. The
 * chrome client is built with the name "velrotia" and HostJsScope. onDestroy releases the WebView
 * and any dialog still showing.
 */
package net.velrotia.supplier.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.util.HostJsScope;

public class HtmlActivity extends BaseActivity {
    private ProgressDialog progressDialog;
    private WebView webView;
    TextView titleView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("url");
        // With no URL there is nothing to show, so the activity finishes before any view is set
        // up; the fields stay null, which is why onDestroy and the page callbacks check them.
        if (TextUtils.isEmpty(stringExtra)) {
            finish();
        } else {
            setContentView(R.layout.activity_html);
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("正在加载，请稍等...");
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.webView = (WebView) findViewById(R.id.webView);
            this.titleView = (TextView)findViewById(R.id.tv_title);
            WebSettings settings = this.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Single-column layout, wide viewport and overview mode together make pages fit the
            // screen width instead of opening zoomed in.
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page
            // load some HTTP subresources.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // The name must match window.imagelistner in injectImageClickScript, or image taps
            // call nothing.
            this.webView.addJavascriptInterface(new ImageJsInterface(), "imagelistner");
            this.webView.setWebChromeClient(new ScopedWebChromeClient("velrotia", HostJsScope.class) {
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    // Only a non-null title replaces the title bar text.
                    if(title != null){
                        titleView.setText(title);
                    }
                }
            });
            this.webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    // The isShowing check keeps a second finish callback from dismissing an
                    // already closed dialog.
                    if (HtmlActivity.this.progressDialog != null && HtmlActivity.this.progressDialog.isShowing()) {
                        HtmlActivity.this.progressDialog.dismiss();
                    }
                    // Navigation discards the handlers set on the previous page, so the script is
                    // injected again after each load.
                    injectImageClickScript();
                }
                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    super.onPageStarted(webView, url, bitmap);
                    // Several start callbacks can come before one finish, such as on redirects;
                    // the check keeps show from being repeated.
                    if (HtmlActivity.this.progressDialog != null && !HtmlActivity.this.progressDialog.isShowing()) {
                        HtmlActivity.this.progressDialog.show();
                    }
                }
                // Returns the default result, so the WebView loads links itself rather than
                // handing them to another app.
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            });
            this.webView.loadUrl(stringExtra);
        }
    }

    protected void onDestroy() {
        if (this.webView != null) {
            this.webView.destroy();
        }
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * WebView calls this method on a thread other than the main thread.
     */
    public class ImageJsInterface {
        @JavascriptInterface
        public void openImage(String img) {
            UI.showBigImage(img);
        }
    }

    /**
     * Every override only defers to InjectedChromeClient, so the constructor arguments are its
     * only effect.
     */
    public class ScopedWebChromeClient extends InjectedChromeClient {
        public ScopedWebChromeClient(String interfaceName, Class scopeClass) {
            super(interfaceName, scopeClass);
        }
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }
    }

    // Makes larger images on the page open in the big image viewer when tapped
    private void injectImageClickScript() {
        // The rendered size is tested with OR, so a 150 by 250 image gets a handler while a 200 by
        // 200 one does not.
        this.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {var realWidth = objs[i].width;" +
                "var realHeight = objs[i].height;if(realWidth>200||realHeight>200){  objs[i].onclick=function()      {          " +
                "window.imagelistner.openImage(this.src);      }  }}})()");
    }
}
