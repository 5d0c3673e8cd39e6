/*
 * Checks two jobs of ImSessionManager: fetching a garage's IM account from the server, and
 * handling a sign-in from another device. requestGarageIm sends the query fromUserType=Supplier.
 * It reports the nickname through onSuccess2, or the server's msg through onFailure2 when data is
 * absent. handleConflict clears the login at once and shows an alert. Only when the alert's
 * positive button is pressed does it start LoginActivity, finish the front screen and reset the
 * conflict flag.
 */
package net.velrotia.supplier.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import net.velrotia.supplier.model.VO.ImInfoVO;
import net.velrotia.supplier.ui.login.LoginActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The IM session: a party's IM account from the server, and being signed in elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class ImSessionManagerTest {
    private static final String GARAGE = "/api/horn/im/user/Garage/g1.jhtml";

    @Rule
    public Backend backend = new Backend();

    /**
     * A one-slot array, so the anonymous callback can store its outcome and the test can read it
     * after settle.
     */
    private final String[] result = new String[1];
    private final ImSessionManager.ImCallback callback = new ImSessionManager.ImCallback() {
        public void onSuccess2(ImInfoVO vo) {
            result[0] = "ok " + vo.getData().getNickname();
        }

        public void onFailure2(String msg) {
            result[0] = "failed " + msg;
        }
    };

    @Test
    public void fetchesAGaragesImAccount() {
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        backend.put(GARAGE, "{\"data\":{\"username\":\"g1\",\"nickname\":\"张三修理厂\"}}");
        // The front activity serves as the context; result[0] is filled only once settle has let
        // the answer arrive.
        ImSessionManager.requestGarageIm(front, "g1", callback);
        Backend.settle();
        assertEquals("ok 张三修理厂", result[0]);
        assertEquals("fromUserType=Supplier", backend.last(GARAGE).query);
    }

    @Test
    public void anAnswerWithoutDataIsAFailureWithTheServersMessage() {
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The answer has no data object, only msg, so onFailure2 receives the server's message.
        backend.put(GARAGE, "{\"msg\":\"用户不存在\"}");
        ImSessionManager.requestGarageIm(front, "g1", callback);
        Backend.settle();
        assertEquals("failed 用户不存在", result[0]);
    }

    @Test
    public void signedInElsewhereLogsOutAndGoesToLogin() {
        // Both the app login and an IM sign-in are set up, so there is a session for the conflict
        // to end.
        Backend.login();
        net.velrotia.chaim.ChatTesting.signIn("supplier1");
        Intent notices = new Intent().putExtra("userId", "enquiry");
        // A system message screen stays as the resumed activity; the conflict flow must start
        // login from it and finish it.
        org.robolectric.android.controller.ActivityController<?> controller =
                Robolectric.buildActivity(net.velrotia.supplier.ui.sysmessage.SystemMessageActivity.class, notices).setup();
        Activity front = (Activity) controller.get();
        ImSessionManager.getInstance().handleConflict();
        // isLogin is already false before the dialog is answered, so clearing the session does not
        // wait for the user.
        assertFalse(PreferenceUtil.getInstance().isLogin());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("同一帐号已在其他设备登录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        Intent next = shadowOf(front).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(front.isFinishing());
        assertFalse(ImSessionManager.getInstance().conflict);
        // Runs the screen through pause, stop and destroy, so it does not stay resumed after this
        // test.
        controller.pause().stop().destroy();
    }
}
