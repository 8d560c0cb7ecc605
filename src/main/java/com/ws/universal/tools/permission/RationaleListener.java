/*
 * Called instead of asking directly when a denied permission needs a rationale; the request goes
 * on only through the given Rationale.
 */
package com.ws.universal.tools.permission;

/**
 * Called before asking again for permissions the user has refused once.
 */
public interface RationaleListener {

    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
