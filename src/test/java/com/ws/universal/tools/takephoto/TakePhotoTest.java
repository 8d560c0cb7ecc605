/*
 * Checks the multiple-image pick through a TakePhoto wrapped by TakePhotoInvocationHandler: each
 * call reaches the InvokeListener built in setUp, which asks PermissionManager.checkPermission
 * about the called method and, on WAIT, keeps the InvokeParam in waiting so a test can replay it
 * through handlePermissionsResult. Outcomes land in the fields success, failure and cancels. One
 * test grants the media permission and follows the pick to AlbumSelectActivity and back; the other
 * starts without it and answers the prompt twice.
 */
package com.ws.universal.tools.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.app.TakePhotoImpl;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.multipleimageselect.activities.AlbumSelectActivity;
import com.ws.universal.tools.takephoto.multipleimageselect.helpers.ConstantsCode;
import com.ws.universal.tools.takephoto.multipleimageselect.models.ImageBean;
import com.ws.universal.tools.takephoto.permission.InvokeListener;
import com.ws.universal.tools.takephoto.permission.PermissionManager;
import com.ws.universal.tools.takephoto.permission.TakePhotoInvocationHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The album pick as the screens wire it: a TakePhoto behind TakePhotoInvocationHandler, an
 * InvokeListener that keeps the call while the permission prompt is open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TakePhotoTest {

    /**
     * JUnit builds a new test object per test, so these fields start empty in each test.
     */
    private Activity activity;
    private TakePhoto takePhoto;
    private InvokeParam waiting;
    private TResult success;
    private String failure;
    private int cancels;
    private TakePhoto.TakeResultListener results;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        results = new TakePhoto.TakeResultListener() {
            @Override
            public void takeSuccess(TResult result) {
                success = result;
            }

            @Override
            public void takeFail(TResult result, String msg) {
                failure = msg;
            }

            @Override
            public void takeCancel() {
                cancels++;
            }
        };
        InvokeListener invokeListener = invokeParam -> {
            // The type returned decides whether the call goes on: granted, the album screen opens
            // at once; WAIT leaves only the permission prompt.
            PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(activity), invokeParam.getMethod());
            if (PermissionManager.TPermissionType.WAIT.equals(type)) waiting = invokeParam;
            return type;
        };
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(invokeListener).bind(new TakePhotoImpl(activity, results));
    }

    @Test
    public void albumPickRoundTrip() {
        // Granted before the call, so checkPermission does not ask and the pick goes straight to
        // the album screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        takePhoto.onPickMultiple(3, false);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AlbumSelectActivity.class.getName(), started.intent.getComponent().getClassName());
        // The defaults 10 and true differ from the values sent, so a missing extra fails these
        // checks.
        assertEquals(3, started.intent.getIntExtra("limit", 10));
        assertFalse(started.intent.getBooleanExtra("showVideo", true));

        // The album screen runs with that intent; the images screen hands it the chosen beans
        // under "images" with result code 100, and it passes them on to TakePhoto.
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class, started.intent).setup().get();
        // Building the album screen sets the static ConstantsCode.limit from the intent's limit
        // extra, 3 here.
        assertEquals(3, ConstantsCode.limit);
        ArrayList<ImageBean> chosen = new ArrayList<>();
        chosen.add(new ImageBean(1, "/sdcard/DCIM/a.jpg", 0, "image/jpeg", true));
        chosen.add(new ImageBean(1, "/sdcard/DCIM/b.jpg", 0, "image/jpeg", true));
        album.onActivityResult(100, 100, new Intent().putParcelableArrayListExtra("images", chosen));
        assertTrue(album.isFinishing());
        // The result code and intent Robolectric recorded for the album are handed to TakePhoto
        // under the request code it started the album with, as a host activity would.
        takePhoto.onActivityResult(started.requestCode, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertEquals(2, success.getImages().size());
        // Index 1 holding b.jpg shows the images keep the order in which they were chosen.
        assertEquals("/sdcard/DCIM/b.jpg", success.getImages().get(1).getOriginalPath());

        // A cancel under TakePhoto's own request code calls takeCancel once, even with a null
        // intent.
        takePhoto.onActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(1, cancels);
        // a result of another screen is not TakePhoto's
        takePhoto.onActivityResult(300, Activity.RESULT_OK, null);
        assertEquals(1, cancels);
    }

    @Test
    public void pickWaitsForThePermissionPrompt() {
        // No permission is granted in this test, so checkPermission gives WAIT and the listener
        // keeps the call in waiting.
        takePhoto.onPickMultiple(1, false);
        // only the permission prompt opens, not the albums
        assertEquals(PermissionManager.REQUEST_CODE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        String[] asked = {Manifest.permission.READ_MEDIA_IMAGES};
        // onRequestPermissionsResult turns the codes into a permission type and
        // handlePermissionsResult acts on it with the kept call: a denial reports through takeFail
        // and opens no screen.
        PermissionManager.handlePermissionsResult(activity, PermissionManager.onRequestPermissionsResult(
                PermissionManager.REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_DENIED}), waiting, results);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNotNull(failure);

        // The same kept InvokeParam is replayed after a grant, and this time the album screen
        // starts.
        PermissionManager.handlePermissionsResult(activity, PermissionManager.onRequestPermissionsResult(
                PermissionManager.REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_GRANTED}), waiting, results);
        assertEquals(AlbumSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
