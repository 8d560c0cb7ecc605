/*
 * Drives PermissionUtils.CheckPermissions through Robolectric's permission shadows. A granted
 * permission answers the listener at once. A denied one starts PermissionActivity, whose request
 * result then answers the listener. The listener writes each answer into answers, so one string
 * compare checks the kind, the request code and the permission list.
 */
package com.ws.universal.tools.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.PermissionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionFlowTest {

    private Application app;
    private final StringBuilder answers = new StringBuilder();
    /**
     * Appends the answer kind, request code and permission list. An empty string means no answer
     * has come yet.
     */
    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onPermissionSucceed(int requestCode, List<String> grantPermissions) {
            answers.append("succeed ").append(requestCode).append(' ').append(grantPermissions);
        }

        @Override
        public void onPermissionFailed(int requestCode, List<String> deniedPermissions) {
            answers.append("failed ").append(requestCode).append(' ').append(deniedPermissions);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The host's start gives the permission requests their context.
        ContextInit.initial(app);
    }

    @Test
    public void grantedPermissionAnswersAtOnceWithTheRequestCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        PermissionUtils.getInstance().CheckPermissions(listener, 7, PermissionUtils.Permission_Camera);

        assertEquals("succeed 7 " + Collections.singletonList(Manifest.permission.CAMERA), answers.toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionIsAskedForAndFailsWhenRefused() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);

        PermissionUtils.getInstance().CheckPermissions(listener, 8, PermissionUtils.Permission_Camera);
        assertEquals("", answers.toString());

        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, ask).create().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8, request.requestCode);

        // Feeds a refusal for the requested permissions. The activity answers failed with code 8
        // and finishes itself.
        activity.onRequestPermissionsResult(8, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("failed 8 " + Collections.singletonList(Manifest.permission.CAMERA), answers.toString());
        assertTrue(activity.isFinishing());
    }
}
