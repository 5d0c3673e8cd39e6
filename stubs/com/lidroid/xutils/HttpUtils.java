// Stand-in for the xUtils HTTP helper (com.lidroid.xutils.HttpUtils), which no registry serves:
// only the file download that the app calls, handed on to OkHttp. The callback runs on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import net.velrotia.http.BackendOverride;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads through one shared OkHttp client that runs every request through the BackendOverride
 * interceptor, then posts the outcome to the main looper; unlike xUtils, download returns nothing
 * that could cancel the request.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    static {
        CLIENT.interceptors().add(new BackendOverride());
    }
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Saves the body of a GET of url to the file target. */
    public void download(String url, final String target, final RequestCallBack<File> callback) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                fail(new HttpException(e.getMessage(), e), callback);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.body().close();
                    fail(new HttpException(response.code() + " " + response.message(), null), callback);
                    return;
                }
                final File file = new File(target);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    fail(new HttpException(e.getMessage(), e), callback);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new ResponseInfo<>(file));
                    }
                });
            }
        });
    }

    private void fail(final HttpException e, final RequestCallBack<File> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e, e.getMessage());
            }
        });
    }
}
