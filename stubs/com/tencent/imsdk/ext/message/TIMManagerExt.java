/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.List;

public class TIMManagerExt {
    private static final TIMManagerExt INSTANCE = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's conversations that hold a message or a draft. */
    public List<TIMConversation> getConversationList() {
        return ImServer.get().conversations(TIMManager.getInstance().getLoginUser());
    }

    /** Deletes the conversation and its messages from the signed-in user's store. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        return ImServer.get().delete(TIMManager.getInstance().getLoginUser(), type, peer);
    }
}
