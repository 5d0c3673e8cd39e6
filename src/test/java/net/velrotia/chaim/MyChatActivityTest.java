/*
 * Runs the chat screen under Robolectric against an in-memory IM server and a stubbed HTTP
 * backend. setUp signs in supplier1, stores a profile for garage1 and one message from garage1,
 * stubs the common-phrase and online-status endpoints, and then opens the chat with garage1. Each
 * test drives the activity. It then checks what reached garage1's side of the conversation and
 * what the screen shows. Backend.settle runs after each step that starts background work, before
 * any assertion.
 */
package net.velrotia.chaim;

import android.content.Intent;
import android.widget.EditText;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;

import net.velrotia.chaim.model.TextMessage;
import net.velrotia.chaim.viewfeatures.ChatInput;
import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyChatActivityTest {
    /**
     * Request paths the activity calls; the stubbed replies and recorded requests are looked up by
     * them.
     */
    static final String PHRASES = "/api/v1/getuser_custom_text";
    static final String STATUS = "/api/im/horn/app/user/status.jhtml";

    @Rule
    public Backend backend = new Backend();

    private MyChatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Signing in first means the message sent below lands in an existing session.
        ChatTesting.signIn("supplier1");
        ImServer.get().putProfile("garage1", "张三", "", "13800000000");
        // This seeded message makes garage1's conversation hold exactly one message before any
        // test acts; the size checks of 1 below rely on it.
        ImServer.get().send("garage1", "supplier1", new TextMessage("刹车片有货吗").getMessage());
        // The phrase list is sent gzip-compressed and Base64-encoded inside ResultContent, in the
        // form the phrase service uses.
        backend.put(PHRASES, "{\"ResultCode\":\"10001\",\"ResultContent\":\""
                + ChatTesting.gzip("[{\"id\":\"1\",\"content\":\"有货，欢迎下单\"}]") + "\"}");
        // garage1 is reported as Offline, which the screen must show as 离线.
        backend.put(STATUS, "{\"success\":true,\"items\":[{\"name\":\"garage1\",\"value\":\"Offline\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyChatActivity.class);
        intent.putExtra("identify", "garage1");
        intent.putExtra("type", TIMConversationType.C2C);
        // setup() takes the activity through create, start and resume, so its requests are already
        // under way when settle runs.
        activity = Robolectric.buildActivity(MyChatActivity.class, intent).setup().get();
        Backend.settle();
    }

    /**
     * Assumes the first element is text; any other element type fails with a ClassCastException.
     */
    private static String text(TIMMessage m) {
        return ((TIMTextElem) m.getElement(0)).getText();
    }

    @Test
    public void showsHistorySendsReceivesAndReadReceipts() {
        // Checks the seeded message, the peer's name from the stored profile, the status, and that
        // both requests named the right users.
        String shown = ChatTesting.shown(activity);
        assertTrue(shown, shown.contains("刹车片有货吗"));
        assertTrue(shown.contains("张三"));
        assertTrue(shown.contains("离线"));
        assertTrue(backend.last(PHRASES).body.contains("\"TIM_Id\":\"supplier1\""));
        assertTrue(backend.last(STATUS).body.contains("garage1"));

        ChatInput input = (ChatInput) activity.findViewById(AppResources.Id.input_panel);
        input.setText("有货");
        activity.sendText();
        Backend.settle();
        List<TIMMessage> garageSide = ImServer.get().history(
                ImServer.get().conversation("garage1", TIMConversationType.C2C, "supplier1"), 1, null);
        // history(..., 1, null) returns only the newest message, which is the reply just sent.
        assertEquals("有货", text(garageSide.get(0)));
        assertEquals("supplier1", garageSide.get(0).getSender());
        // Sending a text clears the input.
        assertEquals("", input.getText().toString());
        shown = ChatTesting.shown(activity);
        // The trailing newline keeps this from matching inside the seeded "刹车片有货吗", which also
        // contains 有货.
        assertTrue(shown.contains("有货\n"));
        assertTrue(shown.contains("未读"));

        // A new message from garage1 followed by a read receipt: the unread label must give way to
        // the read one.
        ImServer.get().send("garage1", "supplier1", new TextMessage("好的").getMessage());
        ImServer.get().read("garage1", "supplier1");
        Backend.settle();
        shown = ChatTesting.shown(activity);
        assertTrue(shown.contains("好的"));
        assertTrue(shown.contains("已读"));
        assertFalse(shown.contains("未读"));
    }

    @Test
    public void sendsACommonPhraseFromTheDialog() {
        activity.showCommonPhrases();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Searches the latest dialog for the row with exactly this text and clicks it; the dialog
        // must close and the phrase must become garage1's newest message.
        android.view.View phrase = findByText(dialog.getWindow().getDecorView(), "有货，欢迎下单");
        phrase.performClick();
        Backend.settle();
        assertFalse(dialog.isShowing());
        assertEquals("有货，欢迎下单", text(ImServer.get().history(
                ImServer.get().conversation("garage1", TIMConversationType.C2C, "supplier1"), 1, null).get(0)));
    }

    @Test
    public void refusesAFileOverTenMegabytes() throws Exception {
        java.io.File big = java.io.File.createTempFile("big", ".pdf");
        // setLength makes the file 10*1024*1024 + 1 = 10,485,761 bytes, one byte past ten
        // megabytes, without writing any data.
        new java.io.RandomAccessFile(big, "rw").setLength(10 * 1024 * 1024 + 1);
        activity.pickFile();
        // Takes the picker the activity launched and answers it with the file's URI, as if the
        // user had chosen that file.
        Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(big)));
        Backend.settle();
        assertEquals("文件太大", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Still only the seeded message, so nothing was sent.
        assertEquals(1, ImServer.get().history(
                ImServer.get().conversation("garage1", TIMConversationType.C2C, "supplier1"), 5, null).size());
    }

    @Test
    public void keepsTheTypedTextAsADraft() {
        ((ChatInput) activity.findViewById(AppResources.Id.input_panel)).setText("稍等");
        // onPause is the only lifecycle call before the screen is reopened, so the draft must be
        // stored by then for the new instance to show it.
        activity.onPause();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyChatActivity.class);
        intent.putExtra("identify", "garage1");
        intent.putExtra("type", TIMConversationType.C2C);
        MyChatActivity again = Robolectric.buildActivity(MyChatActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("稍等", ((ChatInput) again.findViewById(AppResources.Id.input_panel)).getText().toString());
    }

    @Test
    public void sendsAnOriginalPictureThroughThePreviewAndAFile() throws Exception {
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        // Three bytes are enough, because the test checks paths and never decodes the image.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        activity.pickImage();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // Answering the gallery pick makes the chat activity launch the preview, whose intent is
        // taken here.
        Intent previewIntent = shadow.getNextStartedActivityForResult().intent;
        // The preview runs as a separate activity. Its result, sent with original ticked, is
        // delivered back to the chat activity by hand.
        net.velrotia.chaim.ui.ImagePreviewActivity preview = Robolectric.buildActivity(
                net.velrotia.chaim.ui.ImagePreviewActivity.class, previewIntent).setup().get();
        ((android.widget.CheckBox) preview.findViewById(net.velrotia.supplier.R.id.cb_original)).setChecked(true);
        preview.findViewById(net.velrotia.supplier.R.id.btn_send).performClick();
        shadow.receiveResult(previewIntent, android.app.Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(preview).getResultIntent());

        // An empty file, sent after the picture.
        java.io.File doc = java.io.File.createTempFile("price", ".pdf");
        activity.pickFile();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(doc)));
        Backend.settle();

        // The two newest messages, newest first: index 0 is the file and index 1 the picture.
        List<TIMMessage> garageSide = ImServer.get().history(
                ImServer.get().conversation("garage1", TIMConversationType.C2C, "supplier1"), 2, null);
        assertEquals(doc.getPath(), ((com.tencent.imsdk.TIMFileElem) garageSide.get(0).getElement(0)).getPath());
        com.tencent.imsdk.TIMImageElem image = (com.tencent.imsdk.TIMImageElem) garageSide.get(1).getElement(0);
        assertEquals(photo.getPath(), image.getPath());
        // File messages appear in the list as "[文件] " followed by the file name.
        assertTrue(ChatTesting.shown(activity).contains("[文件] " + doc.getName()));
    }

    @Test
    public void aPhraseServiceFailureIsShown() {
        // A 500 status with a msg field in the body; the toast must show that msg.
        backend.status(PHRASES, 500);
        backend.put(PHRASES, "{\"msg\":\"服务维护中\"}");
        activity.loadCommonPhrases();
        Backend.settle();
        assertEquals("服务维护中", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsAVoiceMessageOfASecondOrMoreOnly() {
        activity.startVoiceRecording();
        // Finishing with no clock advance gives a recording shorter than a second. It is refused
        // with a toast, and garage1 still holds only the seeded message.
        activity.finishVoiceRecording();
        assertEquals("录音时间太短", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.tencent.imsdk.TIMConversation garageSide = ImServer.get().conversation("garage1", TIMConversationType.C2C, "supplier1");
        assertEquals(1, ImServer.get().history(garageSide, 5, null).size());

        activity.startVoiceRecording();
        // Advancing Robolectric's clock by three seconds gives a 3-second voice message, which the
        // list shows as 3".
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        activity.finishVoiceRecording();
        Backend.settle();
        assertEquals(3, ((com.tencent.imsdk.TIMSoundElem) ImServer.get().history(garageSide, 1, null).get(0).getElement(0)).getDuration());
        assertTrue(ChatTesting.shown(activity).contains("3\""));
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text matches exactly;
     * returns null if none is found.
     */
    private static android.view.View findByText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findByText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
