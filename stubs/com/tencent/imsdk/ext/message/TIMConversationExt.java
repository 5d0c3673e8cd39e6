/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** Up to count messages older than lastMsg (from the newest when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> cb) {
        final List<TIMMessage> list = ImServer.get().history(conversation, count, lastMsg);
        ImServer.post(new Runnable() {
            public void run() {
                cb.onSuccess(list);
            }
        });
    }

    /** Marks everything received as read, and tells the peer. */
    public void setReadMessage(TIMMessage lastMsg, final TIMCallBack cb) {
        // lastMsg is ignored and every message is marked read, unlike the SDK, which marks those
        // up to lastMsg and all only when it is null.
        ImServer.get().read(TIMManager.getInstance().getLoginUser(), conversation.getPeer());
        if (cb != null) {
            ImServer.post(new Runnable() {
                public void run() {
                    cb.onSuccess();
                }
            });
        }
    }

    public long getUnreadMessageNum() {
        return ImServer.get().unread(conversation);
    }

    /** A null message clears the draft. */
    public void saveDraft(TIMMessage message) {
        ImServer.get().setDraft(conversation, message);
    }

    public boolean hasDraft() {
        return ImServer.get().draft(conversation) != null;
    }

    public TIMMessageDraft getDraft() {
        TIMMessage m = ImServer.get().draft(conversation);
        if (m == null) {
            return null;
        }
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < m.getElementCount(); i++) {
            elems.add(m.getElement(i));
        }
        return new TIMMessageDraft(elems);
    }

    public void revokeMessage(TIMMessage message, final TIMCallBack cb) {
        // Revoking has no time limit in this stub, unlike the IM service's default of two minutes.
        final boolean ok = ImServer.get().revoke(message);
        ImServer.post(new Runnable() {
            public void run() {
                if (ok) {
                    cb.onSuccess();
                } else {
                    cb.onError(6223, "only a sent message can be revoked");
                }
            }
        });
    }
}
