/*
 * Callback for a request: success gets every requested permission once none is denied, and failure
 * gets only those still denied.
 */
package com.ws.universal.tools.permission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Answer to a permission request, with the request code it was started with.
 */
public interface PermissionListener {

    void onPermissionSucceed(int requestCode, @NonNull List<String> grantPermissions);

    void onPermissionFailed(int requestCode, @NonNull List<String> deniedPermissions);
}
