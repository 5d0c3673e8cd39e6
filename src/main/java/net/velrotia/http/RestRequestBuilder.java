/*
 * Validates request settings gathered by chained setters and hands the whole builder to
 * RestRequestUploadImpl. That class reads the package-private fields directly, and calls
 * parseStringToJson to turn a response body into a clazz instance that is posted to the callback.
 */
package net.velrotia.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.Map;

public class RestRequestBuilder<T> {

    private static final Gson GSON = new Gson();

    Object requestFlag;
    Context context;
    /**
     * -1 means unset, so build rejects a builder whose method was never set; only 1 and 2 pass.
     */
    int method = -1;
    String url;
    Object[] tags;
    Map<String, String> paramsMap;
    Class<T> clazz;

    public RestRequestUpload build() {

        if (clazz == null) {
            throw new IllegalArgumentException("参数clazz不能为null");
        }

        if (url == null) {
            throw new IllegalArgumentException("参数url不能为null");
        }

        // 2 = POST, 1 = GET
        if (method != 2 && method != 1) {
            throw new IllegalArgumentException("不支持该请求方法");
        }

        if (method == 2 && paramsMap == null) {
            throw new IllegalArgumentException("POST请求时，参数paramsMap不能为null");
        }

        // The calling thread must have a Looper, as the main thread does; a plain worker thread
        // gets null here and build throws.
        if (Looper.myLooper() == null) {
            throw new RuntimeException("不能在非UI线程下执行");
        }

        return new RestRequestUploadImpl(this);
    }

    public RestRequestBuilder clazz(Class clazz) {
        this.clazz = clazz;
        return this;
    }

    public RestRequestBuilder method(int method) {
        this.method = method;
        return this;
    }

    public RestRequestBuilder params(Map<String, String> paramsMap) {
        this.paramsMap = paramsMap;
        return this;
    }

    /**
     * Parsing runs on the calling thread, so a Gson failure propagates to the caller before
     * anything is posted; only a parsed result reaches onSuccess on the handler's thread.
     */
    void parseStringToJson(final String jsonString, final RestCallback callback, Handler handler) throws Exception {

        final T t = GSON.fromJson(jsonString, clazz);

        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(t);
            }
        });
    }

    public RestRequestBuilder requestFlag(Object requestFlag) {
        this.requestFlag = requestFlag;
        return this;
    }

    public RestRequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RestRequestBuilder tags(Object... tags) {
        this.tags = tags;
        return this;
    }

    public RestRequestBuilder url(String url) {
        this.url = url;
        return this;
    }
}
