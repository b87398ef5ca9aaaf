package com.evdano.mobile.installsource

import android.content.Context
import android.os.Build

/**
 * Determine install source of installing application.
 *
 * @returns Name of the package responsible for this application
 * installation, or an empty string if no known package installed this application
 * or the installer could not be determined.
 * @see PackageManager.getInstallerPackageName
 */
fun Context.getInstallingPackageName(): String {
    // Any failure, such as the package not being found, yields an empty string rather than an
    // exception.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            packageManager.getInstallSourceInfo(packageName).installingPackageName.orEmpty()
        } else {
            // Deprecated call, used only below Android 11, where getInstallSourceInfo does not
            // exist.
            packageManager.getInstallerPackageName(packageName).orEmpty()
        }
    } catch (t: Throwable) {
        ""
    }
}
