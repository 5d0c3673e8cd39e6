/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk.ext.message;

/** Finds a message again: its conversation peer and its id. */
public class TIMMessageLocator {
    final String peer;
    final long uniqueId;

    TIMMessageLocator(String peer, long uniqueId) {
        this.peer = peer;
        this.uniqueId = uniqueId;
    }
}
