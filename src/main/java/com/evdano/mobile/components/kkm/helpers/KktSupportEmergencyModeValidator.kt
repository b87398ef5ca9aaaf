/*
 * Reports emergency (offline) mode support only for ATOL devices whose device and fiscal FFD
 * versions both reach 1.2.
 */
package com.evdano.mobile.components.kkm.helpers

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.DeviceInfo

import java.math.BigDecimal

import javax.inject.Inject

class KktSupportEmergencyModeValidator @Inject constructor() : IKktSupportEmergencyModeValidator {

    override fun validate(deviceInfo: DeviceInfo?, deviceType: KkmDeviceType): Boolean {
        val iSAtolDevice = (deviceType is KkmDeviceType.ATOL)
        // A null or unparsable version becomes zero, which makes the result false. For example,
        // "1.05" gives 1.05 < 1.2, which is false, while "1.2" passes.
        val isCurrentDeviceFfdVersionTarget =
            (deviceInfo?.deviceFfdVersion?.toBigDecimalOrNull() ?: BigDecimal.ZERO) >= MIN_EMERGENCY_MODE_FFD_VERSION
        val isFiscalDeviceFfdVersionTarget =
            (deviceInfo?.fiscalFfdVersion?.toBigDecimalOrNull() ?: BigDecimal.ZERO) >= MIN_EMERGENCY_MODE_FFD_VERSION
        return iSAtolDevice && isCurrentDeviceFfdVersionTarget && isFiscalDeviceFfdVersionTarget
    }

    companion object {
        /**
         * The limit is a BigDecimal, so the comparison is numeric rather than textual.
         */
        private val MIN_EMERGENCY_MODE_FFD_VERSION = BigDecimal("1.2")
    }
}
