/*
 * Tests PushUtil's notifications for incoming IM messages. The first test goes through
 * MainActivity's own sign-in against stubbed endpoints and watches the chat notification, the
 * unread count on the tab and the launcher badge broadcast. The others call onNewMsg directly with
 * messages read back from the fake server and check each notification's title, text and content
 * intent, plus the tap receiver. The last checks that the signed-in user's own messages make no
 * notification.
 */
package net.velrotia.supplier.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMMessage;

import net.velrotia.chaim.ChatTesting;
import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.chaim.model.TextMessage;
import net.velrotia.supplier.receiver.NotificationBroadcastReceiver;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.ui.inquire.InquireOrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New-message notices: a business notice opens its page, chats are summed up, a tap goes to the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class PushUtilTest {
    @Rule
    public net.velrotia.testing.Backend backend = new net.velrotia.testing.Backend();

    /** The notices of earlier tests were seen: the counts start again. */
    @org.junit.Before
    public void setUp() {
        PushUtil.getInstance().cancelNotificaton();
        PushUtil.getInstance().cancelNotificatonChat();
    }

    @Test
    public void aMessageArrivingWhileTheAppRunsIsNotifiedAndCounted() {
        net.velrotia.testing.Backend.login();
        // The user lookup and signature endpoints are stubbed before MainActivity starts its
        // sign-in.
        backend.put("/api/horn/im/user/Supplier/supplier1.jhtml", "{\"success\":true,\"data\":{\"username\":\"supplier1\"}}");
        backend.put("/api/im/horn/user/sign.jhtml", "{\"success\":true,\"data\":\"sig-1\"}");
        // The fake server is reset before MainActivity starts, so the login checked below is the
        // one the activity performs.
        ImServer.reset();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        net.velrotia.testing.Backend.settle();
        assertEquals("supplier1", com.tencent.imsdk.TIMManager.getInstance().getLoginUser());

        ImServer.get().send("garage1", "supplier1", new TextMessage("在吗").getMessage());
        net.velrotia.testing.Backend.settle();
        // The chat summary sits at notification id 0: one contact, one message.
        Notification chat = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("1个联系人发来1条消息", chat.extras.getString(Notification.EXTRA_TEXT));
        // The chat tab's unread count shows the same single message.
        assertEquals("1", ((android.widget.TextView) main.findViewById(net.velrotia.supplier.R.id.unread_msg_number_chat)).getText().toString());
        // The loop keeps the last badge-update broadcast, so the count checked is the latest one
        // sent; with none sent, badge stays null and the next line fails.
        Intent badge = null;
        for (Intent sent : shadowOf(main.getApplication()).getBroadcastIntents()) {
            badge = "android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction()) ? sent : badge;
        }
        assertEquals(1, badge.getIntExtra("badge_count", 0));
        // The badge names the splash screen as the launcher class.
        assertEquals("net.velrotia.supplier.ui.SplashActivity", badge.getStringExtra("badge_count_class_name"));
        controller.pause().stop().destroy();
    }

    /**
     * Sends through the fake server and returns the newest message of the supplier's conversation
     * with the sender, so onNewMsg gets the receiver's copy, not the local object.
     */
    private static TIMMessage received(String from, TIMMessage message) {
        ImServer.get().send(from, "supplier1", message);
        return ImServer.get().history(ImServer.get().conversation("supplier1", com.tencent.imsdk.TIMConversationType.C2C, from), 1, null).get(0);
    }

    @Test
    public void notifiesNoticesAndChats() {
        Application app = RuntimeEnvironment.getApplication();
        ChatTesting.signIn("supplier1");
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        PushUtil.getInstance().onNewMsg(received("enquiry", new CustomMessage(
                "{\"title\":\"新询货\",\"params\":{\"enquiryId\":55}}", "您有一条新询货", "").getMessage()));
        // Business notices are read by position in getAllNotifications: the enquiry one first, the
        // question one second.
        Notification notice = notifications.getAllNotifications().get(0);
        assertEquals("询货消息", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一条新询货", notice.extras.getString(Notification.EXTRA_TEXT));
        // The notice's content intent opens the enquiry detail with enquiryId 55 as a long.
        Intent opens = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(InquireOrderDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(55L, opens.getLongExtra("enquiryId", 0));

        PushUtil.getInstance().onNewMsg(received("question", new CustomMessage(
                "{\"params\":{\"id\":\"3\"}}", "新问题", "").getMessage()));
        Notification question = notifications.getAllNotifications().get(1);
        assertEquals("问答", question.extras.getString(Notification.EXTRA_TITLE));
        // The question id arrives as the string "3" in params and is expected as the int extra 3.
        assertEquals(3, shadowOf(question.contentIntent).getSavedIntent().getIntExtra("questionId", 0));

        PushUtil.getInstance().onNewMsg(received("garage1", new TextMessage("在吗").getMessage()));
        PushUtil.getInstance().onNewMsg(received("garage1", new TextMessage("在不在").getMessage()));
        // Both texts from garage1 fold into one notification at id 0, one contact and two
        // messages, whose intent carries cart 104.
        Notification chat = notifications.getNotification(0);
        assertEquals("1个联系人发来2条消息", chat.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(104, shadowOf(chat.contentIntent).getSavedIntent().getIntExtra("cart", 0));

        // The tap receiver needs no extras; it starts MainActivity with toMessageFragment 1.
        new NotificationBroadcastReceiver().onReceive(app, new Intent());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("toMessageFragment", 0));
    }

    @Test
    public void ownMessagesAreNotNotified() {
        Application app = RuntimeEnvironment.getApplication();
        ChatTesting.signIn("supplier1");
        TIMMessage mine = new TextMessage("好的").getMessage();
        // The sender is the signed-in user, so onNewMsg must leave the notification list empty.
        ImServer.get().send("supplier1", "garage1", mine);
        PushUtil.getInstance().onNewMsg(mine);
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
