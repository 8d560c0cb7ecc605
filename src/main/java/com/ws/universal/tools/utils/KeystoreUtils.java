/*
 * Finds the signing certificates of the running app and logs one key hash for each.
 */
package com.ws.universal.tools.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Logs the key hash of the app's signing certificate (Base64 of its SHA-1), the value that
 * sign-in consoles ask for.
 */
public final class KeystoreUtils {

    @SuppressWarnings("deprecation")
    public static void checkKeyStoreHash(Activity activity) {
        try {
            // GET_SIGNATURES is deprecated, hence the suppression.
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // An app signed with several certificates logs one hash for each of them.
            for (Signature signature : info.signatures) {
                // A new digest for each signature, so no hash carries data from the one before.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // NO_WRAP keeps the Base64 text on one line; the hash goes only to the log,
                // nothing is returned.
                LogcatUtils.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            LogcatUtils.e("KeystoreUtils", e);
        }
    }
}
