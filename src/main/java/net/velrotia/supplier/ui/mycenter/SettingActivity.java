/*
 * Settings screen that shows the installed version and marks when stored update info names a
 * different version. It routes taps to notification settings, the about page, an update check,
 * logout and two web pages. ButterKnife.bind in onCreate fills the view fields and wires four
 * views to onClick, which either starts another activity or calls checkUpdateClick or
 * logoutBtnClick. An update check runs UpdateManager.checkUpdate on a new thread while a progress
 * dialog is shown, and the updateListener callbacks dismiss that dialog and report the result. The
 * logout confirmation dialog is built on first use and reused afterwards.
 */
package net.velrotia.supplier.ui.mycenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.ActivityStack;
import net.velrotia.supplier.application.BadgeManager;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.model.VO.UpdateVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.HtmlActivity;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.ui.login.LoginActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.UpdateManager;
import net.velrotia.supplier.util.VersionUtil;

public class SettingActivity extends BaseActivity {
    /**
     * Bound fields are not private because the ViewBinder assigns them directly on the activity.
     */
    @Bind(R.id.frag_my_rl_check_update)
    LinearLayout fragMyRlCheckUpdate;
    @Bind(R.id.frag_my_tv_logout)
    TextView fragMyTvLogout;
    @Bind(R.id.frag_my_tv_version)
    TextView fragMyTvVersion;
    @Bind(R.id.setting_unread_msg_tip)
    View settingUnreadMsgTip;
    /**
     * Created by checkUpdateClick on the first check and reused after that; the listener callbacks
     * below dismiss it, so they expect a check to have been started there.
     */
    private ProgressDialog progressDialog = null;
    @Bind(R.id.tv_my_about)
    TextView tvMyAbout;
    @Bind(R.id.tv_my_et_notice_set)
    TextView tvMyEtNoticeSet;
    @Bind(R.id.activity_setting)
    LinearLayout activitySetting;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    @Bind(R.id.tv_zhengce)
    TextView tvZhengce;
    private UpdateManager updateManager = null;
    private Dialog logoutDialog = null;
    /**
     * Receives UpdateManager results. The no-update, error, finish and cancel callbacks dismiss
     * progressDialog, while exitApp and netWorkError do nothing on this screen.
     */
    private UpdateManager.IUpdate updateListener = new UpdateManager.IUpdate() {
        @Override
        public void exitApp() {

        }

        @Override
        public void foundNewVersion(UpdateVO updateVO) {
            // This callback only reveals the new-version marker and does not dismiss the progress
            // dialog.
            settingUnreadMsgTip.setVisibility(View.VISIBLE);
        }

        @Override
        public void noUpdate() {
            progressDialog.dismiss();
            // The toast is built with the application context rather than this activity.
            Toast.makeText(SupplierApplication.getInstance(), "已经是最新版本！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void updateError(String msg) {
            progressDialog.dismiss();
            Toast.makeText(SupplierApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void netWorkError() {

        }

        @Override
        public void updateFinish() {
            progressDialog.dismiss();
        }

        @Override
        public void updateCancel() {
            progressDialog.dismiss();
        }
    };

    /**
     * Called from the background thread started in checkUpdateClick; updateManager must already
     * have been set in onCreate.
     */
    private void runUpdateCheck() {
        updateManager.checkUpdate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        setTitle("设置");

        // Must be created before any click can reach checkUpdateClick, because runUpdateCheck uses
        // it.
        updateManager = new UpdateManager(this, updateListener);
        String vc = VersionUtil.getVersionName(this);
        fragMyTvVersion.setText("当前版本：" + vc);
        UpdateVO updateVO = SupplierApplication.getInstance().getUpdateInfo();
        // With no stored update info there is nothing to advertise, so the marker is hidden.
        if (updateVO == null) {
            settingUnreadMsgTip.setVisibility(View.GONE);
        } else {
            boolean isVersionDiff = false;
            // Any mismatch in the version name counts, in either direction. Installed 1.2.0 with
            // stored 1.3.0 shows the marker and changes the label to the new-version text with
            // 1.3.0. Equal names hide the marker and keep the current-version label.
            if (!updateVO.getData().getVersionName().equals(vc)) {
                isVersionDiff = true;
            }
            settingUnreadMsgTip.setVisibility(isVersionDiff ? View.VISIBLE : View.GONE);

            if (isVersionDiff) {
                fragMyTvVersion.setText("有新版本：" + updateVO.getData().getVersionName());
            }
        }

        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, HtmlActivity.class);
                // Both text links open HtmlActivity and pass a fixed page address under the "url"
                // extra.
                intent.putExtra("url", "https://www.portal.example/article/content/m/201911/524/1.html");
                startActivity(intent);
            }
        });
        tvZhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://www.portal.example/article/content/m/201911/523/1.html");
                startActivity(intent);
            }
        });
    }


    public void checkUpdateClick(View view) {
        // A check starts only when no progress dialog is visible, so taps during a running check
        // are ignored. The dialog is cancelable (last argument true), so dismissing it with back
        // lets a second check begin.
        if (null == progressDialog || !progressDialog.isShowing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, null, "检查更新中...", true, true);
            } else {
                progressDialog.show();
            }
            // The check runs on a new thread, off the main thread, while the dialog stays visible.
            new Thread() {
                @Override
                public void run() {
                    runUpdateCheck();
                }
            }.start();
        }
    }

    public void logoutBtnClick(View view) {

        // After the first tap the same dialog instance is shown again instead of being rebuilt.
        if (logoutDialog != null) {
            logoutDialog.show();
        } else {
            final Activity activity = this;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("您确定要退出吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stored session and user info are cleared before logout2 runs and the login
                    // screen is opened.
                    PreferenceUtil.getInstance().clearSession();
                    PreferenceUtil.getInstance().clearUserInfo();

                    SupplierApplication.instance.logout2(null, "");
                    // The login screen is started before this activity and MainActivity are
                    // finished; the badge count and two stored params are reset after that.
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    ActivityStack.getInstance().findActivity(MainActivity.class).finish();
                    BadgeManager.setBadgeCount(activity, 0);
                    PreferenceUtils.deleteParam(activity, "hornBizUsername");
                    PreferenceUtils.deleteParam(activity, "tecentSign");
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            logoutDialog = builder.create();
            logoutDialog.show();
        }
    }

    /**
     * Receives taps from the four views wired in the ViewBinder; tvXieyi and tvZhengce use the
     * listeners set in onCreate instead.
     */
    @OnClick({R.id.tv_my_et_notice_set, R.id.frag_my_rl_check_update, R.id.tv_my_about, R.id.frag_my_tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_et_notice_set:
                UI.startActivity(NoticeSetActivity.class);
                // Passes the event key my_noticeset to Umeng.onEvent after starting the notice
                // settings screen.
                Umeng.onEvent(this, "my_noticeset");
                break;
            case R.id.frag_my_rl_check_update:
                checkUpdateClick(view);
                break;
            case R.id.tv_my_about:
                UI.startActivity(AboutActivity.class);
                Umeng.onEvent(this, "my_about");
                break;
            case R.id.frag_my_tv_logout:
                logoutBtnClick(view);
                break;
        }
    }
}
