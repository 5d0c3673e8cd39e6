/*
 * Shared base for the app's activities. It tracks each activity in ActivityStack, records whether
 * it is between onResume and onStop, and wraps RestRequest building for GET, form POST and JSON
 * POST. It also adds status-bar handling, text setters, toasts, dialogs and a single progress
 * dialog that can be driven from any thread. isKITKAT and isLOLLIPOP are static and are recomputed
 * in each onCreate. The setContentView variants read them, so they hold correct values only after
 * some activity's onCreate has run.
 */
package net.velrotia.supplier.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import net.velrotia.http.Logger;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.ActivityStack;
import net.velrotia.supplier.application.ImSessionManager;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.util.RequestUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Simple name of the runtime subclass. request() passes it as the request flag.
     */
    public final String TAG = this.getClass().getSimpleName();

    /**
     * Tracks at most one progress dialog; a new one is created only when none is showing.
     */
    ProgressDialog mProgressDialog;


    /**
     * True only on API 19 and 20, while isLOLLIPOP is true on API 21 and above, so at most one of
     * the two holds.
     */
    public static boolean isKITKAT;
    public static boolean isLOLLIPOP;
    // 4.4 以上系统支持状态栏设置

    /**
     * request
     *
     * @param url      url
     * @param params   map
     * @param method   请求方式 1 GET, 2 POST, 3 POST JSON
     * @param clazz    回调的数据模型Class
     * @param callback Callback
     */
    protected void request(String url, @Nullable Map<String, Object> params, @RequestMethod int method, Class clazz, RestCallback callback) {
        // Any method other than 1 is logged as POST, including 3 (JSON).
        Log.d("devlog", "url = [" + url + "], params = [" + params + "], method = [" + (method == 1 ? "GET" : "POST") + "]");
        RestRequest.Builder builder = new RestRequest.Builder();
        builder.method(method);
        // For GET, the params are folded into the URL through RequestUtil.buildUrl, and a null map
        // leaves the URL unchanged. A method other than 1, 2 or 3 reaches build() with no URL set.
        if (method == 1) {
            builder.url(params != null ? RequestUtil.buildUrl(url, params) : url);
        } else if (method == 2) {
            builder.url(url).params(params);
        } else if (method == 3) {
            builder.url(url).paramJSON(params);
        }
        builder.clazz(clazz)
                .setContext(this)
                .flag(TAG)
                .build()
                .request(callback);
    }

    /**
     * Kept only in source and declaring no members, so it documents the method argument without
     * limiting its values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestMethod {
    }

    /**
     * When true, the next onResume calls ImSessionManager.handleConflict once and resets this to
     * false.
     */
    public boolean isConflict = false;

    /**
     * Lays content out behind the status bar. From API 21 this uses layout flags and a transparent
     * status-bar colour; on API 19 and 20 it uses the translucent-status window flag. Below API 19
     * nothing changes.
     */
    protected void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {

                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Ignores a null string and does nothing when the layout has no right_btn view. The view is
     * cast to TextView.
     */
    public void setRightBtnText(String str) {
        View view = findViewById(R.id.right_btn);
        if (view != null && str != null)
            ((TextView) view).setText(str);
    }

    /**
     * Overloads Activity.setTitle(CharSequence), so a String argument lands here and sets the
     * tv_title view, not the window title. A null string or a missing view is ignored.
     */
    public void setTitle(String str) {
        View view = findViewById(R.id.tv_title);
        if (view != null && str != null)
            ((TextView) view).setText(str);
    }


    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible.
     */
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void onBack(View v) {

        UI.removeWaitBox();
        finish();
    }

    /**
     * Sets the layout without the status-bar handling of the override below.
     */
    public void setContentView2(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        super.setContentView(layoutResID);
        // On API 19 and 20 only, the status bar is made translucent and a 25dp view in
        // colorPrimaryDark, tagged "status_bar", is added to the decor view to colour the area
        // under the bar. Each call adds one more such view.
        if (isKITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UI.dip2px(25));
            View statusBarView = new View(this);
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            statusBarView.setTag("status_bar");
            decorView.addView(statusBarView);
            // Assumes the layout's root is a ViewGroup at child 0 of android.R.id.content.
            // fitsSystemWindows on that root pads the content below the status bar.
            ViewGroup contentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            contentViewGroup.setFitsSystemWindows(true);
            contentViewGroup.setClipToPadding(true);
        }

    }

    /**
     * 设置状态栏透明
     *
     * @param layoutResID
     */
    public void setContentViewWithTransparentStatusBar(int layoutResID) {

        super.setContentView(layoutResID);
        // Applies from API 19 upward. Unlike setContentView, it leaves fitsSystemWindows unset, so
        // content draws under the bar.
        if (isKITKAT || isLOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UI.dip2px(25));
            View statusBarView = new View(this);
            statusBarView.setLayoutParams(params);
            statusBarView.setTag("status_bar");
            // Color.alpha(0) evaluates to 0, which is a fully transparent colour.
            statusBarView.setBackgroundColor(Color.alpha(0));
            decorView.addView(statusBarView);
            ViewGroup contentViewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            contentViewGroup.setClipToPadding(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        UI.enter(this);
        // The activity is pushed here and removed in onDestroy, so ActivityStack holds activities
        // that have been created and not yet destroyed.
        ActivityStack.getInstance().push(this);
        isKITKAT = Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21;
        isLOLLIPOP = Build.VERSION.SDK_INT >= 21;
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {

        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        super.onPause();
        Umeng.onPause(this);
    }

    @Override
    protected void onResume() {

        super.onResume();
        visible = true;
        // UI.enter runs both in onCreate and on every resume, so this activity is reported again
        // each time it returns to the front.
        UI.enter(this);
        Umeng.onResume(this);
        if (isConflict) {
            ImSessionManager.getInstance().handleConflict();
            isConflict = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        visible = false;
    }

    /**
     * Null shows an empty string; any other value is shown through string concatenation, so 12
     * becomes "12".
     */
    public void setText(TextView textView, Object text) {
        if (text == null) {
            textView.setText("");
        } else {
            textView.setText(text + "");
        }
    }

    /**
     * 设置默认文字
     *
     * @param textView
     * @param text
     * @param def
     */
    public void setText(TextView textView, Object text, String def) {
        // def is used for null and for an empty CharSequence. For example, "" shows def, while 0,
        // which is not a CharSequence, shows "0".
        if (text == null) {
            textView.setText(def);
        } else {
            if (text instanceof CharSequence) {
                if (TextUtils.isEmpty((CharSequence) text)) {
                    textView.setText(def);
                } else {
                    setText(textView, text);
                }
            } else {
                setText(textView, text);
            }

        }
    }

    public void showToast(final String msg) {
        if (msg == null) {
            Logger.e("msg is null");
            return;
        }
        // On the main thread the toast is shown directly; otherwise it is posted with
        // runOnUiThread, because a toast needs a looper thread.
        if (Looper.myLooper() == getMainLooper()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Has no buttons and keeps the default cancelable setting, so back or an outside tap closes
     * it.
     */
    public void showDialogMessage(String title, String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .create()
                .show();
    }

    /**
     * Not cancelable, so the only way out is the OK button. That button runs the runnable, if one
     * is given, before dismissing.
     */
    public void showDialogMessage(String title, String message, final Runnable runnable) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (runnable != null) {
                            runnable.run();
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * The negative button has no listener and only closes the dialog; the runnable runs on the
     * positive button only.
     */
    public void showDialogMessage(String title, String message, String positiveBtnLabel, String negativeBtnLabel, boolean cancelable, final Runnable runnable) {
        new AlertDialog.Builder(this)
                .setPositiveButton(positiveBtnLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (runnable != null) {
                            runnable.run();
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(negativeBtnLabel, null)
                .setCancelable(cancelable)
                .setMessage(message)
                .setTitle(title)
                .create()
                .show();
    }

    /**
     * 显示带message的progress dialog
     *
     * @param message 转圈圈时显示的信息
     */
    public void showProgress(final String message) {
        // The isShowing check keeps a new dialog from replacing one already on screen. This
        // ProgressDialog.show overload makes an indeterminate spinner with no title that cannot be
        // cancelled.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                mProgressDialog = ProgressDialog.show(BaseActivity.this, null, message, true);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog = ProgressDialog.show(BaseActivity.this, null, message, true);
                    }
                });
            }
        }
    }

    /**
     * Same as the one-argument form, but cancelable decides whether back can close the spinner.
     */
    public void showProgress(final String message, final boolean cancelable) {
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                mProgressDialog = ProgressDialog.show(BaseActivity.this, null, message, true, cancelable);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog = ProgressDialog.show(BaseActivity.this, null, message, true, cancelable);
                    }
                });
            }
        }
    }

    /**
     * 停止显示progress dialog
     */
    public void stopProgress() {
        // Dismisses only a dialog that is showing, directly on the main thread or through
        // runOnUiThread otherwise. The field keeps the dismissed dialog, so a later showProgress
        // creates a new one because isShowing is then false.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                mProgressDialog.dismiss();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                    }
                });
            }
        }
    }

}
