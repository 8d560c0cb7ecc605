/*
 * Drives AlbumSelectActivity and ImageSelectActivity against a fake media provider whose query
 * blocks on a latch, so each test decides whether a scan ends while its screen runs or while it is
 * stopped. setUp registers the provider, and stoppedMidScan stops a screen with its scan held,
 * opens the latch and runs what reaches the main looper before restarting the screen. idleUntil
 * then idles the main looper until the adapter shows data.
 */
package com.ws.universal.tools.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.ws.universal.tools.R;
import com.ws.universal.tools.takephoto.multipleimageselect.activities.AlbumSelectActivity;
import com.ws.universal.tools.takephoto.multipleimageselect.activities.ImageSelectActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The album screens over a MediaStore with a.jpg in "Camera" and b.jpg in "Camera copy". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaScreensTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();
    /** Each scan waits in its query until this opens. */
    private final CountDownLatch release = new CountDownLatch(1);
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        String camera = dir.newFile("a.jpg").getPath(), copy = dir.newFile("b.jpg").getPath();
        // Registered under the "media" authority, so the screens' MediaStore queries reach this
        // provider.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                // The result of await is ignored, so a latch that is never opened still lets the
                // query return after 30 seconds.
                try { release.await(30, TimeUnit.SECONDS); } catch (InterruptedException e) { throw new IllegalStateException(e); }
                MatrixCursor c = new MatrixCursor(new String[]{"_data", "mime_type", "bucket_id", "bucket_display_name", "datetaken"});
                c.addRow(new Object[]{camera, "image/jpeg", 1, "Camera", 2L});
                c.addRow(new Object[]{copy, "image/jpeg", 2, "Camera copy", 1L});
                return c;
            }
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri u) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /**
     * Polls up to 1000 times, 10 ms apart (about 10 s), running the main looper's tasks after each
     * sleep; on timeout it returns without failing and the assertion after it reports the miss.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            main.idle();
        }
    }

    /** Stopped before its scan ends; the scan's result runs; started again. */
    private <T extends Activity> T stoppedMidScan(Class<T> screen, Intent intent) throws Exception {
        // setup() creates, starts and resumes the screen, which starts its scan; the query is held
        // on the latch, so pause and stop finish before any result exists.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().pause().stop();
        release.countDown();
        // Waits up to about 10 s for the released scan to put work on the main looper, then runs
        // it while the screen is still stopped.
        for (int i = 0; i < 1000 && main.isIdle(); i++) Thread.sleep(10);
        main.idle();
        return controller.restart().get();
    }

    @Test
    public void albumsLoadAfterTheScreenWasStoppedMidScan() throws Exception {
        RecyclerView grid = stoppedMidScan(AlbumSelectActivity.class, new Intent()).findViewById(R.id.grid_view_album_select);
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void imagesLoadAfterTheScreenWasStoppedMidScan() throws Exception {
        GridView grid = stoppedMidScan(ImageSelectActivity.class, new Intent().putExtra("album", "Camera")).findViewById(R.id.grid_view_image_select);
        idleUntil(() -> grid.getAdapter() != null);
        assertTrue(grid.getAdapter().getCount() > 0);
    }

    @Test
    public void albumListsOnlyItsOwnFolder() throws Exception {
        release.countDown();
        GridView grid = Robolectric.buildActivity(ImageSelectActivity.class, new Intent().putExtra("album", "Camera")).setup().get().findViewById(R.id.grid_view_image_select);
        idleUntil(() -> grid.getAdapter() != null);
        // The provider ignores the selection and returns both rows, so 1 holds only if the screen
        // itself drops the "Camera copy" row, whose name also begins with "Camera".
        assertEquals(1, grid.getAdapter().getCount());
    }
}
