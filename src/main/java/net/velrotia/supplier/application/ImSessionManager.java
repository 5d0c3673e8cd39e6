/*
 * Holds IM session state and fetches IM account info for a chat partner. The three request methods
 * build a URL from BASE_URL with a partner type, a username and the caller's own type. All three
 * then share requestIm, which runs the REST request behind a loading box and reports to an
 * ImCallback. handleConflict reacts to the account being signed in elsewhere. It clears stored
 * user info, then either flags a hidden BaseActivity or shows a dialog that returns to login and
 * clears the ActivityStack down through MainActivity.
 */
package net.velrotia.supplier.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.model.VO.ImInfoVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.ui.login.LoginActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class ImSessionManager {
    private static ImSessionManager instance;
    private String username = null;
    private int userType = 1;
    public boolean conflict;

    private ImSessionManager() {

    }

    /**
     * 获取单例实例
     */
    public synchronized static ImSessionManager getInstance() {
        if (instance == null) {
            instance = new ImSessionManager();
        }
        return instance;
    }

    public static void requestGarageIm(Context context, String username,
                                       final ImSessionManager.ImCallback callback) {
        // Example: username "g01" gives BASE_URL +
        // "/horn/im/user/Garage/g01.jhtml?fromUserType=Supplier".
        String url = String.format(Url.BASE_URL + "/horn/im/user/%1$s/%2$s.jhtml?fromUserType=Supplier", "Garage", username);
        requestIm(context, url, callback);
    }

    public static void requestSupplierIm(Context context,
                                         final ImSessionManager.ImCallback callback) {

        // The caller's own account is read from the stored "hornUsername"; if it is absent,
        // String.format writes the null as the text "null" in the path.
        String url = String.format(Url.BASE_URL + "/horn/im/user/%1$s/%2$s.jhtml?fromUserType=Garage", "Supplier", PreferenceUtil.getInstance().get().getString("hornUsername", null));
        requestIm(context, url, callback);
    }

    public static void requestAdminIm(Context context, String username,
                                      final ImSessionManager.ImCallback callback) {
        String url = String.format(Url.BASE_URL + "/horn/im/user/%1$s/%2$s.jhtml?fromUserType=Supplier", "Admin", username);
        requestIm(context, url, callback);
    }

    private static void requestIm(Context context, String url, final ImCallback callback) {
        new RestRequest.Builder<ImInfoVO>()
                .clazz(ImInfoVO.class)
                .setContext(context)
                .url(url)
                .build()
                .request(new LoadingRestCallback() {
                    public void handleResponse(ImInfoVO imInfoVO) {
                        // A response with no data still counts as a failure, and the server
                        // message is passed on.
                        if (imInfoVO.getData() != null) {
                            callback.onSuccess2(imInfoVO);
                        } else {
                            callback.onFailure2(imInfoVO.getMsg());
                        }
                    }

                    // Overrides the toast in LoadingRestCallback, so failures reach only the
                    // caller's callback.
                    @Override
                    public void onFailure(String message) {
                        callback.onFailure2(message);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((ImInfoVO) o);
                    }
                });
    }

    public static interface ImCallback {
        void onSuccess2(ImInfoVO imInfoVO);

        void onFailure2(String msg);
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * When there is no current activity, or it is finishing, nothing is shown, but conflict stays
     * set and the stored user info stays cleared.
     */
    public void handleConflict() {
        conflict = true;
        PreferenceUtil.getInstance().clearUserInfo();
        final Activity currentActivity = SupplierApplication.getInstance().getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()) {
            // A BaseActivity that is not visible only gets isConflict set, and no dialog is shown
            // here.
            if (currentActivity instanceof BaseActivity && !((BaseActivity) currentActivity).isVisible()) {
                ((BaseActivity) currentActivity).isConflict = true;
            } else {
                // The dialog is not cancelable, so the confirm button is its only exit.
                new AlertDialog.Builder(currentActivity).setTitle("下线通知").setMessage("同一帐号已在其他设备登录").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        conflict = false;
                        // The order is: start login, finish the current activity, finish
                        // everything above MainActivity, then finish MainActivity itself, which
                        // leaves login on top.
                        Intent intent = new Intent(currentActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        currentActivity.startActivity(intent);
                        currentActivity.finish();
                        ActivityStack.getInstance().finishUntil(MainActivity.class);
                        BaseActivity activity = ActivityStack.getInstance().findActivity(MainActivity.class);
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }).setCancelable(false).create().show();
            }
        }
    }

}
