/*
 * Static helpers read the permissions declared in the app manifest and check whether the requested
 * ones are granted. Instance methods, reached through a lazily created shared instance, start a
 * runtime request through WsAndPermission, build a settings-page service and query location
 * providers. isGranted first splits the requested names against the manifest list, then checks
 * each declared one with checkPerMission. CheckPermissions uses the Context stored by initial, so
 * initial must run first.
 */
package com.ws.universal.tools.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;

import com.ws.universal.tools.permission.AppActivityTarget;
import com.ws.universal.tools.permission.PermissionListener;
import com.ws.universal.tools.permission.Rationale;
import com.ws.universal.tools.permission.RationaleListener;
import com.ws.universal.tools.permission.SettingExecutor;
import com.ws.universal.tools.permission.SettingService;
import com.ws.universal.tools.permission.WsAndPermission;
import com.ws.universal.tools.utils.constant.PermissionConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    public static final int REQUEST_CODE_SETTING = 300;
    /**
     * Set by initial and read by CheckPermissions; it stays null until initial is called.
     */
    private static Context context;
    public static PermissionUtils permissionTools;
    //权限组（改为自己所需要的）
    public static String[] Permission_Camera = {android.Manifest.permission.CAMERA};
    public static String[] Permission_File = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] Permission_CameraAndWrite = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] Permission_CameraAndWrite2 = {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES};
    public static String[] Permission_All = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE};
    public static String[] Permission_Location = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
    public static String Permission_ReadPhone = android.Manifest.permission.CALL_PHONE;
    /**
     * Built by the first getSettingService call; later calls return it unchanged, whatever request
     * code or activity they pass.
     */
    private SettingService mSettingService;
    /**
     * <p>Single instance.</p>
     *
     * @return PermissionUtils
     */
    public static PermissionUtils getInstance() {
        // Created on the first call and reused after that.
        if (permissionTools == null) {
            permissionTools = new PermissionUtils();
        }
        return permissionTools;
    }

    public static List<String> getPermissions() {
        return getPermissions(Utils.getApp().getPackageName());
    }

    /**
     * Reads the uses-permission entries of the package's manifest. An unknown package, or a
     * manifest with none, yields an empty list.
     */
    public static List<String> getPermissions(String packageName) {
        PackageManager pm = Utils.getApp().getPackageManager();
        String[] permissions = null;
        try {
            permissions = pm.getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (permissions == null) {
                return Collections.emptyList();
            }
            // The list is backed by the PackageInfo array, so it has a fixed size.
            return Arrays.asList(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }

    /**
     * Returns a pair: the manifest-declared permissions to request, and the requested names for
     * which nothing is declared. Example: if a name yields two strings and only one is in the
     * manifest, that one is added to the first list and the name is not denied.
     */
    private static Pair<List<String>, List<String>> getRequestAndDeniedPermissions(final String... permissions) {
        final List<String> requestPermissions = new ArrayList<>();
        final List<String> deniedPermissions = new ArrayList<>();
        List<String> allPermissions = getPermissions();
        for (String p : permissions) {
            // Each name goes through PermissionConstants.getPermissions, and every returned string
            // is checked against the manifest list.
            String[] ps = PermissionConstants.getPermissions(p);
            boolean isDangerous = false;
            for (String realPermission : ps) {
                if (allPermissions.contains(realPermission)) {
                    isDangerous = true;
                    requestPermissions.add(realPermission);
                }
            }
            // A name is reported as denied only when none of its strings is declared; a log asks
            // for it to be added to the manifest.
            if (!isDangerous) {
                deniedPermissions.add(p);
                Log.e("PermissionUtils", "U should add the permission of " + p + " in manifest.");
            }
        }
        return Pair.create(requestPermissions, deniedPermissions);
    }

    public static void initial(Context context) {
        PermissionUtils.context = context;
    }

    /**
     * True only if every name matches at least one declared permission and each matched permission
     * is granted to the application context. With no arguments both lists are empty, so it returns
     * true.
     */
    public static boolean isGranted(final String... permissions) {
        Pair<List<String>, List<String>> pair = getRequestAndDeniedPermissions(permissions);
        List<String> deniedPermissions = pair.second;
        // A name missing from the manifest can never be granted, so this fails before any runtime
        // check.
        if (!deniedPermissions.isEmpty()) {
            return false;
        }
        List<String> requestPermissions = pair.first;
        for (String permission : requestPermissions) {
            if (!getInstance().checkPerMission(Utils.getApp(), permission)) {
                return false;
            }
        }
        return true;
    }


    public static boolean isGrantedDrawOverlays() {
        return Settings.canDrawOverlays(Utils.getApp());
    }


    /**
     * Results reach listener under requestcode. The rationale callback calls resume straight away,
     * so the request goes on without any rationale UI of its own.
     */
    public void CheckPermissions(PermissionListener listener, int requestcode, String... permissions) {
        WsAndPermission.with(context).requestCode(requestcode).permission(permissions).callback(listener).rationale(
                new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        rationale.resume();
                    }
                }
        ).start();
    }

    @SuppressLint("WrongConstant")
    public boolean checkPerMission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public SettingService getSettingService(int requestCode, Activity activity) {
        if (mSettingService == null)
            mSettingService = new SettingExecutor(new AppActivityTarget(activity), requestCode);
        return mSettingService;
    }

    /**
     * android上判断定位服务是否开启，依赖context
     *
     * @return true 表示开启
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }


}
