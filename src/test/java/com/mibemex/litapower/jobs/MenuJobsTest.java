/*
 * Drives the side-menu screens and the first-run screens through real clicks, then checks what
 * they display, which activities they start and what LocalServer recorded. Most tests go through
 * menu, which starts MainActivity, signs in a number unique to that test and opens the menu before
 * the screen under test is entered. toast and received read the last toast and the server's list
 * of received requests, and settle runs after every test. The crash test re-arms the crash
 * handler's one-time install so that this test's application installs it again.
 */
package com.mibemex.litapower.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hms.hmsscankit.RemoteView;
import com.mibemex.litapower.AppFlow;
import com.mibemex.litapower.R;
import com.mibemex.litapower.network.LocalServer;
import com.mibemex.litapower.ui.ContactActivity;
import com.mibemex.litapower.ui.CooperationActivity;
import com.mibemex.litapower.ui.FaqActivity;
import com.mibemex.litapower.ui.InviteActivity;
import com.mibemex.litapower.ui.LauncherLanguage;
import com.mibemex.litapower.ui.MainActivity;
import com.mibemex.litapower.ui.MalfunctionActivity;
import com.mibemex.litapower.ui.MsgCenterActivity;
import com.mibemex.litapower.ui.MyWalletActivity;
import com.mibemex.litapower.ui.ScanActivity;
import com.mibemex.litapower.ui.UserCenterActivity;
import com.mibemex.litapower.ui.UserHelpActivity;
import com.mibemex.litapower.ui.UserInfoActivity;
import com.mibemex.litapower.ui.WelcomeActivity;
import com.ws.universal.tools.carsh.Cockroach;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.cache.FilePathUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The side menu's screens and the first-run screens, from the program's start against the server
 * stand-in, and the crash report.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void settle() throws Exception {
        AppFlow.settle();
    }
    /** The colours of bg_welcome_focus and bg_welcome_focused. */
    private static final int PLAIN = 0xFFBDBDBD;
    /**
     * Both colours are read back from each dot's GradientDrawable by dotColor; a change to either
     * drawable must be mirrored in these constants.
     */
    private static final int FOCUSED = 0xFF1E88E5;

    /** The program's start with a signed-in user and the side menu open. */
    private static MainActivity menu(String mobile) throws Exception {
        MainActivity main = AppFlow.start();
        AppFlow.signIn("66", mobile);
        main.findViewById(R.id.imgMenu).performClick();
        AppFlow.idle();
        return main;
    }

    /** The text of the last toast (ToastUtils shows its own view). */
    private static String toast() {
        // Idles first, so a toast posted to the looper by the last click has been shown before its
        // text is read.
        AppFlow.idle();
        return AppFlow.toast();
    }

    private static int dotColor(ViewGroup dots, int index) {
        // The dot's background must be a GradientDrawable, or the cast throws ClassCastException;
        // its colour state list's default colour is the one compared with PLAIN and FOCUSED.
        return ((GradientDrawable) dots.getChildAt(index).getBackground()).getColor().getDefaultColor();
    }

    /**
     * Wraps the checked IOException in an AssertionError so this can be called inside the lambdas
     * handed to AppFlow.await, which cannot throw checked exceptions.
     */
    private static List<Map<String, String>> received() {
        try {
            return LocalServer.get().received();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The qualifier fixes a 400 by 800 dp screen for this test alone.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void faultReport() throws Exception {
        MainActivity main = menu("811113301");
        main.findViewById(R.id.rlFeedBack).performClick();
        MalfunctionActivity report = AppFlow.next(main, MalfunctionActivity.class);

        // Submitting with no device code must stop at the empty-code toast, before anything is
        // sent.
        report.findViewById(R.id.Submit).performClick();
        assertEquals(report.getString(R.string.device_code_cannot_be_empty), toast());

        // the device code through the scanner (scanType 2 hands it back)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions are granted before this click so the scan can start straight away.
        report.findViewById(R.id.imgScan).performClick();
        AppFlow.idle();
        // The scanner is started for a result; its intent carries scanType 2, and the same intent
        // is reused below to deliver the result back.
        Intent scanIntent = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(2, scanIntent.getIntExtra("scanType", 0));
        // Robolectric records started activities but does not launch them, so the scanner is built
        // here with the intent the report screen sent.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        ((RemoteView) ((ViewGroup) scan.findViewById(R.id.rim)).getChildAt(0))
                .onScanned("https://lease.example/Lease?o=Yw==&&t=LP000000001002");
        assertTrue(scan.isFinishing());
        ShadowActivity scanShadow = shadowOf(scan);
        // Hands the scanner's result code and result intent to the report screen's result
        // handling, as if the scanner had returned to it.
        shadowOf(report).receiveResult(scanIntent, scanShadow.getResultCode(), scanShadow.getResultIntent());
        assertEquals("LP000000001002", ((TextView) report.findViewById(R.id.searchView)).getText().toString());

        // one photo from the camera
        RecyclerView photos = report.findViewById(R.id.rcyDataImage);
        // 100 ms of idling lets the photo list lay out, so the holder at position 0 exists before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgItemAdd).performClick();
        AppFlow.idle();
        Dialog select = ShadowDialog.getLatestDialog();
        select.findViewById(R.id.rlDiaFeedbackTakePicture).performClick();
        AppFlow.idle();
        // The take-picture choice starts the camera for a result; that intent's EXTRA_OUTPUT is
        // where the report expects the picture.
        ShadowActivity.IntentForResult camera = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The output Uri chosen by the report screen; the picture written to it below is the only
        // image data the screen receives.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the picture (through the descriptor: Robolectric can't close the stream)
        try (OutputStream out = new FileOutputStream(
                report.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
            // A 40 by 30 JPEG; any non-empty image serves, since the upload is later checked only
            // for non-empty bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent, so the screen must read the picture from the Uri it
        // handed out.
        shadowOf(report).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The list grows from one entry to two once the taken photo has been added.
        AppFlow.await(() -> photos.getAdapter().getItemCount() == 2);
        // the photo without a device code: it uploads, then the screen is free again
        TextView code = report.findViewById(R.id.searchView);
        // With the code cleared, this submit is expected to end with the progress dialog closed;
        // the code is put back before the real submit.
        code.setText("");
        report.findViewById(R.id.Submit).performClick();
        AppFlow.await(() -> !report.mProgressDialog.isShowing());
        code.setText("LP000000001002");

        // the reason: "abnormal QR code" in place of the preselected second one
        RecyclerView reasons = report.findViewById(R.id.rcyData);
        // Position 2 is the third reason; the server then records content as "2", which the
        // assertion below checks.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((EditText) report.findViewById(R.id.edRemard)).setText("code label torn");
        report.findViewById(R.id.Submit).performClick();
        AppFlow.await(report::isFinishing);
        assertEquals("Your report has been received", toast());
        // Appeals are looked up by the token cached for the signed-in user, so only this test's
        // report is counted.
        List<Map<String, String>> appeals = LocalServer.get().appeals(CacheUtils.getString("token"));
        assertEquals(1, appeals.size());
        assertEquals("LP000000001002", appeals.get(0).get("device_code"));
        assertEquals("code label torn", appeals.get(0).get("remark"));
        assertEquals("2", appeals.get(0).get("content"));
        // imgs is a comma-separated list of uploaded picture URLs; exactly one is expected, and it
        // is fetched to prove the upload stored bytes.
        String[] imgs = appeals.get(0).get("imgs").split(",");
        assertEquals(1, imgs.length);
        try (InputStream in = new URL(imgs[0]).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void faq() throws Exception {
        MainActivity main = menu("811113302");
        main.findViewById(R.id.rlFaq).performClick();
        FaqActivity faq = AppFlow.next(main, FaqActivity.class);
        RecyclerView list = faq.findViewById(R.id.reyData);
        // Waits until the list has loaded at all, so the exact count below is not read from an
        // empty adapter.
        AppFlow.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void contactUs() throws Exception {
        MainActivity main = menu("811113303");
        main.findViewById(R.id.rlAbout).performClick();
        ContactActivity contact = AppFlow.next(main, ContactActivity.class);
        TextView tel = contact.findViewById(R.id.tvTel);
        // Waits for the phone text to arrive before reading both it and the email.
        AppFlow.await(() -> tel.getText().length() > 0);
        assertEquals("021000100", tel.getText().toString());
        assertEquals("support@support.example", ((TextView) contact.findViewById(R.id.tvEmail)).getText().toString());
    }

    @Test
    public void cooperation() throws Exception {
        MainActivity main = menu("811113304");
        main.findViewById(R.id.rlCooperation).performClick();
        CooperationActivity form = AppFlow.next(main, CooperationActivity.class);
        // Selecting the third type is what makes the sent form carry type "3".
        form.findViewById(R.id.tvThree).performClick();
        ((EditText) form.findViewById(R.id.merchant_name)).setText("Cafe Nine");
        ((EditText) form.findViewById(R.id.contacts)).setText("Ann");
        ((EditText) form.findViewById(R.id.phone)).setText("0811112222");
        form.findViewById(R.id.btnSubmit).performClick();
        // The email is still empty, so the submit is refused with the content toast.
        assertEquals(form.getString(R.string.content_not_be_empty), toast());
        // Counted after the refused submit, so the check below proves that only the complete
        // submit reached the server.
        int before = received().size();

        ((EditText) form.findViewById(R.id.email)).setText("ann@cafe.example");
        form.findViewById(R.id.btnSubmit).performClick();
        AppFlow.await(form::isFinishing);
        assertEquals("Received, thank you", toast());
        // Exactly one new request, and it is the one at index before.
        assertEquals(before + 1, received().size());
        Map<String, String> sent = received().get(before);
        assertEquals("3", sent.get("type"));
        assertEquals("Cafe Nine", sent.get("merchant_name"));
        assertEquals("ann@cafe.example", sent.get("email"));
    }

    @Test
    public void invite() throws Exception {
        MainActivity main = menu("811113305");
        main.findViewById(R.id.rlInvite).performClick();
        InviteActivity invite = AppFlow.next(main, InviteActivity.class);
        TextView code = invite.findViewById(R.id.tvInviterCode);
        // The expected invite code comes from the server itself, so the test does not depend on
        // how codes are made.
        JSONObject user = AppFlow.post("/user/getInfo", "").getJSONObject("data");
        // Waits until the screen shows exactly the server's code, not merely any text.
        AppFlow.await(() -> code.getText().toString().equals(user.optString("inviter_code")));
        assertEquals("2", ((TextView) invite.findViewById(R.id.tvTime)).getText().toString());

        invite.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put the same code in the clipboard's first item.
        assertEquals(user.optString("inviter_code"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(invite.getString(R.string.copy_success), toast());

        invite.findViewById(R.id.tvShare).performClick();
        AppFlow.idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Choosing the share target dismisses the share dialog.
        share.findViewById(R.id.llShareWx).performClick();
        AppFlow.idle();
        assertFalse(share.isShowing());
    }

    @Test
    public void userGuide() throws Exception {
        MainActivity main = menu("811113306");
        main.findViewById(R.id.rlUserHelp).performClick();
        UserHelpActivity guide = AppFlow.next(main, UserHelpActivity.class);
        TextView one = guide.findViewById(R.id.tvOne);
        TextView two = guide.findViewById(R.id.tvTwo);
        // The guide opens on its first tab: the first picture as background and the first tab in
        // the selected colour.
        assertEquals(R.mipmap.icon_help_one, shadowOf(guide.findViewById(R.id.llContent).getBackground()).getCreatedFromResId());
        assertEquals(guide.getColor(R.color.text_main_color), one.getCurrentTextColor());
        assertEquals(guide.getColor(R.color.white), two.getCurrentTextColor());
        // Clicking a tab swaps the two colours, and clicking the first tab again restores the
        // opening state.
        two.performClick();
        assertEquals(guide.getColor(R.color.text_main_color), two.getCurrentTextColor());
        assertEquals(guide.getColor(R.color.white), one.getCurrentTextColor());
        one.performClick();
        assertEquals(guide.getColor(R.color.text_main_color), one.getCurrentTextColor());
        assertEquals(guide.getColor(R.color.white), two.getCurrentTextColor());
    }

    @Test
    public void messages() throws Exception {
        // No sign-in here: the message centre is entered straight from the main screen.
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.rlMsg).performClick();
        MsgCenterActivity messages = AppFlow.next(main, MsgCenterActivity.class);
        RecyclerView list = messages.findViewById(R.id.rcyData);
        // Two seconds of idling, rather than a condition wait, is what the two-item count relies
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, list.getAdapter().getItemCount());
        // The title's right button must open a dialog.
        messages.findViewById(R.id.title_right_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void userCenter() throws Exception {
        AppFlow.start();
        AppFlow.signIn("66", "811113307");
        JSONObject user = AppFlow.post("/user/getInfo", "").getJSONObject("data");
        // Built directly instead of through the menu, with the user signed in beforehand.
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)).setup().get();
        TextView id = center.findViewById(R.id.tvMemberId);
        AppFlow.await(() -> id.getText().length() > 0);
        // endsWith, because the shown id may carry text before the member id.
        assertTrue(id.getText().toString().endsWith(user.getString("member_id")));
        center.findViewById(R.id.llMyCard).performClick();
        assertEquals(MyWalletActivity.class.getName(),
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        center.findViewById(R.id.tvUserName).performClick();
        AppFlow.next(center, UserInfoActivity.class);
    }

    @Test
    public void welcomePages() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)).setup().get();
        ViewPager pager = welcome.findViewById(R.id.viewPage);
        ViewGroup dots = welcome.findViewById(R.id.pointLayout);
        // Three pages; dot 0 starts focused and the rest plain.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(FOCUSED, dotColor(dots, 0));
        assertEquals(PLAIN, dotColor(dots, 1));
        // Clicking the third dot moves the pager to page 2 and recolours every dot, leaving only
        // that one focused.
        dots.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(PLAIN, dotColor(dots, 0));
        assertEquals(PLAIN, dotColor(dots, 1));
        assertEquals(FOCUSED, dotColor(dots, 2));
        // The first-install flag is already set while the welcome pages are showing, before Get
        // Started is pressed.
        assertTrue(CacheUtils.getBoolean("isFristInstall"));
        welcome.findViewById(R.id.GetStarted).performClick();
        AppFlow.next(welcome, MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void launcherLanguage() throws Exception {
        LauncherLanguage language = Robolectric.buildActivity(LauncherLanguage.class,
                new Intent(RuntimeEnvironment.getApplication(), LauncherLanguage.class)).setup().get();
        TextView en = language.findViewById(R.id.btnEn);
        TextView cn = language.findViewById(R.id.btnCn);
        cn.performClick();
        // The chosen button turns white; the other gets the minor text colour and loses its
        // background.
        assertEquals(language.getColor(R.color.white), cn.getCurrentTextColor());
        assertEquals(language.getColor(R.color.text_minor_color), en.getCurrentTextColor());
        assertNull(en.getBackground());
        language.findViewById(R.id.btnNext).performClick();
        assertTrue(language.isFinishing());
        // Pressing next both finishes the language screen and sets the first-install flag.
        assertTrue(CacheUtils.getBoolean("isFristInstall"));
        MainActivity main = AppFlow.next(language, MainActivity.class);
        // The main screen that follows runs with the simplified Chinese locale picked above.
        assertEquals(Locale.SIMPLIFIED_CHINESE, main.getResources().getConfiguration().getLocales().get(0));
        // Drains every intent the language screen still has recorded and fails if any of them
        // names MainActivity.
        for (Intent started; (started = shadowOf(language).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void crashReport() throws Exception {
        AppFlow.start();
        // The host puts its own handler in place before the one Application of a process starts.
        // Robolectric makes an Application per test in one process and Cockroach installs once, so
        // give this test's application that start again, with a handler standing for the host's.
        List<Throwable> passedOn = new ArrayList<>();
        // The handler's install flag is reset by reflection, so the onCreate below installs it
        // again for this test's application.
        Field installed = Cockroach.class.getDeclaredField("sInstalled");
        installed.setAccessible(true);
        installed.set(null, false);
        // Stands for the handler installed before the application starts; every exception passed
        // on to it is kept in passedOn.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
        RuntimeEnvironment.getApplication().onCreate();
        // Counted before the crash, so the wait below looks only for the crash report.
        int before = received().size();

        // The exception is delivered as if uncaught on the main thread, through whatever handler
        // onCreate left as the default.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(),
                new IllegalStateException("menu crash probe"));
        // listFiles returns null when the CrashLog directory does not exist, and the length check
        // would then throw; exactly one log file must be there.
        File[] logs = new File(FilePathUtils.getInstance().getCache(), "CrashLog").listFiles();
        assertEquals(1, logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("menu crash probe"));
        AppFlow.await(() -> received().size() > before);
        Map<String, String> sent = received().get(before);
        assertEquals("android", sent.get("type"));
        assertTrue(sent.get("log").contains("menu crash probe"));
        // The exception passed on to the earlier handler carries the message "black screen", not
        // the probe's message.
        assertEquals("black screen", passedOn.get(0).getMessage());
    }
}
