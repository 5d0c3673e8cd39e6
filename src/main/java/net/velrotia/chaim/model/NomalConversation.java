/*
 * Adapts an IM conversation to the inherited Conversation fields the lists read. Type and peer id
 * come from the SDK; name, nickname and avatar URL come from the setters; time and summary come
 * from a last message set from outside. Unread counts and mark-as-read go to the SDK on each call.
 */
package net.velrotia.chaim.model;

import android.content.Context;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import net.velrotia.chaim.AppResources;
import net.velrotia.chaim.MyChatActivity;

/**
 * A one-to-one conversation in the lists, with its last message once loaded.
 */
public class NomalConversation extends Conversation {
    private final TIMConversation conversation;
    private Message lastMessage;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        type = conversation.getType();
        // The peer id serves as the display name until one is set, and as the chat target in
        // navToDetail.
        identify = conversation.getPeer();
    }

    @Override
    public long getLastMessageTime() {
        // With no last message set, the time is 0 and the summary is empty.
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    @Override
    public long getUnreadNum() {
        return new TIMConversationExt(conversation).getUnreadMessageNum();
    }

    @Override
    public String getLastMessageSummary() {
        return lastMessage == null ? "" : lastMessage.getSummary();
    }

    @Override
    public int getAvatar() {
        // Every conversation gets the same launcher icon.
        return AppResources.Drawable2.ic_launcher;
    }

    /** The peer's identifier unless a name was set. */
    @Override
    public String getName() {
        return name != null ? name : identify;
    }

    @Override
    public void setName(String remark) {
        // The remark becomes the name getName returns from then on.
        name = remark;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public void setNickName(String remark) {
        nickName = remark;
    }

    @Override
    public String getAvatarHead() {
        return avatarHead;
    }

    @Override
    public void setAvatarHead(String avatarHead) {
        this.avatarHead = avatarHead;
    }

    @Override
    public void navToDetail(Context context) {
        MyChatActivity.startChat(context, identify);
    }

    @Override
    public void readAllMessage() {
        // The same call ChatPresenter.readMessages makes for the open chat.
        new TIMConversationExt(conversation).setReadMessage(null, null);
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }
}
