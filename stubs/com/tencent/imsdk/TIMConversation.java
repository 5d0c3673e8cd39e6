/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** One user's conversation with a peer; messages oldest first. */
public class TIMConversation {
    final String owner;
    final TIMConversationType type;
    final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    /** Highest message id that the peer has read. */
    long peerReadId;
    TIMMessage draft;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Sends as the signed-in owner; the message joins this conversation and the peer's. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final int code;
        if (owner == null || !owner.equals(TIMManager.getInstance().getLoginUser())) {
            code = 6014;
        } else if (msg.elems.isEmpty()) {
            code = 6004;
        } else {
            code = 0;
        }
        if (code != 0) {
            msg.status = TIMMessageStatus.SendFail;
            ImServer.post(new Runnable() {
                public void run() {
                    cb.onError(code, code == 6014 ? "not logged in" : "empty message");
                }
            });
            return;
        }
        ImServer.get().send(owner, peer, msg);
        ImServer.post(new Runnable() {
            public void run() {
                cb.onSuccess(msg);
            }
        });
    }

    void add(TIMMessage msg) {
        msg.conversation = this;
        messages.add(msg);
    }
}
