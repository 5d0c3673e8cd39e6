/* Stand-in for the Xiaomi push SDK, which no registry serves: no push service runs here; the receiver gets what a broadcast carries. */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Turns a broadcast into the receiver's callbacks: an intent with a "command" extra (and
 * "arguments", "resultCode", "reason") is a command result; one with "content" is a message,
 * "clicked" or "arrived" as its "kind" extra says, else passed through.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra("command");
        if (command != null) {
            ArrayList<String> args = intent.getStringArrayListExtra("arguments");
            onReceiveRegisterResult(context, new MiPushCommandMessage(command, args, intent.getLongExtra("resultCode", -1L), intent.getStringExtra("reason")));
            return;
        }
        MiPushMessage message = new MiPushMessage(intent.getStringExtra("content"));
        String kind = intent.getStringExtra("kind");
        if ("clicked".equals(kind)) {
            onNotificationMessageClicked(context, message);
        } else if ("arrived".equals(kind)) {
            onNotificationMessageArrived(context, message);
        } else {
            onReceivePassThroughMessage(context, message);
        }
    }

    /** A command result, such as "register". */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /** A notification was clicked. */
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /** A notification arrived. */
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    /** A pass-through message. */
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
