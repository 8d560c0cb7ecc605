/*
 * Drives the profile and settings screens end to end under Robolectric. Each test starts from a
 * signed-in MainActivity, opens a screen from the drawer and clicks through it. It then checks
 * both the views and the user record that the local server returns from /user/getInfo. The @Before
 * method reaches the server, signs in with a fresh number and only then starts MainActivity, so
 * every test begins from the same state. The user() helper is the shared read of server state that
 * most assertions compare against.
 */
package com.mibemex.litapower.jobs;

import static com.mibemex.litapower.AppFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibemex.litapower.AppFlow;
import com.mibemex.litapower.R;
import com.mibemex.litapower.network.LocalServer;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.AllHtmlActivity;
import com.mibemex.litapower.ui.CountryActivity;
import com.mibemex.litapower.ui.LanguageActivity;
import com.mibemex.litapower.ui.MainActivity;
import com.mibemex.litapower.ui.PwdChangeActivity;
import com.mibemex.litapower.ui.SettingActivity;
import com.mibemex.litapower.ui.UserInfoActivity;
import com.mibemex.litapower.ui.UserInfoUpdateActivity;
import com.ws.universal.tools.takephoto.multipleimageselect.activities.AlbumSelectActivity;
import com.ws.universal.tools.takephoto.multipleimageselect.models.ImageBean;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.cache.FilePathUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The profile, the phone or e-mail change, signing out and cancelling the account, and the settings,
 * each from the program's start with a signed-in user and the server stand-in behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Runs after every test, including one that failed, so work a test left pending is settled
     * before the next setup runs.
     */
    @After
    public void settle() throws Exception {
        AppFlow.settle();
    }

    /**
     * Set in signedInStart before each test and used as the starting screen for every drawer
     * navigation.
     */
    private MainActivity main;

    @Before
    public void signedInStart() throws Exception {
        // The order is kept on purpose: the server first, then the sign-in, then the first screen,
        // so MainActivity opens with the user already signed in.
        LocalServer.get();
        // The number is "8" followed by up to eight digits of the nanosecond clock. A clock ending
        // in 123456789 gives "823456789", and a remainder of 42 gives "842", so each test gets its
        // own account.
        AppFlow.signIn("66", "8" + System.nanoTime() % 100_000_000);
        main = AppFlow.start();
    }

    @Test
    public void profileSavesNicknameAndUploadsAvatar() throws Exception {
        UserInfoActivity info = AppFlow.fromDrawer(main, R.id.rlHead, UserInfoActivity.class);
        TextView name = info.findViewById(R.id.tvUserName);
        // The hint is filled only once the profile has loaded, so the test waits before comparing
        // it with the nickname the server holds.
        AppFlow.await(() -> name.getHint() != null);
        assertEquals(user().optString("nick"), name.getHint().toString());

        // the keyboard opens (the window's visible height shrinks) and closes again
        name.setText("Nana");
        // Dispatching global layout at full height, then 600 pixels shorter, then full height
        // again looks to the screen like the keyboard showing and hiding. The test expects that
        // sequence to save the typed name, which the await below sees on the server.
        ViewTreeObserver observer = info.getWindow().getDecorView().getViewTreeObserver();
        // Kept so the display can be put back to its real height and later tests are not left with
        // a shrunken screen.
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        observer.dispatchOnGlobalLayout();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height - 600);
        observer.dispatchOnGlobalLayout();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height);
        observer.dispatchOnGlobalLayout();
        AppFlow.await(() -> "Nana".equals(user().optString("nick")));

        // the avatar: camera and storage granted, the album in the select dialog, one picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        info.findViewById(R.id.rlMeHead).performClick();
        // Idling lets the select dialog fragment be added before it is looked up by tag; without
        // this the lookup can return null.
        AppFlow.idle();
        DialogFragment select = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("showSelectImgDialog");
        select.getDialog().findViewById(R.id.rlDiaFeedbackSelectAlbum).performClick();
        // The album screen is not run by Robolectric on its own. Its start request is taken from
        // the queue and the activity is built by hand from the same intent.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class, pick.intent).setup().get();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // A real 40×30 JPEG is written so the upload has a readable file with content.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        ArrayList<ImageBean> chosen = new ArrayList<>();
        chosen.add(new ImageBean(1, picture.getPath(), 0, "image/jpeg", true));
        // Feeds the album screen a result carrying the chosen list, with 100 as both request and
        // result code, so it finishes with the picture as its own result. The next line hands that
        // result to the profile under its original request code, as the system would.
        album.onActivityResult(100, 100, new Intent().putParcelableArrayListExtra("images", chosen));
        info.onActivityResult(pick.requestCode, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // The server's avatar path gains "/files/" only after the upload has been stored.
        AppFlow.await(() -> user().optString("avatar").contains("/files/"));
        // The overlay goes about 2.3 s after the app has the server's answer.
        View loading = info.findViewById(R.id.loadingAvatar);
        AppFlow.await(() -> {
            // Each poll moves the main looper 500 ms of fake time forward, so a delay of about 2.3
            // s is passed after five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return loading.getVisibility() == View.GONE;
        });
    }

    @Test
    public void phoneAndEmailChangeWithCodes() throws Exception {
        UserInfoActivity info = AppFlow.fromDrawer(main, R.id.rlHead, UserInfoActivity.class);
        TextView phone = info.findViewById(R.id.tvPhoen);
        // The phone text is loaded from the server first; waiting for it means the later change to
        // the new number can be told apart.
        AppFlow.await(() -> phone.length() > 0);
        info.findViewById(R.id.llBtnUpdatePhone).performClick();
        UserInfoUpdateActivity update = AppFlow.next(info, UserInfoUpdateActivity.class);
        update.findViewById(R.id.llGetCode).performClick();
        AppFlow.idle();
        assertEquals(update.getString(R.string.phone_cannot_be_empty), toast());
        update.findViewById(R.id.btnSubmit).performClick();
        assertEquals(update.getString(R.string.phone_cannot_be_empty), toast());
        // Submitting with an empty phone must stop at the toast, before any progress dialog opens.
        assertFalse(update.mProgressDialog.isShowing());

        // the country from CountryActivity's list, then the code with its countdown
        update.findViewById(R.id.llCountry).performClick();
        // The country picker is handled like the album: its start is taken from the queue and the
        // activity is built from that intent.
        ShadowActivity.IntentForResult country = shadowOf(update).getNextStartedActivityForResult();
        CountryActivity countries = Robolectric.buildActivity(CountryActivity.class, country.intent).setup().get();
        RecyclerView list = countries.findViewById(R.id.rlRecycleView);
        // Waits for at least two rows because position 1 is clicked next.
        AppFlow.await(() -> list.getChildCount() > 1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(countries.isFinishing());
        // Hands the picker's result code and intent back to the update screen for the request that
        // started the picker.
        shadowOf(update).receiveResult(country.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // The second row of the list yields area 60, shown on the update screen.
        assertEquals("60", ((TextView) update.findViewById(R.id.tvArea)).getText().toString());
        // A "1" followed by up to eight clock digits gives a phone number unique to this run.
        String number = "1" + System.nanoTime() % 100_000_000;
        ((TextView) update.findViewById(R.id.edNew)).setText(number);
        TextView getCode = update.findViewById(R.id.tvGetCode);
        update.findViewById(R.id.llGetCode).performClick();
        // The button is disabled when the countdown starts, and its first shown value is 60.
        AppFlow.await(() -> !getCode.isEnabled());
        assertEquals("60", getCode.getText().toString());
        // Asks the server directly for a code with the same area, number and type the screen used.
        // The test relies on the code in this answer being accepted on submit.
        String code = AppFlow.post("/auth/sms", "area=60&phone=" + number + "&type=update")
                .getJSONObject("data").getString("code");
        ((TextView) update.findViewById(R.id.edCode)).setText(code);
        update.findViewById(R.id.btnSubmit).performClick();
        // event 10013 reloads the profile
        AppFlow.await(() -> number.equals(phone.getText().toString()));
        assertTrue(update.isFinishing());
        assertEquals("60", ((TextView) info.findViewById(R.id.tvArea)).getText().toString());

        info.findViewById(R.id.llBtnUpdateEmail).performClick();
        // The same update screen serves the e-mail change, started from the e-mail row instead.
        update = AppFlow.next(info, UserInfoUpdateActivity.class);
        update.findViewById(R.id.llGetCode).performClick();
        AppFlow.idle();
        assertEquals(update.getString(R.string.email_cannot_be_empty), toast());
        // Built from the unique phone number so the address is also fresh for each run.
        String email = number + "@example.org";
        ((TextView) update.findViewById(R.id.edNew)).setText(email);
        update.findViewById(R.id.llGetCode).performClick();
        TextView emailCode = update.findViewById(R.id.tvGetCode);
        AppFlow.await(() -> !emailCode.isEnabled());
        // Same pattern as the SMS code, using the e-mail code endpoint.
        code = AppFlow.post("/auth/emailCode", "email=" + email + "&type=update").getJSONObject("data").getString("code");
        ((TextView) update.findViewById(R.id.edCode)).setText(code);
        update.findViewById(R.id.btnSubmit).performClick();
        TextView shown = info.findViewById(R.id.tvEmail);
        AppFlow.await(() -> email.equals(shown.getText().toString()));
        // Checks that the new address reached the server, not only the screen.
        assertEquals(email, user().optString("email"));
    }

    @Test
    public void signOutAndCancelAccount() throws Exception {
        UserInfoActivity info = AppFlow.fromDrawer(main, R.id.rlHead, UserInfoActivity.class);
        // Exit signs the user out locally. The next checks look at the finished screen, the
        // cleared login flag, the emptied user info and the main screen's prompt.
        info.findViewById(R.id.btnExit).performClick();
        AppFlow.idle();
        assertTrue(info.isFinishing());
        assertFalse(CacheUtils.getBoolean("isLogin"));
        assertNull(PubDiaUtils.getInstance().getUserInfo().getNick());
        assertEquals(main.getString(R.string.login_account_and_rent_power_bank),
                ((TextView) main.findViewById(R.id.tvChange)).getText().toString());

        // signed in again, the account is cancelled after the confirm
        CacheUtils.setBoolean("isLogin", true);
        info = AppFlow.fromDrawer(main, R.id.rlHead, UserInfoActivity.class);
        info.findViewById(R.id.btnLogout).performClick();
        // Confirms with the right button of the dialog the cancel tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        // An effectively final copy of info, which was reassigned above, so the method reference
        // can use it.
        UserInfoActivity closing = info;
        AppFlow.await(closing::isFinishing);
        assertFalse(CacheUtils.getBoolean("isLogin"));
        // After cancelling, the server refuses the old session with code 401.
        assertEquals(401, AppFlow.post("/user/getInfo", "").getInt("code"));
    }

    @Test
    public void settingsScreen() throws Exception {
        File cached = new File(FilePathUtils.getInstance().getCache(), "old.bin");
        // A 4096-byte file ensures the shown cache size is not "0kb" before clearing.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity setting = AppFlow.fromDrawer(main, R.id.rlSetting, SettingActivity.class);
        TextView size = setting.findViewById(R.id.tvGcsize);
        assertNotEquals("0kb", size.getText().toString());
        setting.findViewById(R.id.rlClearCache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        assertEquals("0kb", size.getText().toString());
        assertFalse(cached.exists());
        // Clearing removes the cached file, while a CrashLog directory is still present
        // afterwards.
        assertTrue(new File(FilePathUtils.getInstance().getCache(), "CrashLog").isDirectory());

        // Each call removes one queued start; the loop ends when the queue is empty, so the next
        // read sees only the service page.
        while (shadowOf(setting).getNextStartedActivity() != null) {
            // what the start opened before (the permission screen)
        }
        setting.findViewById(R.id.rlService).performClick();
        // Waits because the page may be started after other queued work.
        AppFlow.await(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent page = shadowOf(setting).getNextStartedActivity();
        assertEquals(AllHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(setting.getString(R.string.service_agreement), page.getStringExtra("title"));
        assertTrue(page.getStringExtra("loadH5Url").endsWith("/page?type=service"));

        setting.findViewById(R.id.rlPwdChange).performClick();
        assertEquals(PwdChangeActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        setting.findViewById(R.id.rlCheckUpdate).performClick();
        // Waits for the version-check toast, which may come after the tap has returned.
        AppFlow.await(() -> "Version checked".equals(toast()));

        // a language pick is stored, applied, and MainActivity starts afresh
        setting.findViewById(R.id.rlLanguage).performClick();
        LanguageActivity language = AppFlow.next(setting, LanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.rcyData);
        // The fourth language row, which the assertions below expect to be German (de-de).
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        assertEquals("de-de", CacheUtils.getString("langCode"));
        assertEquals(Locale.GERMANY, language.getResources().getConfiguration().getLocales().get(0));
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart clears the task, so the old screens are not kept behind the new
        // MainActivity.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(language.isFinishing());

        // Exit on the settings screen also clears the login flag.
        setting.findViewById(R.id.btnExit).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(CacheUtils.getBoolean("isLogin"));
    }

    /** The signed-in user as the server holds it. */
    private static JSONObject user() {
        // The exceptions of post and getJSONObject are turned into AssertionError, so the lambdas
        // can call user() and a failure still fails the test.
        try {
            return AppFlow.post("/user/getInfo", "").getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
