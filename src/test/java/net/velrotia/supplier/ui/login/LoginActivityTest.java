/*
 * Tests the login and password recovery screens against the Backend rule. A good login stores the
 * user, supplier, token and wenda id and opens the main screen, while a login flagged with the
 * initial password goes to the password change instead and stores no user. Bad input is refused
 * locally before any request, and a refused login shows the server's message in a dialog. The last
 * test walks the find, code check and reset screens in order, each built from the intent the one
 * before started.
 */
package net.velrotia.supplier.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.util.CodeUtil;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String LOGIN = "/api/supplier/login.jhtml";

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds a fresh screen on each call, types both fields, taps login and settles so any answer
     * has been handled before the caller asserts.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        Backend.settle();
        return activity;
    }

    /**
     * Login answer for user 7 of supplier 1001 with token token-9 and wenda id 9; initPass decides
     * between the home screen and the password change.
     */
    private static String user(boolean initPass) {
        return "{\"success\":true,\"data\":{\"id\":7,\"loginName\":\"13812345678\",\"realName\":\"王五\",\"yzm\":\"s1\","
                + "\"supplierId\":1001,\"supplierName\":\"示例汽配\",\"initPass\":" + initPass + ",\"token\":\"token-9\",\"wendaId\":9}}";
    }

    @Test
    public void aGoodLoginSendsTheFormStoresUserAndTokenAndOpensHome() {
        backend.put(LOGIN, user(false));
        LoginActivity activity = login("supplier1", "secret1");

        BackendStub.Recorded request = backend.last(LOGIN);
        assertEquals("POST", request.method);
        assertEquals("supplier1", request.field("username"));
        assertEquals("secret1", request.field("password"));
        // The imei field is present and arrives as the text null.
        assertEquals("null", request.field("imei"));
        assertEquals(7L, (long) PreferenceUtil.getInstance().getUserId());
        assertEquals(1001L, PreferenceUtil.getInstance().get().getLong("supplierId", 0));
        assertEquals(9, net.velrotia.wenda.util.PrefsUtil.getPrefInt(activity, "wendaId", 0));
        // The token is kept in the XCR_HTTP preferences under userToken, apart from the user data
        // read through PreferenceUtil.
        assertEquals("token-9", activity.getSharedPreferences("XCR_HTTP", Context.MODE_PRIVATE).getString("userToken", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNameAndShortPasswordAreRefusedWithoutARequest() {
        // Three refusals on fresh screens: empty name, five-character password, empty password; no
        // login answer is registered, and the final null check covers all three attempts.
        LoginActivity activity = login("", "secret1");
        assertEquals("用户名不能为空", ((EditText) activity.findViewById(R.id.et_username)).getError().toString());

        activity = login("supplier1", "12345");
        assertEquals("密码太短", ((EditText) activity.findViewById(R.id.et_password)).getError().toString());

        activity = login("supplier1", "");
        assertEquals("密码不能为空", ((EditText) activity.findViewById(R.id.et_password)).getError().toString());
        assertNull(backend.last(LOGIN));
    }

    @Test
    public void anInitialPasswordOpensThePasswordChange() {
        backend.put(LOGIN, user(true));
        LoginActivity activity = login("13812345678", "123456");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindPswdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", next.getStringExtra("account"));
        assertEquals("change", next.getStringExtra("type"));
        // The user id stays 0, so nothing of the user is stored before the password has been
        // changed.
        assertEquals(0L, (long) PreferenceUtil.getInstance().getUserId());
    }

    @Test
    public void aRefusalShowsTheServersMessage() {
        backend.put(LOGIN, "{\"success\":false,\"msg\":\"密码错误\"}");
        login("supplier1", "wrong12");

        // The refusal appears in the latest dialog's message view, not as a toast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("密码错误", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void findAndResetThePasswordWithTheSmsCode() {
        // The forget type with an account prefills the account field; a wrong code only shows a
        // toast, while the code held by CodeUtil lets the flow go on to the reset screen.
        Intent intent = new Intent().putExtra("account", "13812345678").putExtra("type", "forget");
        FindPswdActivity find = Robolectric.buildActivity(FindPswdActivity.class, intent).setup().get();
        assertEquals("13812345678", ((EditText) find.findViewById(R.id.et_account)).getText().toString());
        ((EditText) find.findViewById(R.id.et_valida_code)).setText("xxxx");
        find.findViewById(R.id.btn_next).performClick();
        assertEquals("校验码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.et_valida_code)).setText(CodeUtil.getInstance().getCode());
        find.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(ResetPswdActivity.class.getName(), next.getComponent().getClassName());

        backend.put("/api/supplier/user/requestCode.jhtml", "{\"success\":true}");
        backend.put("/api/supplier/user/modifyPassword.jhtml", "{\"success\":true}");
        ResetPswdActivity reset = Robolectric.buildActivity(ResetPswdActivity.class, next).setup().get();
        reset.findViewById(R.id.btn_sendCheckCodeBtn).performClick();
        Backend.settle();
        // The code request sends the account as its only query field.
        assertEquals("username=13812345678", backend.last("/api/supplier/user/requestCode.jhtml").query);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.et_sms_code)).setText("6666");
        ((EditText) reset.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_confirmPassword)).setText("newpass2");
        // Differing new passwords are refused locally with a toast.
        reset.findViewById(R.id.btn_confirm).performClick();
        Backend.settle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.et_confirmPassword)).setText("newpass1");
        reset.findViewById(R.id.btn_confirm).performClick();
        Backend.settle();
        // The matching attempt posts account, SMS code and new password, then a dialog asks the
        // user to log in again.
        BackendStub.Recorded change = backend.last("/api/supplier/user/modifyPassword.jhtml");
        assertEquals("13812345678", change.field("username"));
        assertEquals("6666", change.field("code"));
        assertEquals("newpass1", change.field("password"));
        assertEquals("密码修改成功，请重新登录",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
