/*
 * Fluent builder that also runs the request. start() checks every permission and answers success
 * at once, on the calling thread, when none is denied. Otherwise it hands itself to
 * PermissionActivity through a static field and starts that screen. After the user answers, that
 * screen calls deliver(), which checks again and reports to the callback. permission() and
 * callback() must be set before start(), because both are used without null checks.
 */
package com.ws.universal.tools.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime permission request: with(context).requestCode(..).permission(..).callback(..)
 * .rationale(..).start(). When everything is granted the callback answers at once; otherwise
 * PermissionActivity asks the user and the callback gets the outcome.
 */
public class WsAndPermission {

    /**
     * These fields are package-private so PermissionActivity can read the request code and the
     * rationale listener.
     */
    final Context context;
    int requestCode;
    String[] permissions;
    PermissionListener callback;
    RationaleListener rationaleListener;

    private WsAndPermission(Context context) {
        this.context = context;
    }

    public static WsAndPermission with(Context context) {
        return new WsAndPermission(context);
    }

    public WsAndPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public WsAndPermission permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public WsAndPermission callback(PermissionListener callback) {
        this.callback = callback;
        return this;
    }

    public WsAndPermission rationale(RationaleListener rationaleListener) {
        this.rationaleListener = rationaleListener;
        return this;
    }

    public void start() {
        if (deniedPermissions().isEmpty()) {
            // The success list is always every requested permission, in the order given.
            callback.onPermissionSucceed(requestCode, Arrays.asList(permissions));
            return;
        }
        // Only one request can wait at a time; a second start() before the screen reads this field
        // replaces the first.
        PermissionActivity.sRequest = this;
        Intent intent = new Intent(context, PermissionActivity.class);
        // NEW_TASK is needed because the context may be an application or service context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Re-queries the system on every call, so the result reflects grants made since; a duplicated
     * permission appears twice.
     */
    List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Called once the user has answered: success when nothing is denied any more.
     */
    void deliver() {
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            callback.onPermissionSucceed(requestCode, Arrays.asList(permissions));
        } else {
            callback.onPermissionFailed(requestCode, denied);
        }
    }
}
