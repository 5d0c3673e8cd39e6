/* Stand-in for the Xiaomi push SDK, which no registry serves: no push service runs here; the receiver gets what a broadcast carries. */
package com.xiaomi.mipush.sdk;

/** A push message; getContent() is its content. */
public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "content={" + content + "}";
    }
}
