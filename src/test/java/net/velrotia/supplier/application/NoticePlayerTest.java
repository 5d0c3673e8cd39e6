/*
 * Checks that NoticePlayer picks a sound from a business message's voiceType. A newOrder notice
 * from enquiry plays nothing, while a newEnquiry notice creates one media player on the
 * new_enquiry_voice resource and starts it. The notice helper sends a custom message through the
 * in-process IM server and reads it back from the C2C conversation history.
 */
package net.velrotia.supplier.application;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.chaim.ChatTesting;
import net.velrotia.chaim.model.CustomMessage;
import net.velrotia.supplier.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;

/** The sound of a new business message, by sender and voiceType. */
@RunWith(RobolectricTestRunner.class)
public class NoticePlayerTest {

    /**
     * Sends a CustomMessage whose params carry voiceType, then fetches the single latest message
     * of the conversation between supplier1 and the sender. The player therefore gets a message as
     * received, not one built by hand.
     */
    private static TIMMessage notice(String from, String voiceType) {
        ImServer.get().send(from, "supplier1", new CustomMessage(
                "{\"params\":{\"voiceType\":\"" + voiceType + "\"}}", "新消息", "").getMessage());
        return ImServer.get().history(ImServer.get().conversation("supplier1", TIMConversationType.C2C, from), 1, null).get(0);
    }

    @Test
    public void playsTheSoundOfTheBusinessTypeOnly() {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is captured, so players.size counts the sounds
        // NoticePlayer tried to play.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ChatTesting.signIn("supplier1");
        android.app.Activity front = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Registers a 500 ms duration for the resource's URI, because the shadow player needs
        // media info for a source before it can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://"
                + front.getPackageName() + "/" + R.raw.new_enquiry_voice), new ShadowMediaPlayer.MediaInfo(500, 0));

        NoticePlayer.getInstance().onNewMessage(notice("enquiry", "newOrder"));
        assertEquals(0, players.size());
        NoticePlayer.getInstance().onNewMessage(notice("enquiry", "newEnquiry"));
        assertEquals(1, players.size());
        assertEquals(R.raw.new_enquiry_voice, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
