/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true to stop the messages reaching later listeners. */
    boolean onNewMessages(List<TIMMessage> messages);
}
