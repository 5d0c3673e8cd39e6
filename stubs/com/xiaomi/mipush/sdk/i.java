/* Stand-in for the Xiaomi push SDK, which no registry serves: no push service runs here; the receiver gets what a broadcast carries. */
package com.xiaomi.mipush.sdk;

/** A push message; c() is its content. */
public class i {
    private final String content;

    public i(String content) {
        this.content = content;
    }

    public String c() {
        return content;
    }

    @Override
    public String toString() {
        return "content={" + content + "}";
    }
}
