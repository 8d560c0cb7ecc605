/*
 * Runs real requests through okHttpModel's post, postJson and postUpLoadFile against the server
 * from LocalServer and checks which NetWorkListener callback ends each one. Reply holds that
 * single callback, and its await() drains the main looper until the callback arrives. The test
 * also subscribes to the event bus and records every action, which lets the login tests tell
 * whether a reply logged the user out (action 10015). Each test uses its own mobile number because
 * the server lives for the whole sandbox and keeps its state between tests.
 */
package com.mibemex.litapower.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.CacheUtils;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * okHttpModel against the stand-in server (stubs/server) on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpModelTest {
    /**
     * Holds the action of each BaseBusData that onEvent receives. The token tests search it for
     * 10015.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Must run before anything touches ApiUrl, so the property already names this server when
        // ApiUrl loads its URLs.
        LocalServer.get();
        // What ClbAppLication does for the network layer.
        ContextInit.initial(RuntimeEnvironment.getApplication());
        okHttpModel.getInstance();
        // Registers so onEvent receives posts. tearDown unregisters, so the bus stops calling this
        // instance once its test ends.
        EventBusUtil.resgisterEventBus(this);
    }

    @After
    public void tearDown() {
        EventBusUtil.unResgisterEventBus(this);
    }

    @Subscribe
    public void onEvent(BaseBusData data) {
        events.add(data.action);
    }

    @Test
    public void formPostsSendTheCodeThatLogsIn() throws Exception {
        Reply code = sms("811110001");
        assertEquals("succeed", code.kind);
        assertEquals(ApiUrl.smsCode_Api_ID, code.ids);
        assertEquals(6, code.json.getJSONObject("data").getString("code").length());

        Reply login = login("811110001", code.json.getJSONObject("data").getString("code"));
        assertEquals("succeed", login.kind);
        JSONObject user = login.json.getJSONObject("data");
        assertEquals("811110001", user.getString("mobile"));
        assertEquals(1, user.getInt("is_new"));
        assertFalse(user.getString("token").isEmpty());
    }

    @Test
    public void jsonPostSendsPositionAndPaging() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", 13.7445);
        params.put("longitude", 100.5330);
        params.put("isList", "true");
        params.put("page_no", 1);
        params.put("page_size", "3");
        Reply reply = new Reply();
        okHttpModel.postJson(ApiUrl.sellerList_Api, params, ApiUrl.sellerList_Api_ID, reply);
        reply.await();

        assertEquals("succeed", reply.kind);
        JSONObject data = reply.json.getJSONObject("data");
        assertEquals(11, data.getInt("total"));
        JSONArray list = data.getJSONArray("list");
        assertEquals(3, list.length());
        // The merchant standing at the position sent comes first.
        assertEquals("4", list.getJSONObject(0).getString("id"));
        assertEquals("0m", list.getJSONObject(0).getString("distance"));
    }

    @Test
    public void uploadSendsTheFileWithTheTokenAndGetsItsUrl() throws Exception {
        logIn("811110002");
        File file = File.createTempFile("avatar", ".txt");
        Files.write(file.toPath(), "picture bytes".getBytes(StandardCharsets.UTF_8));

        String url = upload(file);

        try (InputStream in = new URL(url).openStream()) {
            assertEquals("picture bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void replyThatIsNotJsonEndsInOnError() throws Exception {
        logIn("811110003");
        File file = File.createTempFile("page", ".html");
        Files.write(file.toPath(), "<html>not json</html>".getBytes(StandardCharsets.UTF_8));
        String url = upload(file);

        Reply reply = new Reply();
        okHttpModel.post(url, null, ApiUrl.agreement_Api_ID, reply);
        reply.await();

        assertEquals("error", reply.kind);
        assertTrue(reply.error instanceof HttpException);
    }

    @Test
    public void failingCodeEndsInOnFailAndKeepsTheLogin() throws Exception {
        CacheUtils.setBoolean("isLogin", true);
        sms("811110004");

        Reply reply = login("811110004", "wrong");

        assertEquals("fail", reply.kind);
        assertEquals(0, reply.model.getStatusCode());
        assertEquals("Wrong verification code", reply.model.getMsg());
        assertTrue(CacheUtils.getBoolean("isLogin"));
        assertFalse(events.contains(10015));
    }

    @Test
    public void unknownTokenLogsOut() throws Exception {
        CacheUtils.setBoolean("isLogin", true);
        CacheUtils.setString("token", "expired");
        PubDiaUtils.getInstance().saveUserInfo("{\"member_id\":\"100001\"}");

        Reply reply = new Reply();
        okHttpModel.post(ApiUrl.getUserInfo_Api, new HashMap<>(), ApiUrl.getUserInfo_Api_ID, reply);
        reply.await();

        assertEquals("fail", reply.kind);
        assertEquals(401, reply.model.getStatusCode());
        assertFalse(CacheUtils.getBoolean("isLogin"));
        assertNull(PubDiaUtils.getInstance().getUserInfo().getMember_id());
        assertTrue(events.contains(10015));
    }

    /**
     * Posts the form fields for a login code and waits for the reply. Callers read the code from
     * json.data.code.
     */
    private Reply sms(String mobile) throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        map.put("area", "66");
        map.put("phone", mobile);
        map.put("type", "login");
        Reply reply = new Reply();
        okHttpModel.post(ApiUrl.smsCode_Api, map, ApiUrl.smsCode_Api_ID, reply);
        reply.await();
        return reply;
    }

    /**
     * Posts the login form for the mobile number and code and waits. On success json.data holds
     * mobile, is_new and token.
     */
    private Reply login(String mobile, String code) throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("area", "66");
        map.put("mobile", mobile);
        map.put("type", "mobile");
        Reply reply = new Reply();
        okHttpModel.post(ApiUrl.login_Api, map, ApiUrl.login_Api_ID, reply);
        reply.await();
        return reply;
    }

    /** Logs in as the app does: the token of the login reply goes to CacheUtils. */
    private void logIn(String mobile) throws Exception {
        Reply login = login(mobile, sms(mobile).json.getJSONObject("data").getString("code"));
        CacheUtils.setString("token", login.json.getJSONObject("data").getString("token"));
    }

    /**
     * Uploads the file and asserts success. The reply's msg is the file's URL, which ends with the
     * temp file's name.
     */
    private String upload(File file) throws InterruptedException {
        Reply reply = new Reply();
        okHttpModel.postUpLoadFile(ApiUrl.fileUpload_Api, file, ApiUrl.fileUpload_Api_ID, reply);
        reply.await();
        assertEquals("succeed", reply.kind);
        assertTrue(reply.model.getMsg().endsWith(file.getName()));
        return reply.model.getMsg();
    }

    /** Records the one callback of a request; the callbacks come through the main looper. */
    private static class Reply implements NetWorkListener {
        volatile String kind;
        JSONObject json;
        int ids;
        CommonalityModel model;
        Exception error;

        @Override
        public void onSucceed(JSONObject jsonObject, int ids, CommonalityModel commonalityModel) {
            set("succeed", jsonObject, ids, commonalityModel);
        }

        @Override
        public void onFail(JSONObject jsonObject, int ids, CommonalityModel commonalityModel) {
            set("fail", jsonObject, ids, commonalityModel);
        }

        @Override
        public void onError(Exception e) {
            error = e;
            kind = "error";
        }

        private void set(String kind, JSONObject json, int ids, CommonalityModel model) {
            this.json = json;
            this.ids = ids;
            this.model = model;
            this.kind = kind;
        }

        void await() throws InterruptedException {
            // Gives the request 15 seconds. Each turn idles the main looper to run posted
            // callbacks, then sleeps 10 ms so the network work can progress. If nothing arrives in
            // about 1500 turns, the assertion fails with "no callback".
            long end = System.currentTimeMillis() + 15000;
            while (kind == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no callback", kind != null);
        }
    }
}
