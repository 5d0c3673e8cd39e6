/*
 * Holds one shared OkHttpClient for the process and sends requests through it asynchronously. The
 * private constructor sets up timeouts, an SSL socket factory, a header-adding interceptor and an
 * authenticator, then appends a BackendOverride interceptor after them. enqueue stores the
 * caller's Context and fills in the app version on first use. The header interceptor later reads
 * both, so context must already be set when a call runs. The authenticator reacts to an
 * unauthorStatus response header by calling a logout method found by reflection, and it never
 * retries a request.
 */
package net.velrotia.http;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpProvider {
    /**
     * Connect and read timeout in milliseconds: 60000 is 60 seconds.
     */
    private static final int TIME_OUT = 60000;
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static HttpProvider instance;
    /**
     * Static and filled once by getBaseUrl, so the first URL passed decides the value for the rest
     * of the process.
     */
    private static String baseUrl;
    private Context context;
    private String mToken;
    /**
     * Placeholder until enqueue reads the package versionName. The interceptor sends it as the
     * version header.
     */
    private String version = "unknown";
    private OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Interceptors run in the order they are added, so the header interceptor from setOkHttpClient
     * runs before BackendOverride.
     */
    private HttpProvider() {
        setOkHttpClient(okHttpClient);
        okHttpClient.interceptors().add(new BackendOverride());
    }

    /**
     * 根据请求的地址返回请求的BASEURL
     */
    private static String getBaseUrl(String url){
        // Resolved only on the first call, so later calls return the cached value whatever url
        // they pass, and url must be non-null that first time. The test prefix selects the test
        // host. Otherwise the static BASE_URL field of a class looked up by name is read, and any
        // failure falls back to the default host.
        if(baseUrl == null){
            if(url.startsWith("https://testapi")){
                baseUrl = "https://testapi.example:9443";
            }else{
                try {
                    Class cls = Class.forName("net.velrotia.supplier.application.Url.Supplier");
                    Field field =  cls.getDeclaredField("BASE_URL");
                    baseUrl = (String)field.get(null);
                } catch (Exception e) {
                    baseUrl = "https://api.example";
                }
            }
        }

        return baseUrl;
    }

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized HttpProvider getInstance() {
        if (instance == null) {
            instance = new HttpProvider();
        }

        return instance;
    }

    private String getToken() {
        // When enqueue has not set a Context yet, this tries to get one from a static getInstance
        // on a class looked up by name. Reflection failures are only printed and leave context
        // null.
        if (context == null) {
            try {
                Class cls = Class.forName("net.velrotia.supplier.application.SupplierApplication");
                Method method = cls.getMethod("getInstance");
                context = (Context) method.invoke(null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // Locks the class object, which is the same monitor the static synchronized getInstance
        // uses. Preferences are read only while mToken is empty, so a cached token is returned
        // without touching storage.
        synchronized (HttpProvider.class) {
            if (TextUtils.isEmpty(mToken)) {
                mToken = PrefsUtil.getString(
                        (context.getSharedPreferences(PrefsUtil.PREFS_NAME,
                                Activity.MODE_PRIVATE)),
                        PrefsUtil.KEY_EXPIRES_IN, "");
            }
            return mToken;
        }
    }

    /**
     * Counts this response plus every earlier one in its priorResponse chain. For example, a
     * response reached after two earlier attempts walks two links: 1 + 2 = 3.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }

        return result;
    }

    /**
     * Any exception during setup is printed, and the steps after it are skipped. For example, if
     * SSLContext.getInstance throws, the client gets no timeouts, interceptor or authenticator
     * from here.
     */
    private void setOkHttpClient(OkHttpClient client) {
        try {
            //用系统默认的证书信任管理器创建一个ssl套接字工厂。
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new java.security.SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            client.setConnectTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
            client.setReadTimeout(TIME_OUT, TimeUnit.MILLISECONDS);

            client.setSslSocketFactory(sslSocketFactory);

            // Runs for every call. It rebuilds the request with the same URL, adds the
            // resource-version and fixed client headers plus version, and adds a bearer header
            // when a userToken is stored.
            client.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    originalRequest.urlString();
                    Request.Builder requestBuilder = originalRequest.newBuilder()
                            .url(originalRequest.urlString())
                            .addHeader("X-Resource-Version", "1");

                    // Method and body are re-applied only when there is a body. A bodyless request
                    // keeps the method copied by newBuilder.
                    if (originalRequest.body() != null) {
                        requestBuilder.method(originalRequest.method(), originalRequest.body());
                    }

                    requestBuilder.addHeader("clienttype", "android");
                    requestBuilder.addHeader("systemtype", "supplier");
                    requestBuilder.addHeader("version", version);

                    // The token is read from preferences on each request, so a newly stored
                    // userToken takes effect at once. This dereferences context, so it must have
                    // been set.
                    String mytoken = net.velrotia.http.util.PrefsUtil.getString(
                            (context.getSharedPreferences("XCR_HTTP",
                                    Activity.MODE_PRIVATE)),
                            "userToken", "");
                    if (!TextUtils.isEmpty(mytoken)) {
                        requestBuilder.addHeader("ProxyAuthorization",
                                "Bearer " + mytoken);
                    }

                    return chain.proceed(requestBuilder.build());
                }
            });

            // OkHttp calls this on a 401 response. Returning null hands the 401 to the caller
            // without a retry, and every path here returns null.
            client.setAuthenticator(new Authenticator() {
                @Override
                public Request authenticate(Proxy proxy, Response response) {

                    // Acts only when unauthorStatus is present and is not 10001. The value 49997
                    // calls loginOutAccount and any other value calls loginOut. Reflection
                    // failures are printed and ignored.
                    if (!TextUtils.isEmpty(response.header("unauthorStatus"))
                            && !TextUtils.equals("10001", response.header("unauthorStatus"))) {

                        //返回的状态值为49997是账号下线
                        if (TextUtils.equals(response.header("unauthorStatus"), "49997")) {
                            try {
                                Class cls = Class.forName("net.velrotia.supplier.util.LoginUtil");
                                Method method = cls.getDeclaredMethod("loginOutAccount");
                                method.invoke(cls);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Class cls = Class.forName("net.velrotia.supplier.util.LoginUtil");
                                Method method = cls.getDeclaredMethod("loginOut");
                                method.invoke(cls);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return null;
                    }

                    return null;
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
     * Writes the token under the expires-in key and caches it in mToken. tokenEntity is not read.
     */
    private void setToken(TokenEntity tokenEntity, String token) {
        PrefsUtil.putString((context.getSharedPreferences(PrefsUtil.PREFS_NAME,
                Activity.MODE_PRIVATE)), PrefsUtil.KEY_EXPIRES_IN, token);
        mToken = token;
    }

    /**
     * Cancels the calls whose request tag equals tag. RestRequest sets that tag from its flag.
     */
    public void cancelRequest(Object tag) {
        okHttpClient.cancel(tag);
    }

    public void enqueue(Request request, Callback responseCallback, Context context) {
        // Overwrites the shared context on every call, so the interceptor uses the most recent
        // caller's Context.
        this.context = context;
        // The lookup runs only while version is still the placeholder. A failure or a null
        // PackageInfo leaves it unchanged, so the next call tries again.
        if(version.equals("unknown")) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                if(packageInfo != null) {
                    this.version = packageInfo.versionName;
                }
            } catch (Exception e) {

            }
        }
        // Asynchronous: the callback runs on an OkHttp worker thread, not on the caller's thread.
        okHttpClient.newCall(request).enqueue(responseCallback);
    }

    /**
     * Gives access to the shared client. Calls made on it directly skip enqueue, so they do not
     * set context or version.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
