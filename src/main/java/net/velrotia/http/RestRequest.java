/*
 * Builds an OkHttp request from a Builder's settings, sends it through the HttpProvider singleton
 * and reports the outcome to a RestCallback. onStart runs on the caller's thread. Every later
 * callback is posted to the static Handler: onSuccess or onFailure, then onFinish with the
 * Builder's tags. A successful body is parsed by Gson into the Builder's clazz. An error body is
 * read as BaseVO to take a server message.
 */
package net.velrotia.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.velrotia.http.vo.BaseVO;

public class RestRequest<T> {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created when the class loads, so it binds to the Looper of the loading thread, which must
     * have one. Every callback is posted there.
     */
    private static final Handler handler = new Handler();
    private static final Gson gson = new Gson();
    private RestCallback callback;
    private Builder builder;

    private RestRequest(Builder builder) {
        this.builder = builder;
    }

    /**
     * Cancels by the flag given to Builder.flag, which request sets as the OkHttp tag. A null flag
     * is ignored.
     */
    public static void cancelRequest(String requestFlag) {
        if (requestFlag != null) {
            HttpProvider.getInstance().cancelRequest(requestFlag);
        }
    }

    public void request(RestCallback callback) {
        Request.Builder requestBuilder = new Request.Builder()
                .url(builder.url)
                .tag(builder.requestFlag);

        // method: 1 为GET，2 为表单POST，3 为JSON POST
        if (builder.method == 2) {
            FormEncodingBuilder build = new FormEncodingBuilder();
            StringBuilder sb = new StringBuilder();

            // Each entry becomes a form field. A List value adds the key once per element, so
            // ids=[1,2] gives ids=1&ids=2. Other values go through String.valueOf, so a null value
            // is sent as the text null.
            for (Object item : builder.paramsMap.entrySet()) {
                Map.Entry pair = (Map.Entry) item;
                String key = (String) pair.getKey();
                Object value = pair.getValue();


                if(value instanceof List){
                    for(int i=0;i<((List)value).size();i++){
                        build.add(key,((List)value).get(i)+"");
                    }
                }else {
                    build.add(key, String.valueOf(value));
                }

                sb.append(key + " : " + value + "\n");
            }

            Logger.d("params:\n" + sb.toString());

            requestBuilder.post(build.build());
        } else if(builder.method == 3){
            // An unset jsonObj serializes to the JSON text null.
            RequestBody body = RequestBody.create(JSON, gson.toJson(builder.jsonObj));
            requestBuilder.post(body);
        } else {
            // Method 1, since build rejects any value other than 1, 2 or 3.
            requestBuilder.get();
        }

        Request request = requestBuilder.build();
        this.callback = callback;
        // Runs synchronously before the call is enqueued.
        this.callback.onStart();

        // HttpProvider reads its package version and preferences through builder.context.
        HttpProvider.getInstance().enqueue(request, new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For a network failure, this posts onFailure with the exception message,
                        // or a fixed message when the exception is null, and then onFinish.
                        callback.onFailure(e == null ? "请求失败" : e.getMessage());
                        callback.onFinish(builder.tags);
                    }
                });
            }

            @Override
            public void onResponse(final Response response) throws IOException {
                // Built before the body is read so the posted runnables can use it. For example, a
                // 500 with message Internal Server Error gives code:500, message:Internal Server
                // Error.
                final String errorMsg = "code:" + response.code() + ", message:" + response.message();
                // Info level, so this is written only in debug mode.
                Logger.i(response.toString());

                try {
                    // The body can be read only once. Any exception escaping these branches is
                    // logged and reported as a failure, and the finally still posts onFinish once.
                    final String result = response.body().string();

                    if (response.isSuccessful()) {
                        if(!TextUtils.isEmpty(result)) {
                            try {
                                // Parsing runs on the OkHttp thread. onSuccess is posted only if
                                // Gson succeeds; otherwise the catch below posts a parse-failure
                                // message.
                                builder.parseStringToJson(result, callback);
                            } catch (Exception e) {
                                Logger.e("请求%s", response.request().urlString());
                                e.printStackTrace();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFailure("数据解析异常");
                                    }
                                });
                            }

                            Logger.i(result);
                        } else {
                            Logger.e("supplier:请求%s时，服务器返回空数据", response.request().urlString());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure("服务器异常，请稍后再试");
                                }
                            });
                        }
                    } else {
                        if(!TextUtils.isEmpty(result)) {
                            try {
                                // A non-2xx body is parsed as BaseVO. Its msg, when non-null, is
                                // shown in place of errorMsg.
                                final BaseVO baseVO = gson.fromJson(result, BaseVO.class);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(baseVO.getMsg() != null){
                                            callback.onFailure(baseVO.getMsg());
                                        } else {
                                            callback.onFailure(errorMsg);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                Logger.e("请求%s", response.request().urlString());
                                e.printStackTrace();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFailure(errorMsg);
                                    }
                                });
                            }

                            Logger.i(result);
                        } else {
                            Logger.e("请求%s时，服务器返回空数据", response.request().urlString());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure(errorMsg);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    Logger.e("请求%s", response.request().urlString());
                    e.printStackTrace();
                    // Falls back to a fixed message when the exception has none.
                    final String failMsg = e.getMessage() == null ? "请求失败" : e.getMessage();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(failMsg);
                        }
                    });
                } finally {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(builder.tags);
                        }
                    });
                }
            }
        }, builder.context);
    }

    /**
     * Holds the request settings. The fields are package-private, so RestRequest reads them
     * directly, and method defaults to 1 (GET).
     */
    public static class Builder<T> {
        String requestFlag;
        String url;
        int method = 1;
        Map<String, Object> paramsMap;
        Object jsonObj;
        Class<T> clazz;

        Context context;

        Object[] tags;

        public Builder url(String url) {
            // Only spaces are encoded and other characters pass through. A null url throws here,
            // before build's own check.
            this.url = url.replaceAll(" ", "%20");
            return this;
        }

        public Builder clazz(Class clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder flag(String requestFlag) {
            this.requestFlag = requestFlag;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.paramsMap = params;
            return this;
        }

        public Builder paramJSON(Object jsonObj) {
            this.jsonObj = jsonObj;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        /**
         * 附加变量
         */
        public Builder tags(Object... tags) {
            // Passed back unchanged to onFinish for every outcome.
            this.tags = tags;
            return this;
        }

        public Builder setContext(Context context){
            this.context = context;

            return this;
        }

        /**
         * Checks before building: clazz and url are required, method must be 1, 2 or 3, and a form
         * POST needs paramsMap. A JSON POST is not checked for jsonObj.
         */
        public RestRequest build() {
            if (clazz == null) {
                throw new IllegalArgumentException("参数clazz不能为null");
            }

            if (url == null) {
                throw new IllegalArgumentException("参数url不能为null");
            }

            if (method != 2 && method != 1 && method != 3) {
                throw new IllegalArgumentException("不支持该请求方法");
            }

            if (method == 2 && paramsMap == null) {
                throw new IllegalArgumentException("POST请求时，参数paramsMap不能为null");
            }

            return new RestRequest(this);
        }

        /**
         * Throws before posting anything if Gson fails, which lets request report the parse
         * failure. An input of the literal null parses to null and is posted to onSuccess as such.
         */
        void parseStringToJson(String jsonStr, final RestCallback callback) throws Exception {
            final T json;
            json = gson.fromJson(jsonStr, clazz);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(json);
                }
            });
        }
    }
}
