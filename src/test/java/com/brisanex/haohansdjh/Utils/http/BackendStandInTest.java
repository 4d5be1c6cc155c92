/*
 * Posts through HttpManager to the backend server that TestMainApplication starts, first over http
 * and then over https, and checks the code and data fields of each reply. post holds the test
 * thread until the callback has answered, so each assertion sees a finished reply.
 */
package com.brisanex.haohansdjh.Utils.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The app's HTTP stack reaches the backend stand-in through the proxy setting, over http and https. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    /**
     * Returns null if no callback came within 10 seconds; a failure is recorded as an empty
     * JSONObject, so the wait ends at once and the field checks below fail instead of waiting.
     */
    private JSONObject post(String url, Map<String, String> params) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        final JSONObject[] reply = new JSONObject[1];
        HttpManager.getInstance().newPostRequest().url(url).params(params).tag(context)
                .execute(context, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        reply[0] = response;
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        reply[0] = new JSONObject();
                    }
                });
        long end = System.currentTimeMillis() + 10000;
        while (reply[0] == null && System.currentTimeMillis() < end) {
            // deliver posts the callback to the main looper, which Robolectric runs only when
            // idled, so the loop drains it while OkHttp answers on its own thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return reply[0];
    }

    @Test
    public void answersOverHttpAndHttps() throws Exception {
        // beforeTest clears http.proxyHost, which leaves plain http with no proxy; copying the
        // https proxy host lets this http request reach the same server.
        System.setProperty("http.proxyHost", System.getProperty("https.proxyHost"));
        JSONObject site = post("http://shop.example/index.php?s=/api/Config/webSite", new HashMap<String, String>());
        assertEquals("0", site.optString("code"));
        assertEquals(false, site.optJSONObject("data").optString("app_img").isEmpty());

        Map<String, String> login = new HashMap<>();
        login.put("username", "agent");
        login.put("password", "agent12");
        JSONObject user = post("https://shop.example/index.php?s=/api/Login/login", login);
        assertEquals("0", user.optString("code"));
        assertEquals("3", user.optJSONObject("data").optString("group_id"));
    }
}
