/*
 * Pins or releases the activity's screen orientation; any failure while setting it is printed and
 * swallowed.
 */
package com.evdano.mobile.pos.common

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration

fun Activity.lockScreenOrientation(lock: Boolean) {
    try {
        // Locking keeps the current orientation family but lets the sensor flip it, so landscape
        // stays landscape either way up.
        requestedOrientation = if (lock) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
