/*
 * Runs the launch screen. onCreate prepares the app, warns when offline and calls checkPrivacy,
 * which shows a consent dialog until the user has agreed once. Agreeing stores the flag and starts
 * an update check plus a token refresh, while declining finishes the activity. Most UpdateManager
 * outcomes end in enterNextScreen, which opens MainActivity for a stored non-zero user id and
 * LoginActivity otherwise. Between onStart and onStop it listens on BusProvider2, so a network
 * event can rerun the update check after a network error.
 */
package net.velrotia.supplier.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.util.PrefsUtil;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.callback.OnRangeChangedListener;
import net.velrotia.supplier.config.AppConstants;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.SupplyStub;
import net.velrotia.supplier.model.VO.TokenRefreshVO;
import net.velrotia.supplier.model.VO.UpdateVO;
import net.velrotia.supplier.statistics.StatisticManager;
import net.velrotia.supplier.ui.common.ActivityBootstrap;
import net.velrotia.supplier.ui.login.LoginActivity;
import net.velrotia.supplier.util.NetworkUtils;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.UpdateManager;
import net.velrotia.supplier.view.NormalShowDialog;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set by requestStoragePermission and answered either in onRequestPermissionsResult or by the
     * refuse button of the explanation dialog.
     */
    private PermissionCallback permissionCallback;

    /**
     * Set once netWorkError fires; onNetWorkEvent reruns the update check only after that.
     */
    private boolean networkErrorOccurred;

    private UpdateManager updateManager = null;
    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * The span offsets in showPrivacyDialog are fixed character positions in this text, so
     * changing the text means moving those offsets too.
     */
    private String privacyText = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。\n" +
            "你可阅读《注册协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";

    private void checkPrivacy(){

        // The flag defaults to true, so the dialog shows on first launch and keeps showing until
        // the agree callback stores false.
        if ((Boolean)PreferenceUtils.getParam(this,"velrotiaPrivacy",true)){
            showPrivacyDialog();
        } else {
            startUpdateCheck();
        }
    }

    private void showPrivacyDialog() {

        SpannableStringBuilder builder = new SpannableStringBuilder(privacyText);

        //《注册协议》（加蓝色）
        ForegroundColorSpan builderSpan = new ForegroundColorSpan(getResources().getColor(R.color.corblue));
        // Each link range gets both a color span and a ClickableSpan over the same offsets, 83 to
        // 89 here and 90 to 96 below, with the end index exclusive.
        builder.setSpan(builderSpan, 83, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, HtmlActivity.class);
                intent.putExtra("url","https://www.parts-portal.example/article/content/m/201911/524/1.html");
                startActivity(intent);
            }
        }, 83, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //《隐私政策》（加蓝色）
        ForegroundColorSpan builderSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.corblue));
        builder.setSpan(builderSpan2, 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, HtmlActivity.class);
                intent.putExtra("url","https://www.parts-portal.example/article/content/m/201911/523/1.html");
                startActivity(intent);
            }
        }, 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first callback records consent and moves on to the update check. The second finishes
        // the activity and leaves the flag true, so the dialog returns on the next launch.
        NormalShowDialog normalShowDialog = new NormalShowDialog(this,
                                                                 builder,
                                                                 "服务协议和隐私政策",
                                "同意",
                                "暂不使用", false, new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(int currentPos, int total) {
                PreferenceUtils.setParam(SplashActivity.this,"velrotiaPrivacy",false);
                startUpdateCheck();
            }
        }, new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(int currentPos, int total) {
                finish();
            }
        });
        // Not cancelable, so it is not dismissed without one of the two choices.
        normalShowDialog.setCancelable(false);
        normalShowDialog.show();
    }


    private void startUpdateCheck(){
        // The manager reports back through updateListener, which decides when enterNextScreen
        // runs.
        updateManager = new UpdateManager(this, updateListener);
        updateManager.checkUpdate();

        // Started right after checkUpdate; enterNextScreen is driven by updateListener, not by the
        // end of this refresh.
        refreshToken();
    }

    private void enterNextScreen() {
        // Copies the stored session cookie, or null when none is stored, into
        // AppConstants.emptyValue before leaving.
        String cookie = PreferenceUtil.getInstance().get().getString(AppConstants.sessionCookieName, null);
        AppConstants.emptyValue = cookie;

        SharedPreferences preferences = PreferenceUtil.getInstance().get();
        String loginName = preferences.getString("loginName", null);
        String loginDate = preferences.getString("loginDate", null);

        Long userID = PreferenceUtil.getInstance().getUserId();
        // A non-zero stored user id counts as logged in; both branches finish the splash so back
        // does not return to it.
        if (userID != 0) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        // Called after startActivity and finish so the fade animations apply to that transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    private UpdateManager.IUpdate updateListener = new UpdateManager.IUpdate() {

        @Override
        public void foundNewVersion(UpdateVO updateInfo) {
            // Only stores the update info; unlike the other outcomes, it does not call
            // enterNextScreen.
            SupplierApplication.getInstance().setUpdateInfo(updateInfo);
        }

        @Override
        public void noUpdate() {
            enterNextScreen();
        }

        @Override
        public void updateError(String e) {
            Toast.makeText(SplashActivity.this, e, Toast.LENGTH_SHORT).show();
            enterNextScreen();
        }

        @Override
        public void updateCancel() {
            enterNextScreen();
        }

        @Override
        public void updateFinish() {
            enterNextScreen();
        }

        @Override
        public void netWorkError() {
            // Records the error before moving on, so a later SupplyStub event can run checkUpdate
            // again.
            networkErrorOccurred = true;
            enterNextScreen();
        }

        @Override
        public void exitApp() {
            // Finishes without opening another screen.
            finish();
        }

    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so SupplyStub events posted while the screen
        // is stopped are not delivered here.
        BusProvider2.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider2.getBus().unregister(this);
    }

    private void refreshToken(){
        SharedPreferences preferences = getSharedPreferences("XCR_HTTP", Context.MODE_PRIVATE);
        // An empty stored token skips the refresh entirely; the token lives in the XCR_HTTP
        // preferences under userToken.
        String token = PrefsUtil.getString(preferences, "userToken", "");
        if (!TextUtils.isEmpty(token)) {
            String url = String.format("https://www.parts-portal.example/api/token/refresh.jhtml");
            new RestRequest.Builder<TokenRefreshVO>()
                    .url(url)
                    .method(1)
                    .clazz(TokenRefreshVO.class)
                    .flag(TAG)
                    .setContext(this)
                    .build()
                    .request(new RestCallback() {
                        public void handleRefresh(TokenRefreshVO refreshVO) {
                            // The new token overwrites the stored one only on success with a
                            // non-empty value; failures leave the old token in place.
                            if(refreshVO.isSuccess()){
                                if(!TextUtils.isEmpty(refreshVO.getData().getNewToken())){
                                    SharedPreferences preferences = getSharedPreferences("XCR_HTTP", Context.MODE_PRIVATE);
                                    PrefsUtil.putString(preferences, "userToken", refreshVO.getData().getNewToken());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Object object) {
                            handleRefresh((TokenRefreshVO) object);
                        }

                        @Override
                        public void onFailure(String msg) {
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(Object... results) {
                        }
                    });
        }

    }

    /**
     * 权限申请
     */
    public void requestStoragePermission(PermissionCallback callback) {
        this.permissionCallback = callback;
        // This returns true after an earlier denial, so the explanation dialog appears before
        // asking again; otherwise the system request is made directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this).setTitle("供应商").setIcon(R.drawable.ic_launcher).setMessage("我们需要访问文件存储权限，仅用于下载最新版的安装文件。请点击确定，我们将再次向系统发出权限请求").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ActivityCompat.requestPermissions(SplashActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Refusing in the explanation dialog reports refrse without asking the system.
                    permissionCallback.refrse();
                }
            }).setCancelable(false).create().show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);

        switch (requestCode) {
            case 1:
                if (permissionCallback != null) {
                    // Anything but exactly one granted result, including an empty array from an
                    // interrupted request, counts as refused.
                    if (grantResults.length == 1 && grantResults[0]
                            == PackageManager.PERMISSION_GRANTED) {
                        permissionCallback.agree();
                    } else {
                        permissionCallback.refrse();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ActivityBootstrap.init(this);

        StatisticManager.getInstance().checkUnsendEvent();
        // This only warns; the flow still goes on to the privacy check while offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络未连接", Toast.LENGTH_SHORT).show();
        }

        checkPrivacy();

    }

    @Subscribe
    public void onNetWorkEvent(SupplyStub supplyStub) {
        if (networkErrorOccurred) {
            // updateManager exists here because networkErrorOccurred is set only by its listener.
            updateManager.checkUpdate();
        }
    }

    public interface PermissionCallback {
        void agree();

        void refrse();
    }
}
