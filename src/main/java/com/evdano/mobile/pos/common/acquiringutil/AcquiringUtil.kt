/*
 * Reports no printer only when both the manufacturer and device strings match one exact pair.
 */
package com.evdano.mobile.pos.common.acquiringutil

import android.os.Build

fun isDeviceWithoutPrinter() = Build.MANUFACTURER == "lephone" && Build.DEVICE == "A50"
