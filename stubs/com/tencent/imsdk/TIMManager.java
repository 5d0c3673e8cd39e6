/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The signed-in user, its config and message listeners. */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;
    TIMUserConfig config = new TIMUserConfig();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.config = config;
    }

    /** Refuses an empty identifier or signature. */
    public void login(final String identifier, String userSig, final TIMCallBack cb) {
        // Only emptiness is checked, unlike the IM service, which also verifies the signature
        // against the app's key and refuses a forged or expired one.
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            ImServer.post(new Runnable() {
                public void run() {
                    cb.onError(6017, "invalid identifier or sig");
                }
            });
            return;
        }
        loginUser = identifier;
        final TIMUserConfig c = config;
        ImServer.post(new Runnable() {
            public void run() {
                if (c.connectionListener != null) {
                    c.connectionListener.onConnected();
                }
                cb.onSuccess();
                if (c.refreshListener != null) {
                    c.refreshListener.onRefresh();
                }
            }
        });
    }

    public void logout(final TIMCallBack cb) {
        loginUser = null;
        ImServer.post(new Runnable() {
            public void run() {
                if (cb != null) {
                    cb.onSuccess();
                }
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return ImServer.get().conversation(loginUser, type, peer);
    }

    public void setOfflinePushToken(final TIMOfflinePushToken token, final TIMCallBack cb) {
        final boolean ok = loginUser != null && token.getToken() != null && !token.getToken().isEmpty();
        if (ok) {
            // The token is only stored, unlike the IM service, which uses it to reach the user
            // through the vendor's push channel while offline.
            ImServer.get().pushTokens(loginUser).add(token);
        }
        ImServer.post(new Runnable() {
            public void run() {
                if (ok) {
                    cb.onSuccess();
                } else {
                    cb.onError(6014, "not logged in or empty token");
                }
            }
        });
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Hands a message that reached the signed-in user to the listeners, in order. */
    void deliver(final TIMMessage msg) {
        ImServer.post(new Runnable() {
            public void run() {
                for (TIMMessageListener l : listeners) {
                    if (l.onNewMessages(Collections.singletonList(msg))) {
                        break;
                    }
                }
            }
        });
    }

    void reset() {
        loginUser = null;
        config = new TIMUserConfig();
        listeners.clear();
    }
}
