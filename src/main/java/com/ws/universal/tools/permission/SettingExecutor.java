/*
 * Builds an intent for this app's application-details settings page and starts it through the
 * target, so the result returns to the target activity under the stored request code.
 */
package com.ws.universal.tools.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, for a result under the request code.
 */
public class SettingExecutor implements SettingService {

    private final AppActivityTarget target;
    private final int requestCode;

    public SettingExecutor(AppActivityTarget target, int requestCode) {
        this.target = target;
        this.requestCode = requestCode;
    }

    @Override
    public void execute() {
        // The "package" uri with this app's package name picks this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", target.getContext().getPackageName(), null));
        target.startActivityForResult(intent, requestCode);
    }
}
