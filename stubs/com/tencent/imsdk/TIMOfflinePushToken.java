/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

/** A vendor push token (busiId names the vendor's certificate) reported for offline pushes. */
public class TIMOfflinePushToken {
    private final String token;

    public TIMOfflinePushToken(long busiId, String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
