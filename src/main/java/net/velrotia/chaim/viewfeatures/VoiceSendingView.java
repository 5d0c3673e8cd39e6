/*
 * Shows a centred prompt while recording and clears it when recording ends; it changes only the
 * text, not the view's visibility.
 */
package net.velrotia.chaim.viewfeatures;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown over the chat while a voice message is recorded.
 */
public class VoiceSendingView extends LinearLayout {
    private final TextView text;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        addView(text);
    }

    public void onRecordingStarted() {
        text.setText("正在录音，松开发送");
    }

    public void onRecordingFinished() {
        text.setText("");
    }
}
