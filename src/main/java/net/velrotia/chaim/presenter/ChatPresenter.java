/*
 * Binds one IM conversation, found by type and peer id, to a ChatView. start registers this
 * presenter on the three event singletons and loads the newest page; stop must undo the
 * registration, since the singletons keep their observers. Outgoing messages go through
 * MessageEvent, so the view adds them in update just as it adds incoming ones. update keeps only
 * the events for this conversation by type and peer.
 */
package net.velrotia.chaim.presenter;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.velrotia.chaim.event.MessageEvent;
import net.velrotia.chaim.event.MessageReceiptEvent;
import net.velrotia.chaim.event.RefreshEvent;
import net.velrotia.chaim.viewfeatures.ChatView;

/**
 * Runs one conversation for the chat screen: history, sending, drafts, read state, and the new
 * messages, receipts and refreshes that concern it.
 */
public class ChatPresenter implements Observer {
    /**
     * Page size for every history load.
     */
    private static final int LAST_MESSAGE_NUM = 20;

    private final ChatView view;
    private final TIMConversation conversation;
    /**
     * Set while a history load is pending. Both callbacks clear it so the next load can start.
     */
    private boolean isGetingMessage = false;
    /** While paused, new messages are shown but not marked read. */
    public boolean paused;

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /** Listens for events, loads the newest page and puts back a saved draft. */
    public void start() {
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        MessageReceiptEvent.getInstance().addObserver(this);
        // A null anchor asks for the newest page.
        loadMoreMessages(null);
        TIMConversationExt ext = new TIMConversationExt(conversation);
        // A saved draft is put back into the input once, at start.
        if (ext.hasDraft()) {
            view.appendDraft(ext.getDraft());
        }
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        MessageReceiptEvent.getInstance().deleteObserver(this);
    }

    /** Shows the message at once; a failure comes back through onMessageError. */
    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onMessageError(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                // Publishes null on success, which update passes to the view as onNewMessage(null)
                // whatever the conversation.
                MessageEvent.getInstance().onNewMessage(null);
            }
        });
        // Published before the send finishes, so the row appears at once.
        MessageEvent.getInstance().onNewMessage(message);
    }

    public void sendImageMessage(TIMMessage message) {
        sendMessage(message);
    }

    public void revokeMessage(final TIMMessage message) {
        new TIMConversationExt(conversation).revokeMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                view.showToast(desc);
            }

            @Override
            public void onSuccess() {
                view.refreshMessage(new TIMMessageExt(message).getMessageLocator());
            }
        });
    }

    /** The page of messages older than message (the newest page for null); one load at a time. */
    public void loadMoreMessages(TIMMessage message) {
        // A call made while a load is pending is dropped, not queued.
        if (isGetingMessage) {
            return;
        }
        isGetingMessage = true;
        new TIMConversationExt(conversation).getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                isGetingMessage = false;
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                isGetingMessage = false;
                view.addHistoryMessages(messages);
            }
        });
    }

    /** A null message clears the draft. */
    public void saveDraft(TIMMessage message) {
        // Stored on the SDK conversation, so a later presenter's start can restore it.
        new TIMConversationExt(conversation).saveDraft(message);
    }

    public void readMessages() {
        new TIMConversationExt(conversation).setReadMessage(null, null);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent) {
            TIMMessage msg = (TIMMessage) data;
            if (msg == null) {
                // Null is passed on whatever the conversation.
                view.onNewMessage(null);
            } else if (isMine(msg.getConversation())) {
                view.onNewMessage(msg);
                // Skipped while paused, so those messages stay unread.
                if (!paused) {
                    readMessages();
                }
            }
        } else if (observable instanceof RefreshEvent) {
            // Any refresh clears the shown messages and reloads the newest page.
            view.clearMessages();
            loadMoreMessages(null);
        } else if (observable instanceof MessageReceiptEvent) {
            // A receipt for another conversation is ignored; for this one the whole adapter is
            // redrawn.
            if (isMine(((TIMMessageReceipt) data).getConversation())) {
                view.refreshAdapter();
            }
        }
    }

    private boolean isMine(TIMConversation c) {
        // Both type and peer must match, so a group and a one-to-one chat with the same peer id
        // are different. A message without a conversation matches none.
        return c != null && c.getType() == conversation.getType() && c.getPeer().equals(conversation.getPeer());
    }
}
