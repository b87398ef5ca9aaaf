/*
 * Provides the OrangeBox device detector, whose integrated-connection check returns false
 * unconditionally, whatever the context holds.
 */
package com.evdano.mobile.components.kkm.orangebox.utils

import android.content.Context

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector

class OrangeBoxDetector(private val context: Context) :
    IDeviceDetector<KkmDeviceType.ORANGE> {

    override fun detectIntegratedConnection(): Boolean =
        false
}
