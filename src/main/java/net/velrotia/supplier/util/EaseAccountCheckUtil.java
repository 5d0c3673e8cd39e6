/*
 * Checks, looks up and stores the signed-in user's chat account. checkAccount reads stored
 * preferences, getEaseAccount asks the server and reports through EaseAccountCallBack, and
 * saveAccountEase writes the chat module's preferences.
 */
package net.velrotia.supplier.util;

import android.content.Context;
import android.text.TextUtils;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.application.Url;
import net.velrotia.supplier.model.VO.EaseAccountVO;

/**
 * The signed-in user's chat account: whether the user has one, looking it up, and keeping it.
 */
public class EaseAccountCheckUtil {

    /** A user with a chat user name may use the chat. */
    public static boolean checkAccount(Context context) {
        // Reads hornUsername from the app's own preferences, and context is not used.
        // saveAccountEase writes hornBizUsername through the chat module's PreferenceUtils, so
        // saving does not change this result.
        return !TextUtils.isEmpty(PreferenceUtil.getInstance().get().getString("hornUsername", null));
    }

    public static void getEaseAccount(Context context, final EaseAccountCallBack<EaseAccountVO> callBack,
                                      String username, String userType) {
        // userType then username fill the path unencoded: "supplier" and "abc" give
        // BASE_URL/horn/im/user/supplier/abc.jhtml.
        String url = String.format(Url.BASE_URL + "/horn/im/user/%1$s/%2$s.jhtml", userType, username);
        new RestRequest.Builder<EaseAccountVO>().url(url).clazz(EaseAccountVO.class).setContext(context).build()
                .request(new RestCallback<EaseAccountVO>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(EaseAccountVO vo) {
                        // flag is true only for a successful response carrying data; the response
                        // object is passed on either way, while a failed request passes null.
                        callBack.finishHttp(vo, vo.isSuccess() && vo.getData() != null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.finishHttp(null, false);
                    }

                    @Override
                    public void onFinish(Object... tags) {
                    }
                });
    }

    public static void saveAccountEase(Context context, String nickName, String avatar, String username) {
        // username is written even when empty, but nickname and avatar only when non-empty, so
        // their earlier values stay.
        PreferenceUtils.setParam(context, "hornBizUsername", username);
        if (!TextUtils.isEmpty(nickName)) {
            PreferenceUtils.setParam(context, "shortName", nickName);
        }
        if (!TextUtils.isEmpty(avatar)) {
            PreferenceUtils.setParam(context, "imAvatar", avatar);
        }
    }
}
