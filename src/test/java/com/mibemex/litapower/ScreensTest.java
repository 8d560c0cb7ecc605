/*
 * Launches every activity declared in the app's manifest under Robolectric and checks that each
 * one comes up on the view its binding inflated and is not destroyed. The server is obtained and a
 * user signed in once, before the loop. intentFor supplies the extras each screen reads, chosen by
 * simple class name, and binding finds the screen's binding field by reflection. Failures are
 * collected per activity instead of thrown, so one run reports every screen that breaks.
 */
package com.mibemex.litapower;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every Activity of the manifest opens on its own layout (the one its binding inflates), with the
 * server stand-in behind it and a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityOfTheManifestOpensOnItsLayout() throws Exception {
        // Obtained before the loop, so the server is already in place when the first screen is
        // built.
        com.mibemex.litapower.network.LocalServer.get();
        // One sign-in serves every screen in the loop, since nothing below signs out.
        AppFlow.signIn("66", "811112222");
        // GET_ACTIVITIES is what fills the activities array; without the flag it comes back null
        // and the loop would throw.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // This lookup sits outside the try, so a manifest entry that cannot be loaded or is
            // not an Activity fails the whole test instead of joining the failed list.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            try {
                // setup() drives the screen through create, start, resume and becoming visible,
                // with the extras from intentFor.
                Activity screen = Robolectric.buildActivity(type, intentFor(type)).setup().get();
                // Called before the screen is inspected, so that work the screen posted during
                // setup has been run.
                AppFlow.idle();
                ViewBinding binding = binding(screen);
                // A screen with no binding field, or with the field still null, skips the layout
                // check but still gets the destroyed check below.
                if (binding != null) {
                    ViewGroup content = screen.findViewById(android.R.id.content);
                    // Identity, not equality: the binding's root must be the very view placed
                    // first in the content frame, with the activity name as the failure message.
                    assertSame(info.name, binding.getRoot(), content.getChildAt(0));
                }
                assertFalse(info.name, screen.isDestroyed());
            } catch (Throwable e) {
                // Catching Throwable also catches the AssertionErrors above, so a failed check is
                // recorded with its activity name and the loop moves on to the next screen.
                failed.add(info.name + ": " + e);
            }
        }
        // Each failure goes on its own line of the message; the test passes only when no screen
        // failed.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The extras that the screens starting each one hand it. */
    private static Intent intentFor(Class<?> type) {
        // Screens not named in the switch get this Intent with no extras.
        Intent intent = new Intent();
        // Matching on the simple name ignores the package, so two activities sharing a simple name
        // would get the same extras.
        switch (type.getSimpleName()) {
            case "AllHtmlActivity":
                return intent.putExtra("title", "Service agreement").putExtra("loadH5Url", "about:blank");
            case "MyOrderInfoActivity":
                return intent.putExtra("status", 1).putExtra("order_no", "1");
            case "NearbySellerInfoActivity":
                return intent.putExtra("id", "1");
            case "PayQrCodeActivity":
                return intent.putExtra("qrcode", QR_PNG).putExtra("order_id", "1");
            case "PayTypeActivity":
                return intent.putExtra("amount", "10").putExtra("freeze_amount", "10")
                        .putExtra("device_code", "LP000000001001");
            case "ScanResultActivity":
                return intent.putExtra("device_code", "LP000000001001");
            case "SuccessActivity":
                return intent.putExtra("hintOne", "Paid").putExtra("hintTwo", "Thank you");
            case "UserInfoUpdateActivity":
                return intent.putExtra("updateType", 2).putExtra("oldPhone", "811112222")
                        .putExtra("oldAre", "66");
            case "VerificationCodeActivity":
                return intent.putExtra("logType", 1).putExtra("accountParams", "811112222")
                        .putExtra("areaParams", "66").putExtra("code", "");
            default:
                return intent;
        }
    }

    /** A 1x1 PNG, Base64, as PayQrCodeActivity's "qrcode" extra carries its picture. */
    private static final String QR_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk"
            + "YPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /**
     * Walks from the screen's runtime class up through its superclasses, stopping before Activity
     * so framework fields are never scanned, and returns the value of the first declared field
     * whose type is ViewBinding or a subtype. The first such field in declaration order wins, and
     * its value may be null if the screen never assigned it.
     */
    private static ViewBinding binding(Activity screen) throws IllegalAccessException {
        for (Class<?> c = screen.getClass(); c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (ViewBinding.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return (ViewBinding) field.get(screen);
                }
            }
        }
        // Reached when no class between the screen and Activity declares a binding field.
        return null;
    }
}
