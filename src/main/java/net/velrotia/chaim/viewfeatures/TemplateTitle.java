/*
 * Builds a horizontal bar in code: a back label, the title and a status label that stays hidden
 * until setStatus is first called.
 */
package net.velrotia.chaim.viewfeatures;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The chat screen's title bar: a back button, the peer's name and whether the peer is online.
 */
public class TemplateTitle extends LinearLayout {
    private final TextView titleText;
    private final TextView statusText;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(24, 0, 24, 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the screen only when the view's context is an Activity; in any
                // other context the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        addView(back);
        titleText = new TextView(context);
        titleText.setTextSize(18);
        addView(titleText);
        statusText = new TextView(context);
        statusText.setPadding(16, 0, 0, 0);
        // Hidden so a title without known presence shows no status; once setStatus runs it stays
        // visible, as nothing here hides it again.
        statusText.setVisibility(GONE);
        addView(statusText);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setStatus(boolean online) {
        statusText.setVisibility(VISIBLE);
        statusText.setText(online ? "在线" : "离线");
    }
}
