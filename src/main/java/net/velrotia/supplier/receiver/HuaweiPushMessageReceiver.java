package net.velrotia.supplier.receiver;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.logger.Logger;

/**
 * Saves the token passed to onToken() in preferences under the key "huaweiRegId".
 */
public class HuaweiPushMessageReceiver extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Logger.i("华为id获取成功----" + token);
        PreferenceUtils.setParam(context, "huaweiRegId", token);
    }
}
