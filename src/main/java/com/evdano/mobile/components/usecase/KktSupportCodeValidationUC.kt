/*
 * Decides whether a device can verify marking codes. Both FFD versions must parse, both must be at
 * least 1.2, and scanning must be allowed.
 */
package com.evdano.mobile.components.usecase

import com.evdano.mobile.components.kkm.model.DeviceInfo
import java.math.BigDecimal
import javax.inject.Inject

class KktSupportCodeValidationUC @Inject constructor() : IKktSupportCodeValidationUC {

    override fun execute(device: DeviceInfo): Boolean {
        val version = device.deviceFfdVersion.toBigDecimalOrNull()
        val fiscalVersion = device.fiscalFfdVersion.toBigDecimalOrNull()
        // A null kktAllowsScanMarkingCodes counts as not allowed, because the check compares it
        // with true.
        return (version != null)
                && (version >= MIN_CODE_VERIFICATION_FFD_VERSION)
                && (fiscalVersion != null) && (fiscalVersion >= MIN_CODE_VERIFICATION_FFD_VERSION)
                && (device.kktAllowsScanMarkingCodes == true)
    }
    companion object {
        private val MIN_CODE_VERIFICATION_FFD_VERSION = BigDecimal("1.2")
    }
}
