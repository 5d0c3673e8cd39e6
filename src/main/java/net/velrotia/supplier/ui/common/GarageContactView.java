/*
 * Shows a garage's name and contact line in an existing layout and wires up its call and chat
 * buttons. bindData stores the values in fields that the click handlers read later, so a click
 * always uses the latest bind. showHiddenState puts a grey placeholder over the display until the
 * next bindData restores it. Calling goes through a confirmation dialog and then the system
 * dialer. Chatting first fetches the garage's IM account, then the supplier's own, and opens the
 * chat screen only after both succeed.
 */
package net.velrotia.supplier.ui.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.bugly.crashreport.inner.InnerAPI;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.ImSessionManager;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.bean.CallEvent;
import net.velrotia.supplier.model.VO.ImInfoVO;
import net.velrotia.supplier.statistics.StatisticManager;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 修理厂/联系人信息视图管理
 * 负责绑定修理厂名称、联系人信息、拨打电话、IM聊天等功能
 */
public class GarageContactView {

    /**
     * Serves as the Context for the dialog, inflation and starting activities, and shows or stops
     * the progress indicator during the chat flow.
     */
    private BaseActivity activity;
    private View rootView;

    private TextView garageNameView;
    private TextView contactView;
    private View callButton;
    private View chatButton;

    /**
     * sourceId and garageId are set only in bindData and read only when building the call
     * statistics event.
     */
    private int sourceId;
    private int garageId;
    private String garageName;
    private String contactName;
    private String phoneNumber;
    private String imAccount;
    /**
     * Drives the masked display and is also passed on to the chat screen.
     */
    private boolean contactHidden;

    private Runnable pendingAction;

    public GarageContactView(BaseActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        bindViews();
    }

    /**
     * Views are looked up once and used without null checks, so the layout must contain all four
     * ids.
     */
    private void bindViews() {
        garageNameView = (TextView) rootView.findViewById(R.id.tv_garage_name);
        contactView = (TextView) rootView.findViewById(R.id.tv_contact);
        callButton = rootView.findViewById(R.id.btn_call);
        chatButton = rootView.findViewById(R.id.btn_chat);

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when the button is clicked, so before any bindData it is null
                // and the dialog is skipped.
                showCallDialog(phoneNumber);
            }
        });

        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChat();
            }
        });
    }

    /**
     * Until this runs, phoneNumber and imAccount are null, so the call button does nothing and the
     * chat button shows the failure toast.
     */
    public void bindData(int sourceId, String garageName, int garageId, String contactName, String phoneNumber, String imAccount, boolean contactHidden) {
        this.sourceId = sourceId;
        this.garageId = garageId;
        this.garageName = garageName;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.imAccount = imAccount;
        this.contactHidden = contactHidden;

        updateContactVisibility(contactHidden);
        // The root stops taking clicks itself, so only the two buttons react to taps.
        rootView.setClickable(false);
    }

    /**
     * Changes only the views, not the stored fields, so a later bindData brings back the real
     * values; the tv_chat and tv_call labels are looked up on each call because the layout may not
     * have them.
     */
    public void showHiddenState() {
        garageNameView.setText("客户信息已隐藏");
        contactView.setText("点击查看后可见");
        garageNameView.setTextColor(Color.parseColor("#999999"));
        contactView.setTextColor(Color.parseColor("#999999"));
        View chatTextView = rootView.findViewById(R.id.tv_chat);
        if (chatTextView != null) {
            chatTextView.setEnabled(false);
        }
        View callTextView = rootView.findViewById(R.id.tv_call);
        if (callTextView != null) {
            callTextView.setEnabled(false);
        }
        callButton.setEnabled(false);
        chatButton.setEnabled(false);
    }

    /**
     * Masking keeps only the first character, so garage "Acme" shows "A***" and contact "Wang"
     * with phone "12345" shows "W*** 12345"; the phone is never masked. Both names need at least
     * one character for substring(0, 1). Unmasked, a null contactName prints as "null" through
     * String.format.
     */
    private void updateContactVisibility(boolean hidden) {
        if (hidden) {
            garageNameView.setText(garageName.substring(0, 1) + "***");
            contactView.setText(String.format("%s %s", contactName.substring(0, 1) + "***", phoneNumber));
        } else {
            garageNameView.setText(garageName);
            contactView.setText(String.format("%s %s", contactName, phoneNumber));
        }
        // Undoes the grey colour and disabled state that showHiddenState may have set.
        garageNameView.setTextColor(Color.parseColor("#555555"));
        contactView.setTextColor(Color.parseColor("#555555"));

        View chatTextView = rootView.findViewById(R.id.tv_chat);
        if (chatTextView != null) {
            chatTextView.setEnabled(true);
        }
        View callTextView = rootView.findViewById(R.id.tv_call);
        if (callTextView != null) {
            callTextView.setEnabled(true);
        }
        callButton.setEnabled(true);
        chatButton.setEnabled(true);

        // While masked, chat is the only action left visible.
        if (hidden) {
            callButton.setVisibility(View.GONE);
        } else {
            callButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "", and in either case no dialog appears.
     */
    private void showCallDialog(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_service_phone, null);
        builder.setView(view);
        TextView phoneNum = (TextView) view.findViewById(R.id.textview_phone);
        phoneNum.setText(phone);

        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dials first, then reports the event.
                dialPhone(phone);
                Umeng.onEvent(InnerAPI.context, "my_service");
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * The statistics event is posted before the dialer opens, so it is recorded even if the
     * activity launch does not complete.
     */
    private void dialPhone(String phone) {
        CallEvent event = CallEvent.createGarageEvent(garageId, phone, contactName, sourceId, garageName);
        StatisticManager.getInstance().post(event);

        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The progress shown here is stopped on every callback path: here on garage failure, or in
     * loginIm on either outcome.
     */
    private void openChat() {
        if (TextUtils.isEmpty(imAccount)) {
            UI.showToast("联系方式获取失败");
            return;
        }

        activity.showProgress("正在获取聊天信息...");
        ImSessionManager.requestGarageIm(activity, imAccount, new ImSessionManager.ImCallback() {
            @Override
            public void onSuccess2(final ImInfoVO vo) {
                loginIm(new Runnable() {
                    @Override
                    public void run() {
                        // vo is final so this Runnable can still read the garage's username after
                        // the second request finishes.
                        MyChatActivity.startBlockGarageChat(activity, vo.getData().getUsername(), contactHidden);
                    }
                });
            }

            @Override
            public void onFailure2(String message) {
                activity.stopProgress();
                UI.showToast(message);
            }
        });
    }

    /**
     * Second step of the chat flow. It stores the supplier's own "nickname,avatar" in preferences
     * under its username, then stops progress and runs the action. On failure it only stops
     * progress, so the chat never opens and no message is shown.
     */
    private void loginIm(final Runnable action) {
        ImSessionManager.requestSupplierIm(activity, new ImSessionManager.ImCallback() {
            @Override
            public void onSuccess2(ImInfoVO vo) {
                String imId = vo.getData().getUsername();
                String imName = vo.getData().getNickname();
                String imHeaderUrl = vo.getData().getAvatar();
                PreferenceUtils.setParam(activity, imId, imName + "," + imHeaderUrl);
                activity.stopProgress();
                action.run();
            }

            @Override
            public void onFailure2(String message) {
                activity.stopProgress();
            }
        });
    }

    public void setPendingAction(Runnable action) {
        this.pendingAction = action;
    }
}
