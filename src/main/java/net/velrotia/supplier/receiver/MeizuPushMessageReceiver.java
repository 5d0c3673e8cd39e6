/*
 * Receives the push SDK's callbacks but acts only on the registration status. The push id reported
 * there is logged and stored in preferences under "meizuRegId". Every other callback, including
 * onRegister, unregister, tag, alias and switch status and notification clicks, has an empty body.
 */
package net.velrotia.supplier.receiver;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.logger.Logger;

public class MeizuPushMessageReceiver extends MzPushMessageReceiver {

    private static final String tag = MeizuPushMessageReceiver.class.getSimpleName();

    @Override
    public void onRegister(Context context, String s) {

    }

    @Override
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {

    }

    /**
     * The push id is read from the status object twice, once for the log line and once for the
     * stored value.
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Logger.i("魅族id获取成功----" + registerStatus.getPushId());
        PreferenceUtils.setParam(context, "meizuRegId", registerStatus.getPushId());
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }
}
