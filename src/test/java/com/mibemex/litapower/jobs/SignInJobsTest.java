/*
 * Drives the app's sign-in, registration, password and language screens under Robolectric. Each
 * test mixes screen taps with direct AppFlow.post calls to the server, which set up users
 * beforehand or check the result afterwards. A handler on the root logger copies every log message
 * into a list, and mailedCode reads the e-mailed codes from the request and reply lines in that
 * list. The helpers pickCountry, signInByCode and nextWhenAnswered chain screen to screen, waiting
 * where a screen only starts once the server has answered. setUp must attach the handler before
 * any request runs, and tearDown detaches it and settles AppFlow.
 */
package com.mibemex.litapower.jobs;

import static com.mibemex.litapower.AppFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibemex.litapower.AppFlow;
import com.mibemex.litapower.R;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.AllHtmlActivity;
import com.mibemex.litapower.ui.LoginActivity;
import com.mibemex.litapower.ui.MainActivity;
import com.mibemex.litapower.ui.PwdChangeActivity;
import com.mibemex.litapower.ui.RegistActivity2;
import com.mibemex.litapower.ui.RegistInviteActivity;
import com.mibemex.litapower.ui.RetrievePasswordActivity;
import com.mibemex.litapower.ui.SettingActivity;
import com.mibemex.litapower.ui.VerificationCodeActivity;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.LanguageUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Signing in by phone or e-mail, the invitation code, registering by e-mail, the forgotten and the
 * changed password, the agreements and the language, each from the program's start (RegistActivity2,
 * which nothing starts, from its intent) against the server stand-in. The codes that the server
 * "mails" are read from the app's own request log (HttpLogInterceptor), as a user reads the mail.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * CopyOnWriteArrayList, because records can arrive while a test streams over the list, and
     * iterating it then never throws ConcurrentModificationException.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * Keeps only each record's message, such as the interceptor's "--> POST ..." request lines and
     * "<-- 200 ..." reply lines.
     */
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void setUp() {
        // Attached to the root logger so that records from any named logger reach it through
        // parent handlers.
        Logger.getLogger("").addHandler(logHandler);
    }

    @After
    public void tearDown() throws Exception {
        // Detached so that later tests do not keep filling this instance's list.
        Logger.getLogger("").removeHandler(logHandler);
        AppFlow.settle();
    }

    @Test
    public void phoneSignInCodeLeadsNewUserToInviteAndFillsDrawer() throws Exception {
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.btnScan).performClick();
        LoginActivity login = AppFlow.next(main, LoginActivity.class);

        // Drains every intent the start queued, so the assertNull after the empty sign-in sees
        // only what that tap started.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what the start opened before (the permission screen)
        }
        login.findViewById(R.id.btnSignIn).performClick();
        AppFlow.idle();
        // An empty phone field only shows a toast and opens nothing.
        assertEquals(login.getString(R.string.phone_cannot_be_empty), toast());
        assertNull(shadowOf(login).getNextStartedActivity());

        pickCountry(login, "Malaysia");
        // Picking Malaysia puts its area code 60 into tvArea, and the server later stores that
        // code as the user's area.
        assertEquals("60", text(login, R.id.tvArea));
        RegistInviteActivity invite = signInByCode(login, "812340001", RegistInviteActivity.class);

        // The login screen finishes once the code sign-in succeeds, and the app records isLogin.
        assertTrue(login.isFinishing());
        assertTrue(CacheUtils.getBoolean("isLogin"));
        JSONObject user = AppFlow.post("/user/getInfo", "").getJSONObject("data");
        assertEquals("60", user.getString("area"));
        assertEquals("812340001", user.getString("mobile"));
        // The drawer name fills in after its own request, so the test waits until it equals the
        // nick the server reports.
        AppFlow.await(() -> user.optString("nick").equals(text(main, R.id.tvUserName)));

        invite.findViewById(R.id.btnSkip).performClick();
        assertTrue(invite.isFinishing());
        AppFlow.next(invite, MainActivity.class);
    }

    @Test
    public void emailSignInOfKnownUserGoesToMain() throws Exception {
        // The user exists at the server before the app starts, which is why the server reports
        // is_new as 0 below.
        JSONObject code = AppFlow.post("/auth/emailCode", "email=ann@mail.example&type=login").getJSONObject("data");
        AppFlow.post("/auth/login", "type=email&email=ann@mail.example&code=" + code.getString("code"));
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.imgMenu).performClick();
        LoginActivity login = AppFlow.next(main, LoginActivity.class);

        login.findViewById(R.id.llLoginEmail).performClick();
        // E-mail mode hides the country picker and switches the account hint to the e-mail text.
        assertEquals(View.GONE, login.findViewById(R.id.llCountry).getVisibility());
        assertEquals(login.getString(R.string.user_email), "" + ((EditText) login.findViewById(R.id.edAccount)).getHint());
        signInByCode(login, "ann@mail.example", MainActivity.class);

        assertTrue(CacheUtils.getBoolean("isLogin"));
        assertEquals("ann@mail.example", PubDiaUtils.getInstance().getUserInfo().getEmail());
        assertEquals(0, PubDiaUtils.getInstance().getUserInfo().getIs_new());
    }

    @Test
    public void inviteCodeIsSentOnceKnown() throws Exception {
        // The inviter signs in straight at the server, so only the code from its answer is used.
        String inviter = registerByPhone("66", "812340002").getString("inviter_code");
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.btnScan).performClick();
        LoginActivity login = AppFlow.next(main, LoginActivity.class);
        pickCountry(login, "Thailand");
        RegistInviteActivity invite = signInByCode(login, "812340003", RegistInviteActivity.class);

        EditText field = invite.findViewById(R.id.edInviteCode);
        field.setText("ZZZZZZ");
        invite.findViewById(R.id.btnSubmit).performClick();
        // A wrong code shows the server's message and leaves the invite screen open.
        AppFlow.await(() -> "Unknown invitation code".equals(toast()));
        assertFalse(invite.isFinishing());

        field.setText(inviter);
        invite.findViewById(R.id.btnSubmit).performClick();
        AppFlow.await(invite::isFinishing);
        AppFlow.next(invite, MainActivity.class);
        // Posting the same code again is refused, which proves the screen's submit was taken up.
        assertEquals("An invitation code has already been used",
                AppFlow.post("/user/invitation", "inviter_code=" + inviter).getString("msg"));
    }

    @Test
    public void registerByEmailLogsInWithTheMailedCode() throws Exception {
        RegistActivity2 regist = Robolectric.buildActivity(RegistActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistActivity2.class)).setup().get();
        EditText field = regist.findViewById(R.id.edPassWord);
        field.setText("new@mail.example");
        regist.findViewById(R.id.btnNext).performClick();
        // The same field is cleared after the e-mail step because it takes the password next.
        assertEquals("", "" + field.getText());
        field.setText("secret1");
        regist.findViewById(R.id.btnNext).performClick();
        VerificationCodeActivity verify = AppFlow.next(regist, VerificationCodeActivity.class);
        TextView send = verify.findViewById(R.id.btnSendCode);
        send.performClick();
        AppFlow.await(() -> !send.isEnabled());
        // The countdown starts at 60, and after 3 seconds of idle main-looper time it reads 57.
        assertEquals(verify.getString(R.string.resend_code) + "(60)", "" + send.getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(verify.getString(R.string.resend_code) + "(57)", "" + send.getText());

        String code = mailedCode("new@mail.example");
        // Confirms the code was requested with type=register, not type=login.
        assertTrue(log.stream().anyMatch(l -> l.contains("/auth/emailCode") && l.contains("type=register")));
        ((EditText) verify.findViewById(R.id.edVerificationCode)).setText(code);
        AppFlow.await(verify::isFinishing);
        AppFlow.next(verify, RegistInviteActivity.class);
        assertTrue(CacheUtils.getBoolean("isLogin"));
        assertEquals("new@mail.example", AppFlow.post("/user/getInfo", "").getJSONObject("data").getString("email"));
        // A password login answering code 1 shows the password from the first step was stored at
        // registration.
        assertEquals(1, AppFlow.post("/auth/login", "type=email&email=new@mail.example&password=secret1").getInt("code"));
    }

    @Test
    public void forgottenPasswordIsResetByMailedCode() throws Exception {
        JSONObject code = AppFlow.post("/auth/emailCode", "email=bob@mail.example&type=login").getJSONObject("data");
        AppFlow.post("/auth/login", "type=email&email=bob@mail.example&code=" + code.getString("code"));
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.imgMenu).performClick();
        LoginActivity login = AppFlow.next(main, LoginActivity.class);
        login.findViewById(R.id.tvForgotPassword).performClick();
        RetrievePasswordActivity retrieve = AppFlow.next(login, RetrievePasswordActivity.class);

        ((EditText) retrieve.findViewById(R.id.edEmail)).setText("bob@mail.example");
        View getCode = retrieve.findViewById(R.id.llGetCode);
        getCode.performClick();
        AppFlow.await(() -> !getCode.isEnabled());
        // The get-code label counts down from 60, and after 60 idle seconds the button is enabled
        // again and reads R.string.get.
        assertEquals("60", text(retrieve, R.id.tvGetCode));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals(retrieve.getString(R.string.get), text(retrieve, R.id.tvGetCode));

        ((EditText) retrieve.findViewById(R.id.edCode)).setText(mailedCode("bob@mail.example"));
        ((EditText) retrieve.findViewById(R.id.edPwd)).setText("newpass1");
        retrieve.findViewById(R.id.btnNext).performClick();
        AppFlow.await(retrieve::isFinishing);
        assertEquals(1, AppFlow.post("/auth/login", "type=email&email=bob@mail.example&password=newpass1").getInt("code"));
    }

    @Test
    public void changedPasswordIsSetByCodeToStoredEmail() throws Exception {
        JSONObject code = AppFlow.post("/auth/emailCode", "email=cat@mail.example&type=login").getJSONObject("data");
        JSONObject user = AppFlow.post("/auth/login", "type=email&email=cat@mail.example&code=" + code.getString("code"))
                .getJSONObject("data");
        // Writes the signed-in state straight into the app's storage, so MainActivity starts
        // signed in without using the login screen.
        PubDiaUtils.getInstance().saveUserInfo(user.toString());
        CacheUtils.setString("token", user.getString("token"));
        CacheUtils.setBoolean("isLogin", true);
        MainActivity main = AppFlow.start();
        SettingActivity setting = AppFlow.fromDrawer(main, R.id.rlSetting, SettingActivity.class);
        setting.findViewById(R.id.rlPwdChange).performClick();
        PwdChangeActivity change = AppFlow.next(setting, PwdChangeActivity.class);

        // No e-mail is typed: the code goes to the address stored with the user info.
        change.findViewById(R.id.llGetCode).performClick();
        ((EditText) change.findViewById(R.id.edCode)).setText(mailedCode("cat@mail.example"));
        ((EditText) change.findViewById(R.id.edNewPwd)).setText("changed1");
        change.findViewById(R.id.btnSubmit).performClick();
        AppFlow.await(change::isFinishing);
        assertEquals(1, AppFlow.post("/auth/login", "type=email&email=cat@mail.example&password=changed1").getInt("code"));
    }

    @Test
    public void agreementsOpenTheReturnedPage() throws Exception {
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.btnScan).performClick();
        LoginActivity login = AppFlow.next(main, LoginActivity.class);
        TextView protocol = login.findViewById(R.id.tvProtocol);
        Spanned text = (Spanned) protocol.getText();
        // Finds the agreement phrase inside the spanned protocol text and clicks the ClickableSpan
        // that covers its first character.
        int at = text.toString().indexOf(login.getString(R.string.service_agreement));
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(protocol);
        AllHtmlActivity page = nextWhenAnswered(login, AllHtmlActivity.class);
        assertEquals(login.getString(R.string.service_agreement), text(page, R.id.title_text_tv));
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // Fetches the URL the WebView loaded and checks the page body, not just the address.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Service agreement"));
        }

        // Signing in makes the drawer's settings item reachable from the same MainActivity.
        AppFlow.signIn("66", "812340004");
        SettingActivity setting = AppFlow.fromDrawer(main, R.id.rlSetting, SettingActivity.class);
        setting.findViewById(R.id.RlPrivacy).performClick();
        page = nextWhenAnswered(setting, AllHtmlActivity.class);
        assertEquals(login.getString(R.string.privacy_policy), text(page, R.id.title_text_tv));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("type=privacy"));
    }

    @Test
    public void languagePickRestartsMainAndLaterRequestsCarryIt() throws Exception {
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.btnScan).performClick();
        LoginActivity login = AppFlow.next(main, LoginActivity.class);
        login.findViewById(R.id.llLanguage).performClick();
        AppFlow.idle();
        // The language popup lives in its own window, outside the activity's views, so every
        // window the window manager holds is searched.
        ShadowWindowManagerImpl windows = Shadow.extract(login.getWindowManager());
        RecyclerView languages = null;
        for (View window : windows.getViews()) {
            // Keeps the first match, so later windows cannot replace the list once it is found.
            languages = languages != null ? languages : find(window, R.id.rcyLanguageData);
        }
        // One row per language from LanguageUtils.
        assertEquals(LanguageUtils.getDataList().size(), languages.getAdapter().getItemCount());
        row(languages, "Deutsch").performClick();
        // Confirms the switch in the dialog that the row tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();

        assertEquals("de-de", CacheUtils.getString("langCode"));
        assertEquals(Locale.GERMANY, login.getResources().getConfiguration().getLocales().get(0));
        Intent restart = shadowOf(login).peekNextStartedActivity();
        // The restart clears the task, so the old screens do not survive with the old language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Cleared so that only requests from the restarted main screen are checked.
        log.clear();
        MainActivity restarted = AppFlow.next(login, MainActivity.class);
        // Waits for any version request, then requires one whose query carries lang=de-de.
        AppFlow.await(() -> log.stream().anyMatch(l -> l.startsWith("--> POST ") && l.contains("/auth/version")));
        assertTrue(log.stream().anyMatch(l -> l.startsWith("--> POST ") && l.contains("/auth/version?lang=de-de")));
        restarted.findViewById(R.id.btnScan).performClick();
        assertEquals("Deutsch", text(AppFlow.next(restarted, LoginActivity.class), R.id.tvLanguage));
    }

    /** Opens the country dialog (once the codes arrived) and taps the country's row. */
    private static void pickCountry(LoginActivity login, String country) throws InterruptedException {
        // The country codes may not have arrived yet, so the tap is repeated until the dialog
        // fragment exists.
        AppFlow.await(() -> {
            login.findViewById(R.id.llCountry).performClick();
            AppFlow.idle();
            return login.getSupportFragmentManager().findFragmentByTag("showSelectImgDialog") != null;
        });
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("showSelectImgDialog");
        // The dialog's own list holds the country rows.
        row(dialog.getDialog().findViewById(R.id.rlRecycleView), country).performClick();
        AppFlow.idle();
    }

    /** Types the account, taps sign in, and lets the code screen log in with the code it got. */
    private static <T extends Activity> T signInByCode(LoginActivity login, String account, Class<T> next)
            throws InterruptedException {
        ((EditText) login.findViewById(R.id.edAccount)).setText(account);
        login.findViewById(R.id.btnSignIn).performClick();
        // The code screen starts only after the server answers the sign-in, hence the wait.
        VerificationCodeActivity verify = nextWhenAnswered(login, VerificationCodeActivity.class);
        // Finishing marks that the code screen completed the login.
        AppFlow.await(verify::isFinishing);
        return AppFlow.next(verify, next);
    }

    /**
     * Waits until the latest started intent targets the given class, then moves to that screen.
     */
    private static <T extends Activity> T nextWhenAnswered(Activity from, Class<T> next) throws InterruptedException {
        AppFlow.await(() -> shadowOf(from).peekNextStartedActivity() != null
                && next.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return AppFlow.next(from, next);
    }

    /** A user that signed in once at the server (not kept by the app). */
    private static JSONObject registerByPhone(String area, String mobile) throws Exception {
        // The SMS code comes back in the reply's data, so no log reading is needed here.
        String code = AppFlow.post("/auth/sms", "area=" + area + "&phone=" + mobile + "&type=login")
                .getJSONObject("data").getString("code");
        return AppFlow.post("/auth/login", "type=mobile&area=" + area + "&mobile=" + mobile + "&code=" + code)
                .getJSONObject("data");
    }

    /** The code of the server's last answer to an e-mail code request, from the app's request log. */
    private String mailedCode(String email) throws InterruptedException {
        // (?s) lets .* span line breaks in a logged body. The pattern matches a 200 reply to
        // /auth/emailCode and captures its six-digit code.
        Pattern reply = Pattern.compile("(?s)<-- 200 .*/auth/emailCode.*\"code\":\"(\\d{6})\".*");
        AppFlow.await(() -> log.stream().anyMatch(l -> reply.matcher(l).matches()));
        // The last logged POST to /auth/emailCode must be for this address.
        String request = log.stream().filter(l -> l.startsWith("--> POST") && l.contains("/auth/emailCode"))
                .reduce((a, b) -> b).get();
        // The form body encodes "@" as %40, for example email=bob%40mail.example.
        assertTrue(request, request.contains("email=" + email.replace("@", "%40")));
        // Takes the last matching reply, so an earlier code is never used.
        Matcher m = reply.matcher(log.stream().filter(l -> reply.matcher(l).matches()).reduce((a, b) -> b).get());
        assertTrue(m.matches());
        return m.group(1);
    }

    /** The view with the id under root (the popup's decor view does not look inside its content). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Depth-first: the root itself is checked first, then each child in order, and null comes
        // back if nothing matches.
        if (root.getId() == id) {
            return (T) root;
        }
        // The instanceof test in the loop condition makes leaf views end the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String label) {
        // Idles first so the list has laid out its rows. Only rows currently attached as children
        // are searched.
        AppFlow.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(text(row, R.id.tvItemName))) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Concatenating with "" turns the CharSequence into a String.
     */
    private static String text(Activity screen, int id) {
        return "" + ((TextView) screen.findViewById(id)).getText();
    }

    private static String text(View view, int id) {
        return "" + ((TextView) view.findViewById(id)).getText();
    }
}
