/*
 * Builds an OkHttp GET, form POST or JSON POST from a validated Builder and enqueues it through
 * HttpProviderShenzhen. Each outcome of the exchange is mapped to one callback event, posted
 * through a single static Handler. A call to request drives the callback through onStart, then at
 * most one onSuccess or onFailure, and finally onFinish with the builder's tags. The Builder's
 * parseStringToJson converts a successful body into the clazz instance. The outer request object
 * and its inner callbacks share the stored callback field and the Builder's url, tags and context.
 */
package net.velrotia.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.velrotia.http.logger.Logger;
import net.velrotia.http.vo.BaseVO;

public class RestRequestShenzhen {

    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * One shared Gson instance is used for JSON request bodies and for reading error bodies as
     * BaseVO.
     */
    private static final Gson GSON = new Gson();
    /**
     * A no-argument Handler binds to the Looper of the thread that first initializes this class.
     * Every callback event from any request is posted to that thread.
     */
    private static final Handler HANDLER = new Handler();

    /**
     * Set by request and read by the network callbacks when they run, so they report to whichever
     * callback the latest request call stored.
     */
    private RestCallback callback;
    private Builder builder;

    private RestRequestShenzhen(Builder builder) {
        this.builder = builder;
    }

    /**
     * A null flag is ignored. Otherwise the flag is passed to the provider, which matches the tag
     * set on each request from Builder.flag.
     */
    public static void cancelRequest(String reqFlag) {
        if (reqFlag != null) {
            HttpProviderShenzhen.getInstance().cancelRequest(reqFlag);
        }
    }

    public void request(final RestCallback callback) {

        try{

            // The tag is the Builder's requestFlag string, the value cancelRequest later hands to
            // the provider.
            Request.Builder builder = new Request.Builder()
                    .url(this.builder.url)
                    .tag(this.builder.requestFlag);

            Logger.i(this.builder.url);

            // 2 = 表单POST, 3 = JSON POST, 其余为GET
            switch (this.builder.method) {

                // Method 2 sends a form. A List value becomes repeated fields with the same key,
                // so {"ids": [1, 2]} yields ids=1 and ids=2.
                case 2:
                    FormEncodingBuilder formBuilder = new FormEncodingBuilder();
                    Set<Map.Entry<String, Object>> set = this.builder.paramsMap.entrySet();
                    for (Map.Entry<String, Object> entry : set) {

                        String key = entry.getKey();
                        Object value = entry.getValue();

                        if (value instanceof List) {
                            for (int i = 0; i < ((List) value).size(); i++) {
                                formBuilder.add(key, String.valueOf(((List) value).get(i)));
                            }
                        } else {
                            // String.valueOf turns a null value into the text "null" rather than
                            // failing.
                            formBuilder.add(key, String.valueOf(value));
                        }
                    }

                    builder.post(formBuilder.build());

                    break;

                case 3:

                    // Method 3 serializes jsonObj with Gson. A null jsonObj becomes the JSON
                    // literal null.
                    RequestBody body = RequestBody.create(JSON, GSON.toJson(this.builder.jsonObj));
                    builder.post(body);

                    break;

                // build admits only 1, 2 and 3, so this branch is reached only for method 1.
                default:
                    builder.get();
                    break;
            }

            final Request request = builder.build();

            // The callback is stored before onStart, so a failure that reaches the catch block may
            // have occurred before or after onStart.
            this.callback = callback;
            this.callback.onStart();

            HttpProviderShenzhen.getInstance()
                    .enqueue(request, new com.squareup.okhttp.Callback() {

                        @Override
                        public void onFailure(final Request request, final IOException e) {

                            // The failure is logged and reported on the Handler's thread, followed
                            // by onFinish in the same runnable, so the two always run back to
                            // back.
                            HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.e(RestRequestShenzhen.this.builder.url+"  ----->" + request.urlString() + " -----> " + e.getMessage() + " : " + request.tag());
                                    RestRequestShenzhen.this.callback.onFailure("网络出现异常");
                                    RestRequestShenzhen.this.callback.onFinish(RestRequestShenzhen.this.builder.tags);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {

                            try{
                                // A null response reports a failure and returns early. The finally
                                // block still posts onFinish, and it skips closing because there
                                // is no body.
                                if (response == null) {
                                    HANDLER.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            RestRequestShenzhen.this.callback.onFailure("请检查网络是否畅通");
                                        }
                                    });
                                    return;
                                }

                                Logger.i("code:" + response.code());
                                if (response.isSuccessful()) {

                                    // Reading the body as a string consumes it. That is why each
                                    // branch reads it at most once before the finally block closes
                                    // it.
                                    String jsonString = response.body().string();

                                    if (!TextUtils.isEmpty(jsonString)) {
                                        try {
                                            // On success the parsed object is posted first, and
                                            // the finally block posts onFinish afterwards to the
                                            // same Handler, so onSuccess runs before onFinish. If
                                            // parsing throws, a generic server error is reported
                                            // instead.
                                            RestRequestShenzhen.this.builder.parseStringToJson(jsonString, RestRequestShenzhen.this.callback);
                                        } catch (Exception e) {
                                            Logger.e("请求%s", response.request().urlString());
                                            e.printStackTrace();
                                            HANDLER.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RestRequestShenzhen.this.callback.onFailure("服务器异常，请稍后再试");
                                                }
                                            });
                                        }
                                        Logger.json(RestRequestShenzhen.this.builder.url+"  ----->" + jsonString);
                                    } else {
                                        Logger.e("请求%s时，服务器返回空数据", response.request().urlString());
                                        HANDLER.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                RestRequestShenzhen.this.callback.onFailure("服务器异常，请稍后再试");
                                            }
                                        });
                                    }
                                } else if (response.code() == 400 || response.code() == 500) {
                                    // For 400 and 500, the body is read as a BaseVO so the
                                    // server's own message can be shown. A null msg, an empty body
                                    // or an unparseable body falls back to the generic server
                                    // error.
                                    final String jsonString = response.body().string();
                                    if (!TextUtils.isEmpty(jsonString)) {

                                        try {
                                            final BaseVO t = GSON.fromJson(jsonString, BaseVO.class);
                                            HANDLER.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (t.getMsg() != null) {
                                                        RestRequestShenzhen.this.callback.onFailure(t.getMsg());
                                                    } else {
                                                        RestRequestShenzhen.this.callback.onFailure("服务器异常，请稍后再试");
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            Logger.e("请求%s", response.request().urlString());
                                            e.printStackTrace();
                                            HANDLER.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RestRequestShenzhen.this.callback.onFailure("服务器异常，请稍后再试");
                                                }
                                            });
                                        }
                                        Logger.json(RestRequestShenzhen.this.builder.url+"  ----->" + jsonString);
                                    } else {
                                        Logger.e("请求%s时，服务器返回空数据", response.request().urlString());
                                        HANDLER.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                RestRequestShenzhen.this.callback.onFailure("服务器异常，请稍后再试");
                                            }
                                        });
                                    }
                                } else if (response.code() == 504) {
                                    // A 504 maps to the timeout message.
                                    HANDLER.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            RestRequestShenzhen.this.callback.onFailure("服务器异常请求超时");
                                        }
                                    });
                                } else if (response.code() == 401) {
                                    // A 401 posts an empty runnable, so the caller sees no
                                    // onFailure and only onFinish.
                                    HANDLER.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 401 时不做提示
                                        }
                                    });
                                } else {
                                    // Any other unsuccessful code, such as 404, gets the generic
                                    // server error.
                                    HANDLER.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            RestRequestShenzhen.this.callback.onFailure("服务器异常，请稍后再试");
                                        }
                                    });
                                }
                            }finally {
                                // This runs for every response path, including the early return,
                                // so each enqueued request that reaches onResponse ends with
                                // exactly one onFinish.
                                HANDLER.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RestRequestShenzhen.this.callback.onFinish(RestRequestShenzhen.this.builder.tags);
                                    }
                                });
                                if (response != null && response.body() != null) {
                                    response.body().close();
                                }
                            }

                        }
                    }, this.builder.context);
        }catch (Exception e){
            // Exceptions while building or enqueuing, such as an invalid url, are printed and
            // reported through onFailure and onFinish.
            e.printStackTrace();
            // This catch uses the callback parameter rather than the field, since the field may
            // not be set yet when the exception occurs.
            if (callback != null) {
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure("网络出现异常");
                        callback.onFinish(RestRequestShenzhen.this.builder.tags);
                    }
                });
            }
        }

    }


    /**
     * Collects the request settings. build validates them, and the request object then reads the
     * fields directly while sending and parsing.
     */
    public static class Builder<T> {

        String requestFlag;
        Context context;
        /**
         * -1 means unset, so build rejects a Builder whose method was never set.
         */
        int method = -1;
        Object jsonObj;
        String url;
        Object[] tags;
        Map<String, Object> paramsMap;
        Class<T> clazz;

        /**
         * Unlike RestRequestBuilder, there is no Looper check and method 3 is accepted. Checks run
         * in the order clazz, url, method, params.
         */
        public RestRequestShenzhen build() {

            if (clazz == null) {
                throw new IllegalArgumentException("参数clazz不能为null");
            }

            if (url == null) {
                throw new IllegalArgumentException("参数url不能为null");
            }

            // 2 = 表单POST, 1 = GET, 3 = JSON POST
            if (method != 2 && method != 1 && method != 3) {
                throw new IllegalArgumentException("不支持该请求方法");
            }

            // Only the form POST requires paramsMap. Method 3 is not checked for a jsonObj.
            if (method == 2 && paramsMap == null) {
                throw new IllegalArgumentException("POST请求时，参数paramsMap不能为null");
            }

            return new RestRequestShenzhen(this);
        }

        public Builder clazz(Class<T> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder flag(String flag) {
            this.requestFlag = flag;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder paramJSON(Object obj) {
            this.jsonObj = obj;
            return this;
        }

        public Builder params(Map<String, Object> paramsMap) {
            // The map is logged before it is stored, so passing null throws NullPointerException
            // here.
            Logger.i(paramsMap.toString());
            this.paramsMap = paramsMap;
            return this;
        }

        /**
         * Parses on the OkHttp callback thread and posts only the result. A Gson exception
         * propagates to onResponse, which reports a failure.
         */
        void parseStringToJson(final String jsonString, final RestCallback callback) throws Exception {

            final T t = GSON.fromJson(jsonString, clazz);
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(t);
                }
            });
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder tags(Object... tags) {
            this.tags = tags;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
