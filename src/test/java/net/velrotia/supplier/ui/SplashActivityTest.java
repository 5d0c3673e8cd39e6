/*
 * Walks through SplashActivity's start-up: the consent dialog on first launch, the version check,
 * the token refresh for a stored login, and where each path leads. start serves a version answer
 * with the given versionNum and opens the screen; agreed marks consent as given; next reads the
 * class of the activity the splash started. With versionNum 1 the splash goes on to LoginActivity,
 * or to MainActivity when a login is stored. With 2 it shows the download offer and starts
 * nothing. A failed answer is shown in a toast, and the app still goes to LoginActivity.
 */
package net.velrotia.supplier.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.login.LoginActivity;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String VERSION = "/api/app/version/getLastedByPackName.jhtml";
    private static final String REFRESH = "/api/token/refresh.jhtml";

    @Rule
    public Backend backend = new Backend();

    private SplashActivity start(String versionNum) {
        backend.put(VERSION, "{\"success\":true,\"data\":{\"versionNum\":\"" + versionNum
                + "\",\"versionName\":\"" + versionNum + ".0\",\"remark\":\"修复问题\",\"downUrl\":\"http://127.0.0.1/app.apk\"}}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.settle();
        return activity;
    }

    /**
     * velrotiaPrivacy false means consent was already given; the tests read it with default true,
     * which covers the case where it was never stored.
     */
    private static void agreed() {
        PreferenceUtils.setParam(RuntimeEnvironment.getApplication(), "velrotiaPrivacy", false);
    }

    private static String next(SplashActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksForConsentThenChecksTheVersionAndOpensLogin() {
        SplashActivity activity = start("1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("服务协议和隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        // Accepting stores velrotiaPrivacy as false, and only then is the version request sent
        // with the package name.
        dialog.findViewById(R.id.tv_confire).performClick();
        Backend.settle();

        assertFalse((Boolean) PreferenceUtils.getParam(activity, "velrotiaPrivacy", true));
        assertEquals("packName=net.velrotia.supplier", backend.last(VERSION).query);
        assertEquals(LoginActivity.class.getName(), next(activity));
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextTime() {
        SplashActivity activity = start("1");
        // Declining finishes the screen before any version request and leaves the flag reading
        // true, so the dialog appears again on the next launch.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        assertTrue(activity.isFinishing());
        assertNull(backend.last(VERSION));
        assertTrue((Boolean) PreferenceUtils.getParam(activity, "velrotiaPrivacy", true));
    }

    @Test
    public void aStoredUserGoesHomeWithARefreshedToken() {
        agreed();
        Backend.login();
        // The refresh must be sent with the stored token-1, and its newToken must replace
        // userToken in the XCR_HTTP preferences.
        backend.put(REFRESH, "{\"success\":true,\"data\":{\"newToken\":\"token-2\"}}");

        SplashActivity activity = start("1");

        assertEquals("Bearer token-1", backend.last(REFRESH).header("ProxyAuthorization"));
        assertEquals("token-2", activity.getSharedPreferences("XCR_HTTP", Context.MODE_PRIVATE).getString("userToken", null));
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void aNewerVersionOffersTheDownloadAndStaysOnTheSplash() {
        agreed();
        // The tests expect versionNum 2 to count as newer while 1 does not. So here the dialog
        // names V2.0, quotes the remark, and no next screen is started.
        SplashActivity activity = start("2");

        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("V2.0") && message.contains("修复问题"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aBadVersionAnswerIsToldAndTheAppGoesOn() {
        agreed();
        // success false with no data: the splash shows a data-error toast and carries on to login
        // instead of stopping.
        backend.put(VERSION, "{\"success\":false}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.settle();

        assertEquals("更新数据有误，请检查！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(activity));
    }
}
