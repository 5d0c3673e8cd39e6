/*
 * Wraps a sound message, shown as its duration in seconds. Tapping the bubble plays the element's
 * local path through MediaUtil, and saving is FileMessage's copy.
 */
package net.velrotia.chaim.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;

import net.velrotia.chaim.adapter.ChatAdapter;
import net.velrotia.chaim.util.MediaUtil;

public class VoiceMessage extends FileMessage {

    public VoiceMessage(TIMMessage message) {
        super(message);
    }

    /** duration in seconds. */
    public VoiceMessage(long duration, String filePath) {
        // The sound element is added to an empty message, so elem() finds it at index 0.
        super(new TIMMessage());
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);
        elem.setFileName(new File(filePath).getName());
        elem.setDuration(duration);
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        // Final so the click listener can use it.
        final TIMSoundElem elem = (TIMSoundElem) elem();
        TextView tv = new TextView(context);
        // A duration of 5 shows as 5 followed by a double quote.
        tv.setText(elem.getDuration() + "\"");
        getBubbleView(viewHolder).addView(tv);
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays only when tapped, from the path stored in the element.
                MediaUtil.getInstance().play(elem.getPath());
            }
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return "[语音]";
    }
}
