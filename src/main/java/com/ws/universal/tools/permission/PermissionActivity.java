/*
 * Takes the pending request from a static field and asks the system only for the permissions still
 * denied. If any of them needs a rationale and a RationaleListener is set, the question waits
 * until that listener calls resume(). Once the user answers, it closes and lets the request
 * re-check and report.
 */
package com.ws.universal.tools.permission;

import android.app.Activity;
import android.os.Bundle;

/**
 * Invisible screen that asks the user for the denied permissions of the pending WsAndPermission
 * request (a request may start from a plain context), hands the outcome on and closes.
 */
public class PermissionActivity extends Activity {

    /**
     * A one-time handoff, because the request object cannot travel in the intent: start() sets it
     * and onCreate clears it, so it is read only once.
     */
    static WsAndPermission sRequest;

    private WsAndPermission request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = sRequest;
        sRequest = null;
        // No pending request, for example when the screen is recreated without a new start(); it
        // simply closes.
        if (request == null) {
            finish();
            return;
        }
        final String[] denied = request.deniedPermissions().toArray(new String[0]);
        boolean showRationale = false;
        for (String permission : denied) {
            // One permission needing a rationale is enough to show it for the whole group.
            showRationale |= shouldShowRequestPermissionRationale(permission);
        }
        if (showRationale && request.rationaleListener != null) {
            request.rationaleListener.showRequestPermissionRationale(request.requestCode, new Rationale() {
                @Override
                public void resume() {
                    requestPermissions(denied, request.requestCode);
                }
            });
        } else {
            requestPermissions(denied, request.requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
        // The outcome comes from deliver() re-checking the permissions, not from grantResults.
        request.deliver();
    }
}
