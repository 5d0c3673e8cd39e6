/*
 * Cancels the notification through PushUtil and opens MainActivity in a new task with the extra
 * "toMessageFragment" set to 1, because a receiver's context is not an activity.
 */
package net.velrotia.supplier.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.util.PushUtil;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushUtil.getInstance().cancelNotificaton();
        Intent target = new Intent(context, MainActivity.class);
        target.putExtra("toMessageFragment", 1);
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(target);
    }
}
