/*
 * Handles the push SDK's command results and message callbacks. Only a "register" command with
 * result code 0 changes state: its first argument becomes the registration id, which is kept in
 * mRegId and saved to preferences as "miRegId". Notification arrivals and clicks are only logged
 * with a timestamp, and pass-through messages log a fixed line.
 */
package net.velrotia.supplier.receiver;

import android.annotation.SuppressLint;
import android.content.Context;

import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.logger.Logger;

public class MiPushMessageReceiver extends PushMessageReceiver {
    private final String tag = "MiPushMessageReceiver";

    /**
     * Holds the last successful registration id for this receiver instance and stays null until a
     * register result with code 0 arrives.
     */
    private String mRegId;

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logger.i(tag, "onReceiveRegisterResult is called. " + message.toString());

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Takes the first command argument, or null when the list is null, empty or starts with
        // null. For example, ["abc"] gives "abc" and [] gives null.
        String param = (arguments != null && arguments.size() > 0
                && arguments.get(0) != null) ? arguments.get(0) : null;

        Logger.i(tag, "cmd: " + command + " | arg: " + param + " | result: "
                + message.getResultCode() + " | reason: " + message.getReason());

        if ("register".equals(command)) {
            // 结果码 0 表示注册成功
            if (message.getResultCode() == 0L) {
                mRegId = param;
                PreferenceUtils.setParam(context, "miRegId", mRegId);
            }
        }
        // Runs for every command result, so after another command or a failed registration it
        // prints whatever mRegId already holds.
        Logger.i("小米id获取成功: " + mRegId);

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Logger.i("onNotificationMessageClicked is called. " + message.toString());
        Logger.i(formatNow() + " " + message.getContent());
        Logger.i("onNotificationMessageClicked");


    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Logger.i("onNotificationMessageArrived is called. " + message.toString());
        Logger.i(formatNow() + " " + message.getContent());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Logger.i("onReceivePassThroughMessage");
    }

    @SuppressLint("SimpleDateFormat")
    private static String formatNow() {
        // hh is the 12-hour clock with no AM/PM marker, so 14:05 prints as 02:05. A new formatter
        // is built on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("MM-dd hh:mm:ss").format(new Date());
    }

}
