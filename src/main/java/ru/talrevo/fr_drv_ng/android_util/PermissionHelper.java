/*
 * Checks and requests Android runtime permissions, reading grant state from the context that
 * StaticContext supplies.
 */
package ru.talrevo.fr_drv_ng.android_util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionHelper {
    public static boolean checkPermission(String permission){
        // Stays false if the lookup throws, so any failure reads as not granted.
        boolean isPermitted =false;
        try {
            int hasPermission = StaticContext.getContext().checkSelfPermission(permission);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                isPermitted = true;
            }
        }catch (Exception ex){
        }
        return isPermitted;
    }

    public static void requestPermission(Activity activity, String permission) {
        // The request code is fixed at 0, so every result reaches the activity's callback under
        // the same code.
        activity.requestPermissions(new String[]{permission}, 0);
    }
}
