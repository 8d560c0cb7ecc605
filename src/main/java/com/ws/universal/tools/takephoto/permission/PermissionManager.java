/*
 * Maps TakePhoto calls to the runtime permissions they need, and drives the request round trip.
 * checkPermission asks only for the permissions not yet held. The screen must keep the InvokeParam
 * that got WAIT. When the system answers, the screen passes the codes to
 * onRequestPermissionsResult. Its answer goes with the kept InvokeParam into
 * handlePermissionsResult, which replays the call through reflection or reports the refusal.
 */
package com.ws.universal.tools.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ws.universal.tools.R;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions of the TakePhoto calls: a capture needs the camera, an album pick needs
 * to read the pictures. checkPermission asks for the missing ones (request code REQUEST_CODE) and
 * answers WAIT; the screen hands the answer back through onRequestPermissionsResult and
 * handlePermissionsResult, which then makes the waiting call or reports the refusal.
 */
public class PermissionManager {

    public enum TPermissionType {
        GRANTED, NOT_NEED, WAIT, DENIED
    }

    public static final int REQUEST_CODE = 2000;

    /**
     * Chooses the permissions by the method name's prefix only. A renamed capture or multi-pick
     * method would silently need none.
     */
    private static String[] permissionsOf(Method method) {
        String name = method.getName();
        if (name.startsWith("onPickFromCapture")) {
            return new String[]{Manifest.permission.CAMERA};
        }
        if (name.startsWith("onPickMultiple")) {
            // Before API 33 picking reads external storage; from API 33 on it needs the narrower
            // media-images permission.
            return new String[]{Build.VERSION.SDK_INT < 33
                    ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES};
        }
        // An empty array tells checkPermission that no permission is needed.
        return new String[0];
    }

    /**
     * NOT_NEED for a call that needs no permission, GRANTED when all are held, else asks for the
     * missing ones and answers WAIT.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] needed = permissionsOf(method);
        if (needed.length == 0) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            // Each permission is checked on its own, so only the missing ones are requested below.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        // The request is asynchronous; the answer reaches the activity's
        // onRequestPermissionsResult with REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    /** NOT_NEED for another request code, GRANTED when every asked permission was given, else DENIED. */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        // Android gives empty result arrays when the request was interrupted, so that counts as a
        // refusal.
        if (grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        // A single refused permission makes the whole request DENIED.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * GRANTED makes the waiting call; DENIED tells the user and the listener which permission is
     * missing. Nothing happens without a waiting call.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        // With no waiting call there is nothing to replay or report, so even DENIED stays silent.
        if (invokeParam == null) {
            return;
        }
        if (type == TPermissionType.GRANTED) {
            try {
                // The kept target is the unwrapped object, not the proxy, so the replay does not
                // go through the permission check again.
                invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (IllegalAccessException e) {
                // Both reflection failures are rethrown unchecked; for a failing call the real
                // cause is wrapped, not the reflection wrapper.
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        } else if (type == TPermissionType.DENIED) {
            // Uses the same name prefix as permissionsOf; every other refused call gets the
            // storage message.
            boolean camera = invokeParam.getMethod().getName().startsWith("onPickFromCapture");
            String msg = activity.getString(camera ? R.string.tip_permission_camera : R.string.tip_permission_storage);
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            // There is no result to pass, so the listener gets null with the message.
            listener.takeFail(null, msg);
        }
    }
}
