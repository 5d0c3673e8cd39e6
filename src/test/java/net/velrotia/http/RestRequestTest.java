/*
 * Exercises RestRequest and its builder against the recording backend, checking both what is sent
 * and what reaches the callback. Every request goes through send or a builder chain whose callback
 * appends start, success or failure, and finish to the shared events list, so each test can assert
 * the exact order of calls. Method 1 is a GET, 2 a form POST (or a multipart upload through
 * uploadFile), and 3 a JSON POST built with paramJSON. Further tests cover how error statuses, an
 * empty body and a 401 carrying the unauthorStatus header become failures and a logout.
 */
package net.velrotia.http;

import android.app.Activity;
import android.content.Intent;

import net.velrotia.http.vo.BaseVO;
import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.ui.mycenter.AboutActivity;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RestRequestTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * JUnit makes a new instance of this class for each test, so each test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each hook records its name, plus the message where there is one; a success whose msg is ok
     * adds success:ok.
     */
    private RestCallback<BaseVO> callback() {
        return new RestCallback<BaseVO>() {
            public void onStart() {
                events.add("start");
            }

            public void onSuccess(BaseVO result) {
                events.add("success:" + result.getMsg());
            }

            public void onFailure(String msg) {
                events.add("failure:" + msg);
            }

            public void onFinish(Object... tags) {
                events.add("finish");
            }
        };
    }

    /**
     * Sets the method number and parses into BaseVO. Method 3 sends params as a JSON body through
     * paramJSON; any other method passes them through params. params may be null, as in the GET
     * tests, where the query is already part of the url.
     */
    private void send(int method, String url, Map<String, Object> params) {
        RestRequest.Builder builder = new RestRequest.Builder<BaseVO>().method(method).clazz(BaseVO.class)
                .setContext(RuntimeEnvironment.getApplication());
        if (method == 3) {
            builder.url(url).paramJSON(params);
        } else {
            builder.url(url).params(params);
        }
        builder.build().request(callback());
        Backend.settle();
    }

    @Test
    public void getSendsTokenAndHeadersAndParsesTheAnswer() {
        // login stores the session whose token must travel as Bearer token-1 in the
        // ProxyAuthorization header.
        Backend.login();
        backend.put("/api/supplier/info.jhtml", "{\"success\":true,\"msg\":\"ok\"}");

        // The query is written into the url rather than passed as params, and the backend records
        // it as supplierId=1001.
        send(1, "https://www.supplier-app.example/api/supplier/info.jhtml?supplierId=1001", null);

        BackendStub.Recorded request = backend.last("/api/supplier/info.jhtml");
        assertEquals("GET", request.method);
        assertEquals("supplierId=1001", request.query);
        assertEquals("Bearer token-1", request.header("ProxyAuthorization"));
        assertEquals("android", request.header("clienttype"));
        assertEquals("supplier", request.header("systemtype"));
        assertEquals(Arrays.asList("start", "success:ok", "finish"), events);
    }

    @Test
    public void formPostRepeatsListValuesAndJsonPostSendsTheMap() {
        backend.put("/api/save.jhtml", "{\"success\":true}");
        Map<String, Object> params = new HashMap<>();
        // A list value. The form POST must repeat the ids field once per element, giving 3 and 4,
        // while the JSON POST keeps it as the array [3,4].
        params.put("ids", Arrays.asList(3, 4));
        params.put("name", "刹车片");

        send(2, "https://www.supplier-app.example/api/save.jhtml", params);
        assertEquals(Arrays.asList("3", "4"), backend.last("/api/save.jhtml").form().get("ids"));
        assertEquals("刹车片", backend.last("/api/save.jhtml").field("name"));

        // The same map sent with method 3, so the body is checked as JSON text rather than as form
        // fields.
        send(3, "https://www.supplier-app.example/api/save.jhtml", params);
        String body = backend.last("/api/save.jhtml").body;
        assertTrue(body, body.contains("\"name\":\"刹车片\"") && body.contains("\"ids\":[3,4]"));
    }

    @Test
    public void anImageUploadSendsTheFileAndFieldsAsMultipart() throws Exception {
        backend.put("/api/common/upload/uploadImage.jhtml", "{\"success\":true,\"msg\":\"uploaded\"}");
        File image = File.createTempFile("part", ".jpg");
        Files.write(image.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> params = new HashMap<>();
        params.put("file", image);
        params.put("type", "goods");

        // Built with the standalone RestRequestBuilder and sent through uploadFile instead of
        // request. The File value must become a file part named after its map key and carrying the
        // file's own name; the string value becomes a plain field.
        new RestRequestBuilder<BaseVO>().url("https://api.example/api/common/upload/uploadImage.jhtml").method(2)
                .params(params).clazz(BaseVO.class).setContext(RuntimeEnvironment.getApplication()).build()
                .uploadFile(callback());
        Backend.settle();

        BackendStub.Recorded upload = backend.last("/api/common/upload/uploadImage.jhtml");
        assertTrue(upload.header("content-type").startsWith("multipart/form-data"));
        assertTrue(upload.body.contains("name=\"file\"; filename=\"" + image.getName() + "\"") && upload.body.contains("JPEGDATA"));
        assertTrue(upload.body.contains("name=\"type\"") && upload.body.contains("goods"));
        assertEquals(Arrays.asList("start", "success:uploaded", "finish"), events);
    }

    @Test
    public void anUploadRefusedWithoutAMessageIsReportedAsAFailure() throws Exception {
        // A 400 answer whose body has no msg. The failure text must then begin with the status
        // code, and start and finish still surround it, giving three events.
        backend.put("/api/common/upload/uploadImage.jhtml", "{\"success\":false}").status("/api/common/upload/uploadImage.jhtml", 400);
        Map<String, Object> params = new HashMap<>();
        params.put("file", File.createTempFile("part", ".jpg"));

        new RestRequestBuilder<BaseVO>().url("https://api.example/api/common/upload/uploadImage.jhtml").method(2)
                .params(params).clazz(BaseVO.class).setContext(RuntimeEnvironment.getApplication()).build()
                .uploadFile(callback());
        Backend.settle();

        assertEquals(3, events.size());
        assertTrue(events.toString(), events.get(1).startsWith("failure:400"));
    }

    @Test
    public void errorStatusGivesTheServersMessageAndAnEmptyBodyTheCodesOwn() {
        // With a 500 and a msg in the body, the failure passes the server's message on unchanged.
        backend.put("/api/bad.jhtml", "{\"success\":false,\"msg\":\"库存不足\"}").status("/api/bad.jhtml", 500);
        send(1, "https://www.supplier-app.example/api/bad.jhtml", null);
        assertEquals(Arrays.asList("start", "failure:库存不足", "finish"), events);

        events.clear();
        // An empty body has no message to pass on, so the failure carries the request's fixed
        // server-error text instead.
        backend.put("/api/empty.jhtml", "");
        send(1, "https://www.supplier-app.example/api/empty.jhtml", null);
        assertEquals(Arrays.asList("start", "failure:服务器异常，请稍后再试", "finish"), events);
    }

    @Test
    public void unauthorizedWith49997LogsTheAccountOut() {
        // An activity is opened first so that the intent started by the logout can be read back
        // from its shadow.
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A 401 together with unauthorStatus 49997 must start MainActivity with action
        // logoutaccount. The callback still receives the failure with the server's msg.
        backend.put("/api/any.jhtml", "{\"success\":false,\"msg\":\"下线\"}").status("/api/any.jhtml", 401)
                .header("/api/any.jhtml", "unauthorStatus", "49997");

        send(1, "https://www.supplier-app.example/api/any.jhtml", null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("logoutaccount", started.getStringExtra("action"));
        assertEquals(Arrays.asList("start", "failure:下线", "finish"), events);
    }
}
