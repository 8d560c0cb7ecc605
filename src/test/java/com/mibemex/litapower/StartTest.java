/*
 * Runs the program's launch path the way a home screen would: it resolves the package's
 * MAIN/LAUNCHER intent, checks that it resolves to LauncherActivity, builds that activity and
 * advances the main looper's clock one second. It then expects the launcher to be finishing and
 * follows it to MainActivity. show walks the decor view to print every visible non-empty text,
 * then draws that view into a bitmap and saves it as a PNG. Native graphics mode is what lets the
 * draw produce real pixels instead of an empty bitmap.
 */
package com.mibemex.litapower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibemex.litapower.network.LocalServer;
import com.mibemex.litapower.ui.LauncherActivity;
import com.mibemex.litapower.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, as the README's start command runs it: Robolectric builds the manifest's
 * application (ClbAppLication) and launches the manifest's launcher with the server stand-in on this
 * machine. After the launcher's delay the program stands on MainActivity; the test prints that screen
 * with its visible texts and writes a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherLeadsToMainActivity() throws Exception {
        // Obtained before any screen exists, so the launch below finds the server in place.
        LocalServer.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ClbAppLication);

        // The same query a home screen makes: the main action, the launcher category, and the
        // package limited to this app so another app's launcher cannot match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Flags 0 means a plain resolution; a null result would fail on the next line with a
        // NullPointerException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(LauncherActivity.class.getName(), launcher.activityInfo.name);

        Activity screen = Robolectric.buildActivity(LauncherActivity.class, main).setup().get();
        // Runs every task due within one second of simulated time; the finishing check below holds
        // only if the launcher's delayed step falls inside that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
        // The launcher's finishing only shows that it left; this step takes the screen it went to,
        // which must be MainActivity.
        screen = AppFlow.next(screen, MainActivity.class);
        show(screen);
    }

    /** Prints the screen's visible texts and writes its picture to target/screen.png. */
    private static void show(Activity screen) throws Exception {
        // The decor view is the window's top view, so both the texts and the picture include the
        // title bar and the other window decoration, not just the content.
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("On screen: " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Sized from the decor view's laid-out width and height; a view that was never laid out
        // has zero size, and createBitmap rejects that with an IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A relative path, resolved against the working directory; FileOutputStream does not
        // create the target directory, so it must already exist.
        File file = new File("target", "screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Depth-first, in child order: a view that is not shown (itself or any ancestor not visible)
     * is skipped along with its whole subtree. Any TextView subclass with non-empty text is added,
     * which includes buttons and edit fields.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
