/* Stand-in for the Huawei push SDK, which no registry serves: no push service runs here; the receiver gets what a broadcast carries. */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** A broadcast with a "device_token" extra hands the token to onToken(). */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("device_token");
        if (token != null) {
            onToken(context, token, intent.getExtras());
        }
    }

    /** The token the push service gave this device. */
    public void onToken(Context context, String token, Bundle extras) {
    }
}
