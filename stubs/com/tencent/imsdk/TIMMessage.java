/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message: its elements, sender, time and state, as one user's store holds it. */
public class TIMMessage {
    private static long lastId;

    final List<TIMElem> elems = new ArrayList<>();
    long uniqueId;
    String sender;
    long time = System.currentTimeMillis() / 1000;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    TIMConversation conversation;
    boolean read = true;

    public TIMMessage() {
        synchronized (TIMMessage.class) {
            uniqueId = ++lastId;
        }
    }

    /** Returns 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public long getElementCount() {
        return elems.size();
    }

    /** The sender's identifier, or the signed-in user's for a message not sent yet. */
    public String getSender() {
        return sender != null ? sender : TIMManager.getInstance().getLoginUser();
    }

    public boolean isSelf() {
        String owner = conversation != null ? conversation.owner : TIMManager.getInstance().getLoginUser();
        return sender == null || sender.equals(owner);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return time;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public TIMGroupReceiveMessageOpt getRecvFlag() {
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    /** The copy the receiver's store keeps: same id, time and elements. */
    TIMMessage copy() {
        TIMMessage m = new TIMMessage();
        m.uniqueId = uniqueId;
        m.sender = sender;
        m.time = time;
        m.status = status;
        m.elems.addAll(elems);
        return m;
    }
}
