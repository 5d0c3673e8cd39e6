package net.velrotia.supplier.util;

/**
 * Receives the chat account lookup of EaseAccountCheckUtil: flag tells whether it found one.
 */
public interface EaseAccountCallBack<T> {
    void finishHttp(T t, boolean flag);
}
