/*
 * Drives the app under Robolectric for the tests. start launches LauncherActivity, advances the
 * paused main looper and opens the MainActivity it started; next and fromDrawer follow each later
 * navigation by building the started intent into a live activity. Server answers arrive on OkHttp
 * threads and reach the screens through the main looper, so await pumps that looper until a
 * condition holds, and settle waits for the shared client's dispatcher to drain between tests.
 * signIn and post talk to the server named by the litapower.server property directly over
 * HttpURLConnection.
 */
package com.mibemex.litapower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.mibemex.litapower.network.LocalServer;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.LauncherActivity;
import com.mibemex.litapower.ui.MainActivity;
import com.ws.universal.tools.databinding.UtilsToastViewBinding;
import com.ws.universal.tools.utils.CacheUtils;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The program as the host runs it, for the job tests: the start through LauncherActivity, the
 * screens that each screen starts, and waiting for the server stand-in's answers.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** Launches LauncherActivity and, after its delay, the MainActivity that it starts. */
    public static MainActivity start() throws Exception {
        LocalServer.get();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Advances the paused main looper's clock by one second so that the launcher's delayed
        // start of the next screen can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(launcher, MainActivity.class);
    }

    /** Opens the screen that {@code from} started last, as the host would, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one;
        // null means nothing was started, and the assert fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building the activity with the captured intent gives the new screen the same extras the
        // app passed.
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        // Runs whatever the new screen posted to the main looper during setup.
        idle();
        return screen;
    }

    /** Opens the drawer of MainActivity, taps one of its entries and opens the screen that it starts. */
    public static <T extends Activity> T fromDrawer(MainActivity main, int entry, Class<T> screen) {
        main.findViewById(R.id.imgMenu).performClick();
        main.findViewById(entry).performClick();
        return next(main, screen);
    }

    /**
     * After a test: lets the calls still under way reach their screens, so that no answer lands in
     * the next test, which has another application.
     */
    public static void settle() throws Exception {
        Field field = okHttpModel.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        // A null field means there is no client, so there are no calls to wait for.
        if (client == null) {
            return;
        }
        Dispatcher dispatcher = client.dispatcher();
        // Waits until no call is running or queued, pumping the main looper meanwhile so callbacks
        // that were already posted still run.
        await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        // The short sleep gives a callback that finished on an OkHttp thread time to post to the
        // main looper before the final idle.
        Thread.sleep(50);
        idle();
    }

    /** The text of the last toast (ToastUtils shows its own view), or null when none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast's view is the root of a UtilsToastViewBinding, so binding it again reaches the
        // message TextView.
        return toast == null ? null : UtilsToastViewBinding.bind(toast.getView()).message.getText().toString();
    }

    /** The text that one of the screen's TextViews shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers come from OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 seconds, and the loop idles before testing so a condition that
        // pending posts already satisfy returns at once.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The 20 ms pause lets OkHttp threads make progress without a busy spin.
            Thread.sleep(20);
        }
    }

    /**
     * Signs a phone user in at the server stand-in (a code, then the login) and keeps what the app's
     * own login keeps (VerificationCodeActivity's answer to /auth/login).
     */
    public static JSONObject signIn(String area, String mobile) throws Exception {
        // The code is read from the data of the /auth/sms answer and passed straight to the login
        // request.
        String code = post("/auth/sms", "area=" + area + "&phone=" + mobile + "&type=login")
                .getJSONObject("data").getString("code");
        JSONObject data = post("/auth/login", "type=mobile&area=" + area + "&mobile=" + mobile + "&code=" + code)
                .getJSONObject("data");
        PubDiaUtils.getInstance().saveUserInfo(data.toString());
        // Token, client and login flag are stored under the same keys the app's own login uses.
        CacheUtils.setString("token", data.optString("token"));
        CacheUtils.setString("client", "android");
        CacheUtils.setBoolean("isLogin", true);
        return data;
    }

    /** A form post to the server stand-in, with the stored token; returns its JSON answer. */
    public static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("litapower.server") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The token header is read from the cache on every call, so posts made after signIn carry
        // the new token.
        connection.setRequestProperty("token", CacheUtils.getString("token"));
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // Only '+' is escaped, to %2B, so an area such as +1 arrives as a plus and not as a
            // space; every other character is sent as given and must already be form-safe.
            out.write(form.replace("+", URLEncoder.encode("+", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            // The whole body is parsed as one JSON object; an error status makes getInputStream
            // throw an IOException before any parsing happens.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
