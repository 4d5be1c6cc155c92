/*
 * Drives HttpManager's request builders against a local MockWebServer and checks both what is sent
 * and what reaches the callback. One test checks how the builders encode a request: form POST, GET
 * and HEAD query strings, a JSON body and multipart. One checks the session cookie that the
 * SMS-code reply stores and later routes send back. One checks how reply shapes are dispatched to
 * HttpCallback's methods. A request is inspected with take() as soon as it is sent, and the
 * callback side with await(), which drives the main looper because every callback is posted there.
 */
package com.brisanex.haohansdjh.Utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The HTTP stack's request encodings and its callback dispatch, against MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server with
     * its own queue of replies, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        server.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Records what reached the callback. */
    static class Recorder extends HttpCallback {
        /**
         * Entries are added in arrival order, so a test can check both which callbacks fired and
         * their sequence, for example the raw text before the parsed value.
         */
        final List<String> calls = new ArrayList<>();
        JSONObject object;
        JSONArray array;

        @Override
        public void onSuccess(int code, JSONObject response) {
            calls.add("object");
            object = response;
        }

        @Override
        public void onSuccess(int code, JSONArray response) {
            calls.add("array");
            array = response;
        }

        @Override
        public void onResponse(int code, String body) {
            calls.add("raw:" + body);
        }

        @Override
        public void onFailure(int code, String message) {
            calls.add("failure:" + code);
        }
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        // The space shows how each encoding treats a value: a form body or query string carries
        // t%201, while a multipart part carries the raw t 1.
        params.put("token", "t 1");
        return params;
    }

    /**
     * Stops as soon as any callback is recorded or 5 seconds pass, idling the main looper each
     * round because deliver posts every callback there.
     */
    private Recorder await(Recorder recorder) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (recorder.calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return recorder;
    }

    private RecordedRequest take() throws InterruptedException {
        // Yields null if no request arrives within 5 seconds.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void formPostGetHeadQueryJsonAndMultipartBodies() throws Exception {
        // MockWebServer answers in queue order, one reply for each of the five requests below;
        // only the recorded requests are checked here.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":\"0\"}"));
        }
        String url = server.url("/index.php?s=/api/Goods/goodsList").toString();
        HttpManager http = HttpManager.getInstance();

        http.newPostRequest().url(url).params(params()).tag(context).execute(context, new Recorder());
        RecordedRequest form = take();
        assertEquals("POST", form.getMethod());
        assertEquals("token=t%201", form.getBody().readUtf8());

        http.newGetRequest().url(url).params(params()).tag(context).execute(context, new Recorder());
        RecordedRequest get = take();
        assertEquals("GET", get.getMethod());
        // GET adds the fields to the existing query with addQueryParameter, so
        // s=/api/Goods/goodsList stays first and &token=t%201 follows.
        assertEquals("/index.php?s=/api/Goods/goodsList&token=t%201", get.getPath());

        http.newHeadRequest().url(url).params(params()).tag(context).execute(context, new Recorder());
        RecordedRequest head = take();
        assertEquals("HEAD", head.getMethod());
        // buildRequest treats HEAD like GET, so the fields go into the query and there is no body.
        assertEquals("/index.php?s=/api/Goods/goodsList&token=t%201", head.getPath());

        // With jsonParams set and no file parts, buildBody sends the JSON text as is, with the
        // application/json type.
        http.newOtherRequest().url(url).jsonParams("{\"id\":7}").tag(context).execute(context, new Recorder());
        RecordedRequest json = take();
        assertTrue(json.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("{\"id\":7}", json.getBody().readUtf8());

        File file = File.createTempFile("upload", ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("picture-bytes");
        }
        // With file parts present, buildBody builds a multipart form: the text fields first, then
        // each file part, named by the map key and carrying the file's own name.
        http.newPostRequest().url(url).params(params()).files(Collections.singletonMap("image", file))
                .tag(context).execute(context, new Recorder());
        RecordedRequest multipart = take();
        String body = multipart.getBody().readUtf8();
        assertTrue(multipart.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"token\"") && body.contains("t 1"));
        assertTrue(body.contains("name=\"image\"; filename=\"" + file.getName() + "\"") && body.contains("picture-bytes"));
    }

    @Test
    public void smsCodeReplyOpensTheSessionSentOnTheFiveRoutes() throws Exception {
        // An empty stored session means the SMS request itself goes out with no Cookie header.
        PreferenceUtils.putValue(context, "session_id", "");
        // saveSessionCookie keeps the first Set-Cookie value up to its first semicolon:
        // PHPSESSID=abc123; path=/ is stored as PHPSESSID=abc123.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "PHPSESSID=abc123; path=/").setBody("{\"code\":\"0\"}"));
        HttpManager http = HttpManager.getInstance();
        Recorder sms = new Recorder();
        http.newPostRequest().url(server.url("/index.php?s=/api/Login/sendRegisterMobileCode").toString())
                .params(params()).tag(context).execute(context, sms);
        assertNull(take().getHeader("cookie"));
        // The cookie is saved in onResponse before deliver is called, so once the callback has
        // been recorded the stored value can be read.
        await(sms);
        assertEquals("PHPSESSID=abc123", PreferenceUtils.getValue(context, "session_id", ""));

        // The test expects each of these routes to carry the saved cookie, and goodsList below to
        // carry none.
        String[] routes = {"api/Login/mobileLogin", "api/Login/passwordReset", "api/Login/mobileRegister",
                "api/Member/modifyPayPasswordMobile", "api/order/addGoodsEvaluate"};
        for (String route : routes) {
            server.enqueue(new MockResponse().setBody("{}"));
            http.newPostRequest().url(server.url("/index.php?s=/" + route).toString()).params(params())
                    .tag(context).execute(context, new Recorder());
            // The route is the assertion message, so a failure names the route that lacked the
            // cookie.
            assertEquals(route, "PHPSESSID=abc123", take().getHeader("cookie"));
        }
        server.enqueue(new MockResponse().setBody("{}"));
        http.newPostRequest().url(server.url("/index.php?s=/api/Goods/goodsList").toString()).params(params())
                .tag(context).execute(context, new Recorder());
        assertNull(take().getHeader("cookie"));
    }

    @Test
    public void repliesReachTheCallbackByShape() throws Exception {
        // The replies are queued in the same order as the five requests that follow: object,
        // array, broken JSON, plain text, then a server error.
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"a\":1}}"));
        server.enqueue(new MockResponse().setBody("[1,2]"));
        server.enqueue(new MockResponse().setBody("{broken"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        String url = server.url("/api/x").toString();
        HttpManager http = HttpManager.getInstance();

        Recorder object = new Recorder();
        http.newPostRequest().url(url).tag(context).execute(context, object);
        await(object);
        // onResponse gets the raw text before onSuccess gets the parsed value, because deliver
        // calls them in that order.
        assertEquals("[raw:{\"code\":\"0\",\"data\":{\"a\":1}}, object]", object.calls.toString());
        assertEquals(1, object.object.optJSONObject("data").optInt("a"));

        Recorder array = new Recorder();
        http.newPostRequest().url(url).tag(context).execute(context, array);
        await(array);
        assertEquals("[raw:[1,2], array]", array.calls.toString());
        assertEquals(2, array.array.length());

        Recorder raw = new Recorder();
        http.newPostRequest().url(url).tag(context).execute(context, raw);
        await(raw);
        // JSONTokener throws on {broken, so deliver gets the body together with the error: the raw
        // text first, then onFailure with the HTTP code 200.
        assertEquals("[raw:{broken, failure:200]", raw.calls.toString());

        Recorder text = new Recorder(); // plain text parses as a JSON string, neither object nor array
        http.newPostRequest().url(url).tag(context).execute(context, text);
        await(text);
        // Because deliver falls through to onFailure, the code is still 200.
        assertEquals("[raw:ok, failure:200]", text.calls.toString());

        Recorder failed = new Recorder();
        http.newPostRequest().url(url).tag(context).execute(context, failed);
        await(failed);
        // A reply that is not successful is delivered with a null body, so onResponse is skipped
        // and only failure:500 is recorded.
        assertEquals("[failure:500]", failed.calls.toString());
    }
}
