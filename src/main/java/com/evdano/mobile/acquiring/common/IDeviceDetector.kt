/*
 * Contract for checking whether the app is running on a given device kind.
 */
package com.evdano.mobile.acquiring.common

import android.content.Context

interface IDeviceDetector {
    fun isCurrentDevice(context: Context): Boolean
}
