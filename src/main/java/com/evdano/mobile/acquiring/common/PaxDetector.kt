package com.evdano.mobile.acquiring.common

import android.content.Context

class PaxDetector : IDeviceDetector {

    /**
     * Always returns false, so this detector never reports a match.
     */
    override fun isCurrentDevice(context: Context): Boolean {
        return false
    }
}
