package net.velrotia.http;

/**
 * Callback of a REST call. onStart runs on the caller's thread before the call is sent; the others
 * run on the main thread, onFinish last, with the tags given to the request's builder.
 */
public interface RestCallback<T> {
    void onStart();

    void onSuccess(T result);

    void onFailure(String msg);

    void onFinish(Object... tags);
}
