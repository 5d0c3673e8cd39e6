/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

/** A vendor push token (busiId names the vendor's certificate) reported for offline pushes. */
public class TIMOfflinePushToken {
    private final long busiId;
    private final String token;

    public TIMOfflinePushToken(long busiId, String token) {
        this.busiId = busiId;
        this.token = token;
    }

    public long getBusiId() {
        return busiId;
    }

    public String getToken() {
        return token;
    }
}
