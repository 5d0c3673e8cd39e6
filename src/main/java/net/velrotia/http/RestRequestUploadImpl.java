/*
 * Sends requests configured by RestRequestBuilder through HttpProvider's shared client: form POST,
 * GET, or GET with a Cache-Control header. It also sends multipart uploads on a client obtained
 * from that provider. Responses are turned into callback events posted through one static Handler.
 * Each path calls onStart, then an outcome event, then onFinish with the builder's tags. Parsing
 * of successful bodies is delegated to the builder's parseStringToJson. Request, cache and upload
 * calls share the callback field that the network callbacks read when they run.
 */
package net.velrotia.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import net.velrotia.http.vo.BaseVO;

public class RestRequestUploadImpl implements RestRequestUpload {

    /**
     * Every File part in an upload is sent with this media type, whatever the file holds.
     */
    private static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("text/x-markdown; charset=utf-8");

    private static final Gson GSON = new Gson();

    /**
     * A no-argument Handler binds to the Looper of the thread that first initializes this class.
     * All callback events are posted there.
     */
    private static final Handler HANDLER = new Handler();

    private RestCallback callback;
    private RestRequestBuilder builder;

    RestRequestUploadImpl(RestRequestBuilder builder) {
        this.builder = builder;
    }

    /**
     * request and cacheRequest share this path. The caller's Request.Builder may already carry
     * headers, and this method adds the url, tag, method and body before enqueuing.
     */
    private void req(RestCallback callback, Request.Builder builder, Context context) {

        builder.url(this.builder.url).tag(this.builder.requestFlag);

        // 2 = POST
        if (this.builder.method == 2) {
            // Each map entry becomes one form field. The same pairs are also collected into a log
            // text of the form "key:value" lines under the url.
            FormEncodingBuilder formBuilder = new FormEncodingBuilder();

            Set<Map.Entry<String, String>> set = this.builder.paramsMap.entrySet();
            StringBuilder requestBuilder = new StringBuilder();
            requestBuilder.append("--url:");
            requestBuilder.append(this.builder.url);
            requestBuilder.append("\n--params:\n");
            for (Map.Entry<String, String> entry : set) {
                formBuilder.add(entry.getKey(), entry.getValue());

                requestBuilder.append(entry.getKey()+":"+entry.getValue());
                requestBuilder.append("\n");
            }
            Logger.i("--:\n"+requestBuilder.toString());
            builder.post(formBuilder.build());
        } else {
            // build admits only methods 1 and 2, so this branch is the GET.
            builder.get();
        }

        final Request request = builder.build();

        // The callback is stored before enqueuing, so the inner callbacks report to the latest
        // callback set on this object.
        this.callback = callback;
        this.callback.onStart();
        HttpProvider.getInstance().enqueue(request, new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(final Request request, final IOException e) {

                 // The exception message is passed as-is and may be null. The log call below
                 // substitutes an empty string only for the log line.
                 HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        RestRequestUploadImpl.this.callback.onFailure(e.getMessage());
                        RestRequestUploadImpl.this.callback.onFinish(RestRequestUploadImpl.this.builder.tags);
                    }
                 });

                String tips = e.getMessage();
                Logger.i("onFailure:%s;url:%s", (tips == null ? "" : tips), RestRequestUploadImpl.this.builder.url);
            }

            @Override
            public void onResponse(Response response) throws IOException {

                Logger.d("code:" + response.code());
                Logger.i("url:%s", response.request().urlString());

                try {
                    // Only 2xx codes count as success. An empty body reports a failure, and a
                    // parse exception reports a conversion failure.
                    if (response.isSuccessful()) {
                        String jsonString = response.body().string();
                        if (!TextUtils.isEmpty(jsonString)) {
                            try {
                                // parseStringToJson posts onSuccess to this same Handler before
                                // the finally block posts onFinish, so onSuccess runs first.
                                RestRequestUploadImpl.this.builder.parseStringToJson(jsonString, RestRequestUploadImpl.this.callback, HANDLER);
                            } catch (Exception e) {
                                HANDLER.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RestRequestUploadImpl.this.callback.onFailure("json转对象时发生异常");
                                    }
                                });
                            }
                        } else {
                            HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    RestRequestUploadImpl.this.callback.onFailure("服务器返回数据为空");
                                }
                            });
                        }
                        Logger.i(jsonString);
                    } else {

                        // For non-2xx codes the body is closed unread and a fixed message is
                        // reported.
                        response.body().close();
                        HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                RestRequestUploadImpl.this.callback.onFailure("响应码不在200-300之间");
                            }
                        });
                    }
                } finally {
                    // Posted on every response path, after any outcome event, so onFinish is
                    // always the last event.
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            RestRequestUploadImpl.this.callback.onFinish(RestRequestUploadImpl.this.builder.tags);
                        }
                    });
                }

            }
        }, context);
    }

    /**
     * A null cacheControl throws before anything is sent. The header is set first, and req then
     * adds url and body around it.
     */
    @Override
    public void cacheRequest(RestCallback callback, String cacheControl) {

        if (cacheControl == null) {
            throw new IllegalArgumentException("参数cacheControl不能为空");
        }

        Request.Builder builder = new Request.Builder();
        builder.header("Cache-Control", cacheControl);

        req(callback, builder, this.builder.context);
    }

    @Override
    public void cancelRequest() {
        // Cancels by the requestFlag set as each req request's tag. A null flag does nothing.
        if (builder.requestFlag != null) {
            HttpProvider.getInstance().cancelRequest(builder.requestFlag);
        }
    }

    @Override
    public void request(RestCallback callback) {
        req(callback, new Request.Builder(), builder.context);
    }

    /**
     * Builds a multipart form from paramsMap and sends it as a POST. It calls onStart first, so an
     * exception while building the body comes after onStart with no onFinish from this method.
     */
    @Override
    public void uploadFile(final RestCallback callback) {

        this.callback = callback;
        this.callback.onStart();

        // The upload runs on the client returned by clone() on the provider's client, not through
        // HttpProvider.enqueue.
        OkHttpClient fileUploadClient = HttpProvider.getInstance()
                .getOkHttpClient().clone();

        MultipartBuilder multipartBuilder = new MultipartBuilder();
        multipartBuilder.type(MultipartBuilder.FORM);

        Set<Map.Entry<String, Object>> set = this.builder.paramsMap.entrySet();
        StringBuilder requestBuilder = new StringBuilder();
        requestBuilder.append("--url:");
        requestBuilder.append(this.builder.url);
        requestBuilder.append("\n--params:\n");
        for (Map.Entry<String, Object> entry : set) {

            String key = entry.getKey();
            Object value = entry.getValue();

            // A File value becomes a file part named by the file. Any other value is sent as its
            // toString text, so a null value throws NullPointerException here.
            if (value instanceof File) {
                File file = (File) value;
                multipartBuilder.addFormDataPart(key, file.getName(), RequestBody.create(MEDIA_TYPE_MARKDOWN, file));
            } else {
                multipartBuilder.addFormDataPart(key, entry.getValue().toString());
            }

            requestBuilder.append(entry.getKey()+":"+entry.getValue());
            requestBuilder.append("\n");
        }
        Logger.i("--:\n"+requestBuilder.toString());

        RequestBody requestBody = multipartBuilder.build();

        // This request is built without a tag and without a Cache-Control header.
        Request request = new Request.Builder()
                .url(this.builder.url)
                .post(requestBody)
                .build();

        fileUploadClient.newCall(request).enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(final Request request, final IOException e) {

                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        RestRequestUploadImpl.this.callback.onFailure(e.getMessage());
                        RestRequestUploadImpl.this.callback.onFinish(builder.tags);
                    }
                });

                String tips = e.getMessage();
                Logger.i("onFailure:%s;url:%s", (tips == null ? "" : tips), builder.url);
            }

            @Override
            public void onResponse(final Response response) throws IOException {

                Logger.i("code:" + response.code() + ", " + response.request().urlString());

                try {
                    if (response.isSuccessful()) {
                        String jsonString = response.body().string();
                        if (!TextUtils.isEmpty(jsonString)) {
                            try {
                                // Same ordering as in req: the parsed result is posted before
                                // onFinish, and a parse exception reports a parsing error.
                                builder.parseStringToJson(jsonString, RestRequestUploadImpl.this.callback, HANDLER);
                            } catch (Exception e) {
                                HANDLER.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RestRequestUploadImpl.this.callback.onFailure("数据解析错误");
                                    }
                                });
                            }
                        } else {
                            // An empty successful body reports the HTTP reason phrase from
                            // response.message().
                            HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    RestRequestUploadImpl.this.callback.onFailure(response.message());
                                }
                            });
                        }
                        Logger.i(jsonString);
                    } else if (response.code() == 400) {
                        // For 400, a server msg from BaseVO is preferred. Without one the code and
                        // reason are joined, for example "400,Bad Request". An unparseable body is
                        // reported with the raw body text appended.
                        final String jsonString = response.body().string();
                        if (!TextUtils.isEmpty(jsonString)) {

                            try {
                                final BaseVO t = GSON.fromJson(jsonString, BaseVO.class);
                                HANDLER.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (t.getMsg() != null) {
                                            RestRequestUploadImpl.this.callback.onFailure(t.getMsg());
                                        } else {
                                            RestRequestUploadImpl.this.callback.onFailure(response.code() + "," + response.message());
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                Logger.e("请求%s", response.request().urlString());
                                e.printStackTrace();

                                HANDLER.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RestRequestUploadImpl.this.callback.onFailure("请求失败,"+jsonString);
                                    }
                                });
                            }

                            Logger.i(jsonString);
                        } else {
                            Logger.e("请求%s时，服务器返回空数据", response.request().urlString());
                            HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    RestRequestUploadImpl.this.callback.onFailure(response.code() + "," + response.message());
                                }
                            });
                        }
                    } else {

                        // Other unsuccessful codes report code and reason, for example "404,Not
                        // Found". The body is closed after the post is queued.
                        HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                RestRequestUploadImpl.this.callback.onFailure(response.code() + "," + response.message());
                            }
                        });
                        response.body().close();
                    }
                } finally {
                    // Runs on every response path after the outcome event has been posted, so
                    // onFinish comes last on the Handler's thread.
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            RestRequestUploadImpl.this.callback.onFinish(builder.tags);
                        }
                    });
                }
            }
        });

    }
}
