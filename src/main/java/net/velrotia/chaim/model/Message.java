package net.velrotia.chaim.model;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageExt;

import net.velrotia.chaim.adapter.ChatAdapter;
import net.velrotia.chaim.util.TimeUtil;

/**
 * A chat message as the chat screen shows it, around the IM message it wraps.
 */
public abstract class Message {
    /** A message more than this many seconds after the one before it gets a time header. */
    private static final long TIME_GAP = 300;

    protected TIMMessage message;
    private boolean hasTime;
    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    /** Fills the row's bubble with this message's content. */
    public abstract void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context);

    /** A one-line text for lists and notices. */
    public abstract String getSummary();

    /** Saves the message's file where the user can find it. */
    public abstract void save(Context context);

    /**
     * Shows the time header above this row, the side it is on, and returns the bubble to fill.
     */
    public RelativeLayout getBubbleView(ChatAdapter.ChatViewHolder viewHolder) {
        viewHolder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        viewHolder.systemMessage.setText(TimeUtil.getTimeStr(message.timestamp()));
        if (message.isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            return viewHolder.rightMessageLayout;
        }
        viewHolder.leftPanel.setVisibility(View.VISIBLE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.senderName.setVisibility(View.GONE);
        return viewHolder.leftMessageLayout;
    }

    /** Sending, failed or sent, and for a sent message whether the peer has read it. */
    public void showStatus(ChatAdapter.ChatViewHolder viewHolder) {
        TIMMessageStatus status = message.status();
        viewHolder.sendingProgress.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.sendErrorIcon.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
        boolean sent = status == TIMMessageStatus.SendSucc && message.isSelf();
        boolean read = sent && new TIMMessageExt(message).isPeerReaded();
        viewHolder.messageReadView.setVisibility(read ? View.VISIBLE : View.GONE);
        viewHolder.messageUnReadView.setVisibility(sent && !read ? View.VISIBLE : View.GONE);
        boolean hasDesc = desc != null && desc.length() > 0 && message.isSelf();
        viewHolder.rightDesc.setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        viewHolder.rightDesc.setText(hasDesc ? desc : "");
    }

    /** Empties both bubbles of a reused row. */
    public void clearView(ChatAdapter.ChatViewHolder viewHolder) {
        getBubbleView(viewHolder).removeAllViews();
        getBubbleView(viewHolder).setOnClickListener(null);
    }

    /** A revoked message shows only a line saying so; returns whether it was revoked. */
    public boolean checkRevoke(ChatAdapter.ChatViewHolder viewHolder) {
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return false;
        }
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(message.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
        return true;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    /** A null previous message means this one starts the list and shows its time. */
    public void setHasTime(TIMMessage previous) {
        hasTime = previous == null || message.timestamp() - previous.timestamp() > TIME_GAP;
    }

    public void remove() {
        new TIMMessageExt(message).remove();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
