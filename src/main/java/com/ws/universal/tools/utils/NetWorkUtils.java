/*
 * Asks the system connectivity service, reached through the Application from Utils.getApp, whether
 * an active network exists and is connected.
 */
package com.ws.universal.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetWorkUtils {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Without an active network the info is null, which counts as unavailable.
        return info != null && info.isConnected();
    }
}
