/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMMessage;

public class TIMMessageExt {
    private final TIMMessage message;

    public TIMMessageExt(TIMMessage message) {
        this.message = message;
    }

    /** A received message is read once its conversation was read; a sent one always is. */
    public boolean isRead() {
        return ImServer.get().isRead(message);
    }

    /** A sent message that the peer has read. */
    public boolean isPeerReaded() {
        return ImServer.get().isPeerRead(message);
    }

    public boolean remove() {
        return ImServer.get().remove(message);
    }

    public TIMMessageLocator getMessageLocator() {
        String peer = message.getConversation() != null ? message.getConversation().getPeer() : null;
        return new TIMMessageLocator(peer, message.getMsgUniqueId());
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        TIMMessageLocator mine = getMessageLocator();
        return locator != null && locator.uniqueId == mine.uniqueId
                && (locator.peer == null ? mine.peer == null : locator.peer.equals(mine.peer));
    }
}
