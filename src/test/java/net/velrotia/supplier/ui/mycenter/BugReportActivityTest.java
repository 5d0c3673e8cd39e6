/*
 * Tests the feedback screen. A non-empty text is posted to the submit endpoint with the signed-in
 * user's fields, and on success a thank-you toast shows and the screen closes. Empty text is
 * refused without any request, and a server refusal keeps the screen open with its message and the
 * typed text.
 */
package net.velrotia.supplier.ui.mycenter;

import android.widget.EditText;

import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BugReportActivityTest {
    static final String SUBMIT = "/api/app/faq/submitQuestion.jhtml";

    @Rule
    public Backend backend = new Backend();
    private BugReportActivity activity;

    /**
     * Each test starts signed in with the screen already open, so the submit helper can act on it
     * directly.
     */
    @Before
    public void open() {
        Backend.login();
        activity = Screens.open(BugReportActivity.class);
    }

    /**
     * Types the text and taps submit, then settles so that any reply has been handled before the
     * caller asserts.
     */
    private void submit(String content) {
        ((EditText) activity.findViewById(R.id.ac_bug_et_content)).setText(content);
        Screens.tapAndSettle(activity, R.id.ac_bug_btn_submit);
    }

    @Test
    public void sendsTheFeedbackWithTheUserAndCloses() {
        backend.put(SUBMIT, "{\"success\":true}");
        submit("扫码后页面空白");

        BackendStub.Recorded sent = backend.last(SUBMIT);
        // The expected user fields are those of the account that Backend.login sets up, with id 7.
        assertEquals("7", sent.field("createBy"));
        assertEquals("王五", sent.field("createName"));
        assertEquals("supplier1", sent.field("mobile"));
        assertEquals("supplier", sent.field("type"));
        assertEquals("扫码后页面空白", sent.field("content"));
        assertEquals("反馈成功，谢谢您的支持！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedAndARefusalKeepsTheText() {
        submit("");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // A null last request shows that nothing was sent for the empty text.
        assertNull(backend.last(SUBMIT));

        backend.put(SUBMIT, "{\"success\":false,\"msg\":\"提交过于频繁\"}");
        submit("再试一次");
        // The second attempt gets a success-false reply, and its msg is what the toast must show.
        assertEquals("提交过于频繁", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("再试一次", ((EditText) activity.findViewById(R.id.ac_bug_et_content)).getText().toString());
    }
}
