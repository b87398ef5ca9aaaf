/*
 * Provides the PAX device detector, whose integrated-connection check returns false
 * unconditionally.
 */
package com.evdano.mobile.components.kkm.pax

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector

class PaxDetector : IDeviceDetector<KkmDeviceType.PAX> {

    override fun detectIntegratedConnection(): Boolean {
        return false
    }
}
