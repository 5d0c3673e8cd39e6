/*
 * Process-wide singleton that shows short toasts through whichever Activity was last passed to
 * setActivity. Until one is set, showToast silently does nothing.
 */
package net.velrotia.wenda;

import android.app.Activity;
import android.os.Looper;
import android.widget.Toast;

public class ToastHelper {

    private static ToastHelper instance = new ToastHelper();
    private Activity activity;

    private ToastHelper() {

    }

    public static ToastHelper getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showToast(final String message) {


        if (activity != null) {
            // Toast.makeText must run on the main thread. Calls from other threads are posted to
            // the activity's UI thread, with the final message captured by the Runnable.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                });

            }

        }

    }

    public Activity getActivity(){
        return activity;
    }

}
