/*
 * Runs a second singleton OkHttpClient, like HttpProvider but with its own token flow.
 * setOkHttpClient installs timeouts, an SSL socket factory, a header interceptor and an
 * authenticator. Besides logging out on an unauthorStatus header, the authenticator fetches a new
 * access token with client credentials and retries the failed request with it. The token is kept
 * both in mToken and in preferences: setToken writes both, and getToken reads preferences only
 * when mToken is empty, each under the class lock. enqueue supplies the Context and app version
 * that the interceptor and the token methods read.
 */
package net.velrotia.http;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpProviderShenzhen {
    /**
     * Connect and read timeout in milliseconds: 60000 is 60 seconds.
     */
    private static final int TIME_OUT = 60000;
    private static HttpProviderShenzhen instance;
    private Context context;
    private String mToken;
    /**
     * Null until the first enqueue reads the package versionName. The interceptor sends it as the
     * version header.
     */
    private String version;
    private OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Interceptors run in the order they are added, so the header interceptor runs before
     * BackendOverride.
     */
    private HttpProviderShenzhen() {
        setOkHttpClient(okHttpClient);
        okHttpClient.interceptors().add(new BackendOverride());
    }

    public static HttpProviderShenzhen getInstance() {
        // Creates the instance lazily. If construction throws, the exception is printed and null
        // is returned.
        try {
            if (instance == null) {
                instance = new HttpProviderShenzhen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Returns mToken, loading it only when empty from the same preference file and EXPIRES_IN key
     * that setToken writes. It gives null when nothing is stored, and it needs context to have
     * been set by enqueue.
     */
    private String getToken() {
        synchronized (HttpProviderShenzhen.class) {
            if (TextUtils.isEmpty(mToken)) {
                mToken = net.velrotia.http.util.PrefsUtil.getString(
                        (context.getSharedPreferences("XCR_HTTP",
                                Activity.MODE_PRIVATE)),
                        "EXPIRES_IN", null);
            }
            return mToken;
        }
    }

    /**
     * Counts this response plus every earlier one in its priorResponse chain. The authenticator
     * uses this number to cap retries.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }

        return result;
    }

    private void setOkHttpClient(OkHttpClient client) {
        try {
            //用系统默认的证书信任管理器创建一个ssl套接字工厂。
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new java.security.SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            client.setConnectTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
            client.setReadTimeout(TIME_OUT, TimeUnit.MILLISECONDS);

            client.setSslSocketFactory(sslSocketFactory);

            client.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    try {
                        Request originalRequest = chain.request();

                        // The token-endpoint request made by the authenticator passes through
                        // unchanged. That way it keeps its Basic credentials and gets no bearer
                        // header.
                        if (TextUtils.equals(originalRequest.urlString(), "https://oauth.example/oauth/token")) {
                            return chain.proceed(originalRequest);
                        }

                        Request.Builder requestBuilder = originalRequest.newBuilder()
                                .url(originalRequest.urlString())
                                .addHeader("X-Resource-Version", "1");

                        // Method and body are re-applied only when there is a body. A bodyless
                        // request keeps the copied method.
                        if (originalRequest.body() != null) {
                            requestBuilder.method(originalRequest.method(), originalRequest.body());
                        }

                        requestBuilder.addHeader("clienttype", "android");
                        // version is null if no enqueue has run yet.
                        requestBuilder.addHeader("version", version);
                        requestBuilder.addHeader("systemtype", "garage");

                        // The userToken stored in preferences is sent as the Authorization header
                        // here.
                        String token = net.velrotia.http.util.PrefsUtil.getString(
                                (context.getSharedPreferences("XCR_HTTP",
                                        Activity.MODE_PRIVATE)),
                                "userToken", "");

                        if (!TextUtils.isEmpty(token)) {
                            requestBuilder.addHeader("Authorization",
                                    "Bearer " + token);
                        }

                        return chain.proceed(requestBuilder.build());
                    } catch (IOException e) {
                        throw e;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return null;
                }
            });

            client.setAuthenticator(new Authenticator() {
                @Override
                public Request authenticate(Proxy proxy, Response response) {
                    // Acts only when unauthorStatus is present and is not 10001. The value 49997
                    // calls loginOutAccount and any other value calls loginOut. Either way no
                    // retry follows.
                    if (!TextUtils.isEmpty(response.header("unauthorStatus"))
                            && !TextUtils.equals("10001", response.header("unauthorStatus"))) {

                        //返回的状态值为49997是账号下线
                        if (TextUtils.equals(response.header("unauthorStatus"), "49997")) {
                            try {
                                Class cls = Class.forName("net.velrotia.xmall.util.LoginUtil");
                                Method method = cls.getDeclaredMethod("loginOutAccount");
                                method.invoke(cls);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {

                            try {
                                Class cls = Class.forName("net.velrotia.xmall.util.LoginUtil");
                                Method method = cls.getDeclaredMethod("loginOut");
                                method.invoke(cls);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return null;
                    }

                    // The class lock serializes refreshes across threads and guards mToken
                    // together with getToken and setToken.
                    synchronized (HttpProviderShenzhen.class) {
                        // Stops once the chain holds three responses. The first 401 counts 1 and
                        // is retried, the retry's 401 counts 2 and is retried, and a third 401
                        // counts 3 and is returned to the caller.
                        if (responseCount(response) >= 3) {
                            return null;
                        }

                        // Cleared so that getToken reloads from preferences. If the refresh below
                        // fails, that gives the previously stored value.
                        mToken = null;
                        // A client_credentials grant authenticated with Basic credentials from
                        // Security's username and password.
                        String loginCredentials = Credentials.basic(Security.getUsername(), Security.getPassword());
                        RequestBody formBody = new FormEncodingBuilder()
                                .add("grant_type", "client_credentials")
                                .build();
                        Request request = new Request.Builder()
                                .post(formBody)
                                .url("https://oauth.example/oauth/token")
                                .header("Authorization", loginCredentials)
                                .build();

                        try {
                            // Synchronous call on the same client, made on the thread of the
                            // failing call. The interceptor lets this URL through untouched.
                            Response res = getOkHttpClient().newCall(request).execute();

                            if (res.isSuccessful()) {
                                String authorization = res.body().string();
                                TokenEntity tokenEntity = new Gson().fromJson(authorization, TokenEntity.class);
                                // The stored value already carries the lowercase bearer prefix, so
                                // the retry uses it as the header value as is.
                                authorization = "bearer " + tokenEntity.getAccess_token();
                                setToken(tokenEntity, authorization);
                            } else {
                                // Closes the body of an unsuccessful refresh to release the
                                // connection.
                                res.body().close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Request originalRequest = response.request();
                        // The retry carries getToken's value: the new token, or the stored one if
                        // the refresh failed. With neither, no retry is made.
                        String token = getToken();
                        if (token == null) {
                            return null;
                        }
                        // header() replaces any Authorization value already present with the
                        // token, while addHeader appends another X-Resource-Version.
                        Request.Builder requestBuilder = originalRequest.newBuilder()
                                .addHeader("X-Resource-Version", "1")
                                .header("Authorization", token);

                        // The body is re-applied so a POST is retried with the same method and
                        // content.
                        if (originalRequest.body() != null) {
                            requestBuilder.method(originalRequest.method(), originalRequest.body());
                        }

                        return requestBuilder.build();
                    }
                }

                @Override
                public Request authenticateProxy(Proxy proxy, Response response) {
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the token in the file and key that getToken reads, then caches it in mToken.
     * tokenEntity is not read.
     */
    private void setToken(TokenEntity tokenEntity, String token) {
        net.velrotia.http.util.PrefsUtil.putString((context.getSharedPreferences(PrefsUtil.PREFS_NAME,
                Activity.MODE_PRIVATE)), "EXPIRES_IN", token);
        mToken = token;
    }

    public void cancelRequest(Object tag) {
        okHttpClient.cancel(tag);
    }

    /**
     * Sets context on every call and sets version only once. If the package lookup throws
     * NameNotFoundException, version becomes a fixed fallback and the request is not enqueued. Any
     * other exception is printed, and the request is also skipped. Neither path calls
     * responseCallback.
     */
    public void enqueue(Request request, Callback responseCallback, Context context) {
        try {
            this.context = context;

            if (version == null) {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }

            okHttpClient.newCall(request).enqueue(responseCallback);
        } catch (PackageManager.NameNotFoundException e) {
            version = "未知";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also used by the authenticator for the synchronous token request.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
