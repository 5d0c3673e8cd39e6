/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversation;

/** The peer of a conversation has read what was sent to it. */
public class TIMMessageReceipt {
    private final TIMConversation conversation;

    public TIMMessageReceipt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
