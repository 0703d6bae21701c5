/*
 * Checks and requests runtime permissions for an activity.
 */
package com.app.annoucement.sunbonn.annoucementapp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    public static boolean hasPermission(Activity activity, String[] permissions) {
        // True only if every permission is granted; an empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestSpecificPermission(Activity activity, int requestCode, String[] permissions) {
        // Asynchronous: the answer arrives in the activity's onRequestPermissionsResult with this
        // request code.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
