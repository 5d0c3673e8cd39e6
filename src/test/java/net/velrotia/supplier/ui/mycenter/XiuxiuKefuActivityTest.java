/*
 * Tests the customer-service contacts screen. It loads the buyer, assistant and manager for the
 * signed-in supplier. Each contact can be dialed after a confirm dialog, with a phone log sent,
 * and a chat opens once the buyer's admin IM account is looked up. Failure cases check that a 500
 * reply leaves the contacts from the previous load on screen, and that a lookup reply without data
 * shows its message and starts nothing.
 */
package net.velrotia.supplier.ui.mycenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XiuxiuKefuActivityTest {
    static final String INFO = "/api/supplier/anas/customServiceInfo.jhtml";
    static final String LOG = "/api/phoneLog/addLog.jhtml";

    @Rule
    public Backend backend = new Backend();

    /**
     * Every test starts signed in, with the contact info and the phone-log endpoint answering
     * success.
     */
    @Before
    public void signedIn() {
        Backend.login();
        backend.put(INFO, "{\"success\":true,\"data\":{"
                + "\"purchaseUserInfo\":{\"id\":501,\"name\":\"李采购\",\"mobile\":\"13900000001\",\"hornBizUsername\":\"buyer501\"},"
                + "\"purchaseAssistUserInfo\":{\"id\":502,\"name\":\"赵助理\",\"mobile\":\"13900000002\"},"
                + "\"purchaseManagerInfo\":{\"id\":503,\"name\":\"钱经理\",\"mobile\":\"13900000003\"}}}");
        backend.put(LOG, "{\"success\":true}");
    }

    /**
     * Taps the view with the given id and reads the number shown in the dial dialog. It confirms
     * the dialog and checks that a dial intent was started for that number without dashes, then
     * returns the number as shown. For example, 400-123-4567 must dial tel:4001234567.
     */
    private static String dialedAfterTapping(XiuxiuKefuActivity activity, int id) {
        Screens.tapAndSettle(activity, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(R.id.textview_phone)).getText().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        // The dial intent is read from the application's shadow rather than the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + shown.replace("-", ""), dial.getData().toString());
        return shown;
    }

    @Test
    public void theAccountPageLeadsToTheContactsWhoCanBeCalledAndChattedWith() {
        Screens.tapAndSettle(Screens.open(MyAccountActivity.class), R.id.btn_kefu);
        XiuxiuKefuActivity activity = Screens.follow(XiuxiuKefuActivity.class);

        assertEquals("supplierUserId=7", backend.last(INFO).query);
        String texts = Screens.texts(activity);
        // Assistant and manager rows show the name, two spaces and the mobile number.
        assertTrue(texts, texts.contains("李采购") && texts.contains("赵助理  13900000002") && texts.contains("钱经理  13900000003"));

        assertEquals("13900000002", dialedAfterTapping(activity, R.id.item1_iv_call));
        // Calling the assistant logs the assistant's id 502 as the target.
        assertEquals("502", backend.last(LOG).field("targetId"));
        // The service button dials a fixed number and logs it without dashes.
        assertEquals("400-123-4567", dialedAfterTapping(activity, R.id.btn_kefu));
        assertEquals("4001234567", backend.last(LOG).field("phone"));

        // The lookup path ends with the buyer's IM user name buyer501 from the info reply.
        backend.put("/api/horn/im/user/Admin/buyer501.jhtml", "{\"success\":true,\"data\":{\"username\":\"admin_buyer501\"}}");
        Screens.tapAndSettle(activity, R.id.btn_chat);
        assertEquals("fromUserType=Supplier", backend.last("/Admin/buyer501.jhtml").query);
        assertEquals("admin_buyer501", Screens.started(MyChatActivity.class).getStringExtra("identify"));
    }

    @Test
    public void theLastContactsStayWhenTheLoadFailsAndAFailedChatLookupShowsItsMessage() {
        // The first open loads the contacts, and the second open gets a 500 reply but must still
        // show them.
        Screens.open(XiuxiuKefuActivity.class);
        backend.status(INFO, 500);
        XiuxiuKefuActivity activity = Screens.open(XiuxiuKefuActivity.class);
        assertTrue(Screens.texts(activity).contains("钱经理  13900000003"));

        Screens.tapAndSettle(activity, R.id.item2_iv_chat);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A success reply with no data but a msg shows that message as a toast and opens no chat.
        backend.put("/api/horn/im/user/Admin/buyer501.jhtml", "{\"success\":true,\"msg\":\"客服暂不在线\"}");
        Screens.tapAndSettle(activity, R.id.btn_chat);
        assertEquals("客服暂不在线", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
