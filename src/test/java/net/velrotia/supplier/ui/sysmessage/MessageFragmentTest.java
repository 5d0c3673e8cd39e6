/*
 * Checks the message list fragments against a fake IM server and a stubbed status endpoint. setUp
 * signs in supplier1, gives two peers display names and delivers one enquiry notice plus one text
 * from each peer. host then attaches the fragment under test to a bare activity. Tests read the
 * screen through ChatTesting.shown, tap rows and buttons, and check the started intents, stored
 * preferences and the server's conversation state.
 */
package net.velrotia.supplier.ui.sysmessage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import net.velrotia.chaim.ChatTesting;
import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.TextMessage;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.inquire.InquireOrderDetailActivity;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab: notices and chats with their last message and unread count, and a notice's page. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * The chat list asks this endpoint about its peers; the stub answers only for garage1.
     */
    static final String STATUS = "/api/im/horn/app/user/status.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        ChatTesting.signIn("supplier1");
        ImServer.get().putProfile("garage1", "张三", "", "");
        ImServer.get().putProfile("garage2", "李四", "", "");
        // The notice's params carry enquiryId 55, which later must reach the enquiry detail intent
        // as a long.
        ImServer.get().send("enquiry", "supplier1", new CustomMessage(
                "{\"title\":\"新询货\",\"params\":{\"enquiryId\":55}}", "您有一条新询货", "").getMessage());
        ImServer.get().send("garage1", "supplier1", new TextMessage("在吗").getMessage());
        ImServer.get().send("garage2", "supplier1", new TextMessage("发货了吗").getMessage());
        backend.put(STATUS, "{\"success\":true,\"data\":[{\"To_Account\":\"garage1\",\"State\":\"Offline\"}]}");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist when settle runs and when
     * the caller reads them.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Backend.settle();
        return host;
    }

    @Test
    public void listsNoticesAndChatsWithUnreadCounts() {
        FragmentActivity host = host(new MessageFragment());
        String shown = ChatTesting.shown(host);
        // The (?s) flag lets .* span lines; the rest pins the notice row's order: a one-character
        // avatar text, unread count 1, an hh:mm time, the notice type title and the description.
        assertTrue(shown, shown.matches("(?s).*询\n1\n\\d\\d:\\d\\d\n询货消息\n您有一条新询货\n.*"));
        // The notice list leaves chats out.
        assertFalse(shown.contains("张三"));

        host.findViewById(R.id.btn_message).performClick();
        Backend.settle();
        shown = ChatTesting.shown(host);
        assertTrue(shown, shown.matches("(?s).*\n1\n\\d\\d:\\d\\d\n张三\n在吗\n.*") && shown.contains("李四"));
        assertFalse(shown, shown.contains("询"));
        // After the chat list shows garage1, its display name followed by a comma is stored under
        // the peer's id.
        assertEquals("张三,", PreferenceUtils.getParam(host, "garage1", ""));
    }

    @Test
    public void aNoticeOpensItsPageWhichMarksItReadAndLinksToTheEnquiry() {
        FragmentActivity host = host(new MessageFragment());
        ListView list = (ListView) host.findViewById(R.id.frag_message_list);
        // Called only for its effect on the views before the row is clicked; the returned text is
        // unused.
        ChatTesting.shown(host);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        // The notice row opens the page keyed by the sender id.
        assertEquals("enquiry", started.getStringExtra("userId"));

        org.robolectric.android.controller.ActivityController<SystemMessageActivity> controller =
                Robolectric.buildActivity(SystemMessageActivity.class, started).setup();
        SystemMessageActivity page = controller.get();
        Backend.settle();
        String shown = ChatTesting.shown(page);
        assertTrue(shown, shown.contains("询货消息") && shown.contains("新询货") && shown.contains("您有一条新询货"));
        // Opening the page brings the supplier's C2C conversation with the enquiry sender to zero
        // unread.
        assertEquals(0, new TIMConversationExt(ImServer.get().conversation("supplier1", TIMConversationType.C2C, "enquiry")).getUnreadMessageNum());

        page.findViewById(R.id.messageLayout).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(InquireOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the message body opens the enquiry detail with the id from the notice's params.
        assertEquals(55L, detail.getLongExtra("enquiryId", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void chatListShowsStatusFiltersAndDeletes() {
        FragmentActivity host = host(new ChatFragment());
        String shown = ChatTesting.shown(host);
        assertTrue(shown, shown.contains("张三") && shown.contains("李四") && !shown.contains("询货消息"));
        // The stub names only garage1, so garage2 in the body shows the request lists the peers
        // from the conversations, not from the reply.
        assertTrue(backend.last(STATUS).body.contains("garage2"));

        // Typing into the search field filters the shown chats by name.
        host.<android.widget.EditText>findViewById(R.id.et_search).setText("李");
        shown = ChatTesting.shown(host);
        assertTrue(shown.contains("李四") && !shown.contains("张三"));

        // The first btnDelete in the view tree belongs to the only row left after the filter.
        host.findViewById(R.id.btnDelete).performClick();
        Backend.settle();
        assertFalse(ChatTesting.shown(host).contains("李四"));
        // Three conversations existed, for enquiry, garage1 and garage2; deleting one leaves 2.
        assertEquals(2, TIMManagerExt.getInstance().getConversationList().size());
    }
}
