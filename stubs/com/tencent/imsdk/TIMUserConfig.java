/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageReceiptListener;

/** The listeners and options a user signs in with. */
public class TIMUserConfig {
    protected TIMUserStatusListener userStatusListener;
    protected TIMConnListener connectionListener;
    protected TIMRefreshListener refreshListener;
    protected TIMMessageReceiptListener receiptListener;
    protected boolean readReceipt;

    public TIMUserConfig() {
    }

    protected TIMUserConfig(TIMUserConfig other) {
        userStatusListener = other.userStatusListener;
        connectionListener = other.connectionListener;
        refreshListener = other.refreshListener;
        receiptListener = other.receiptListener;
        readReceipt = other.readReceipt;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }
}
