/*
 * Tests the settings screen and its neighbours, reaching it from the home tab through
 * MyCenterFragmentTest's helpers. The first test runs one long path: an update check, then the
 * policy, notice and about pages, then logout through a confirm dialog back to the login screen.
 * Others check the newer-version label taken from update info held by the application, and the
 * notice switches in NoticeSetActivity. The last test shows that an expired-session reply to a
 * request sends a logout intent to the single-task home screen, which then finishes and opens
 * login.
 */
package net.velrotia.supplier.ui.mycenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.model.VO.UpdateVO;
import net.velrotia.supplier.ui.HtmlActivity;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.ui.login.LoginActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static net.velrotia.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Version lookup path. The check sends the app's package name as its query string.
     */
    static final String VERSION = "/api/app/version/getLastedByPackName.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void checksForUpdatesOpensItsPagesAndLogsOutToTheLogin() throws Exception {
        MainActivity main = MyCenterFragmentTest.openMyCenter(backend);
        // A signature preference is stored beforehand so that logout can be seen to clear it.
        PreferenceUtils.setParam(main, "tecentSign", "sig-7");
        Screens.tapAndSettle(main, R.id.btn_setting);
        SettingActivity setting = Screens.follow(SettingActivity.class);
        // Before any check, the label shows the running version 1.0.
        assertEquals("当前版本：1.0", text(setting, R.id.frag_my_tv_version));

        backend.put(VERSION, "{\"success\":true,\"data\":{\"versionNum\":\"1\",\"versionName\":\"1.0\"}}");
        Screens.tapAndSettle(setting, R.id.frag_my_rl_check_update);
        // Polls up to 200 times at 10 ms, about two seconds, until the version request is
        // recorded. Only then does settle handle its reply.
        for (int i = 0; i < 200 && backend.last(VERSION) == null; i++) {
            Thread.sleep(10);
        }
        Backend.settle();
        assertEquals("packName=net.velrotia.supplier", backend.last(VERSION).query);
        // The reply's versionNum 1 and versionName 1.0 match the running version, so the toast
        // reports that no update is needed.
        assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast());

        Screens.tapAndSettle(setting, R.id.tv_zhengce);
        assertEquals("https://www.portal.example/article/content/m/201911/523/1.html",
                Screens.started(HtmlActivity.class).getStringExtra("url"));
        Screens.tapAndSettle(setting, R.id.tv_my_et_notice_set);
        Screens.started(NoticeSetActivity.class);
        Screens.tapAndSettle(setting, R.id.tv_my_about);
        assertTrue(Screens.texts(Screens.follow(AboutActivity.class)).contains("示例供应商版：1.0"));

        Screens.tapAndSettle(setting, R.id.frag_my_tv_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        Screens.started(LoginActivity.class);
        // Both the settings screen and the home screen beneath it must be finishing.
        assertTrue(setting.isFinishing() && main.isFinishing());
        // The user id reads back as 0 once logged out.
        assertEquals(0L, (long) PreferenceUtil.getInstance().getUserId());
        assertNull(PreferenceUtils.getParam(main, "tecentSign", null));
    }

    @Test
    public void aNewerVersionHeldSinceTheStartIsShownWithItsTip() {
        Backend.login();
        // Update info set on the application before the screen opens is read when it opens. Its
        // versionNum 2 is newer, so the label names 2.0 and the tip view is visible.
        SupplierApplication.getInstance().setUpdateInfo(new Gson().fromJson(
                "{\"success\":true,\"data\":{\"versionNum\":\"2\",\"versionName\":\"2.0\"}}", UpdateVO.class));
        SettingActivity setting = Screens.open(SettingActivity.class);

        assertEquals("有新版本：2.0", text(setting, R.id.frag_my_tv_version));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.setting_unread_msg_tip).getVisibility());
    }

    @Test
    public void turningNoticesOffHidesAndKeepsTheSoundAndVibrateChoices() {
        // Both switches start on so that turning notifications off can be seen to hide the sound
        // row without changing its stored value.
        PreferenceUtil.getInstance().setSettingMsgNotification(true);
        PreferenceUtil.getInstance().setSettingMsgSound(true);
        NoticeSetActivity notice = Screens.open(NoticeSetActivity.class);

        notice.findViewById(R.id.rl_switch_notification).performClick();
        assertFalse(PreferenceUtil.getInstance().getSettingMsgNotification());
        assertEquals(View.GONE, notice.findViewById(R.id.rl_switch_sound).getVisibility());
        assertTrue(PreferenceUtil.getInstance().getSettingMsgSound());

        // The toggle view turns notifications back on, and the sound row shows again.
        notice.findViewById(R.id.tb_notification).performClick();
        assertTrue(PreferenceUtil.getInstance().getSettingMsgNotification());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.rl_switch_sound).getVisibility());
    }

    @Test
    public void anExpiredSessionLogsOutThroughTheHomeToTheLogin() throws Exception {
        ActivityController<MainActivity> main = MyCenterFragmentTest.myCenter(backend);
        Screens.tapAndSettle(main.get(), R.id.tv_my_et_bug_report);
        BugReportActivity report = Screens.follow(BugReportActivity.class);
        // The submit reply carries status 401 and the header unauthorStatus 10002, the case the
        // app treats as an expired session.
        backend.put(BugReportActivityTest.SUBMIT, "{\"success\":false,\"msg\":\"登录已过期\"}")
                .status(BugReportActivityTest.SUBMIT, 401).header(BugReportActivityTest.SUBMIT, "unauthorStatus", "10002");
        ((EditText) report.findViewById(R.id.ac_bug_et_content)).setText("无法发货");
        Screens.tapAndSettle(report, R.id.ac_bug_btn_submit);

        Intent home = Screens.started(MainActivity.class);
        assertEquals("logout", home.getStringExtra("action"));
        // Home is declared singleTask, so the logout intent goes to the running instance.
        // main.newIntent delivers it by hand.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                main.get().getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
        main.newIntent(home);
        Screens.started(LoginActivity.class);
        assertTrue(main.get().isFinishing());
        assertEquals(0L, (long) PreferenceUtil.getInstance().getUserId());
    }
}
