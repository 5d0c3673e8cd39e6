/*
 * Settings screen for three message alerts: notification, sound and vibrate. On create each stored
 * flag is applied to its toggle without saving it again. After that, clicks on a toggle or on the
 * row around it go to SwitchClickListener, which updates the view and saves the new value. Turning
 * notifications off hides the sound and vibrate rows and the middle text, but their stored values
 * are kept, so they come back unchanged when notifications are turned on again.
 */
package net.velrotia.supplier.ui.mycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class NoticeSetActivity extends BaseActivity {

    @Bind(R.id.tb_notification)
    ToggleButton mNotice;

    @Bind(R.id.tb_sound)
    ToggleButton mSound;

    @Bind(R.id.tb_vibrate)
    ToggleButton mVibrate;

    @Bind(R.id.rl_switch_notification)
    RelativeLayout noticeLayout;

    @Bind(R.id.rl_switch_sound)
    RelativeLayout soundLayout;

    @Bind(R.id.rl_switch_vibrate)
    RelativeLayout vibrateLayout;

    @Bind(R.id.tv_middle)
    TextView middle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_set);
        ButterKnife.bind(this);
        setTitle("提醒设置");
        // Passing false for persist because these values were just read from preferences.
        if (PreferenceUtil.getInstance().getSettingMsgNotification()) {
            setNoticeEnabled(true, false);
        } else {
            setNoticeEnabled(false, false);

        }
        if (PreferenceUtil.getInstance().getSettingMsgSound()) {
            setSoundEnabled(true, false);
        } else {
            setSoundEnabled(false, false);
        }
        if (PreferenceUtil.getInstance().getSettingMsgVibrate()) {
            setVibrateEnabled(true, false);
        } else {
            setVibrateEnabled(false, false);
        }

        // One listener serves all six views and tells them apart by view id.
        SwitchClickListener clickListener = new SwitchClickListener();
        mNotice.setOnClickListener(clickListener);
        noticeLayout.setOnClickListener(clickListener);
        vibrateLayout.setOnClickListener(clickListener);
        mVibrate.setOnClickListener(clickListener);
        soundLayout.setOnClickListener(clickListener);
        mSound.setOnClickListener(clickListener);
    }

    public void back(View view) {
        finish();
    }

    /**
     * The enabled flag sets both the toggle state and whether the dependent rows are shown;
     * persist decides whether the value is also saved.
     */
    private void setNoticeEnabled(boolean enabled, boolean persist) {
        if (!enabled) {
            mNotice.setChecked(false);
            soundLayout.setVisibility(View.GONE);
            vibrateLayout.setVisibility(View.GONE);
            middle.setVisibility(View.GONE);
        } else {
            mNotice.setChecked(true);
            soundLayout.setVisibility(View.VISIBLE);
            vibrateLayout.setVisibility(View.VISIBLE);
            middle.setVisibility(View.VISIBLE);
        }
        if (persist) {
            PreferenceUtil.getInstance().setSettingMsgNotification(enabled);
        }
    }

    /**
     * Sets the sound toggle and, when persist is true, saves the value.
     */
    private void setSoundEnabled(boolean enabled, boolean persist) {
        if (!enabled) {
            mSound.setChecked(false);
        } else {
            mSound.setChecked(true);
        }
        if (persist) {
            PreferenceUtil.getInstance().setSettingMsgSound(enabled);
        }
    }

    /**
     * Sets the vibrate toggle and, when persist is true, saves the value.
     */
    private void setVibrateEnabled(boolean enabled, boolean persist) {
        if (!enabled) {
            mVibrate.setChecked(false);
        } else {
            mVibrate.setChecked(true);
        }
        if (persist) {
            PreferenceUtil.getInstance().setSettingMsgVibrate(enabled);
        }
    }

    class SwitchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_switch_notification:
                    // A row click flips the current state: a checked toggle becomes unchecked and
                    // is saved as false.
                    setNoticeEnabled(!mNotice.isChecked(), true);
                    break;
                case R.id.tb_notification:
                    // A ToggleButton switches its own checked state before its click listener
                    // runs, so isChecked already holds the new value and is used as is.
                    setNoticeEnabled(mNotice.isChecked(), true);
                    break;
                case R.id.rl_switch_sound:
                    setSoundEnabled(!mSound.isChecked(), true);
                    break;
                case R.id.tb_sound:
                    setSoundEnabled(mSound.isChecked(), true);
                    break;
                case R.id.rl_switch_vibrate:
                    setVibrateEnabled(!mVibrate.isChecked(), true);
                    break;
                case R.id.tb_vibrate:
                    setVibrateEnabled(mVibrate.isChecked(), true);
                    break;
                // Clicks from any other id are ignored.
                default:
                    break;
            }
        }
    }
}
