/*
 * Decides from the firmware version whether a device supports the check. ATOL and ORANGE devices
 * need at least their own minimum version. Missing device info, blank firmware or any other device
 * type counts as supported.
 */
package com.evdano.mobile.components.kkm.uc

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.pos.common.IVersionsComparator
import javax.inject.Inject

class IsKkt22VatSupportedUC @Inject constructor(
    private val versionsComparator: IVersionsComparator
) : IIsKkt22VatSupportedUC {

    override fun execute(deviceInfo: DeviceInfo?, deviceType: KkmDeviceType): Boolean {
        when {
            deviceInfo == null -> return true
            deviceInfo.firmwareVersion.isBlank() -> return true
            deviceType == KkmDeviceType.ATOL -> return isGreaterOrEqualThan(
                version = deviceInfo.firmwareVersion,
                otherVersion = ATOL_MIN_VERSION
            )

            deviceType == KkmDeviceType.ORANGE -> return isGreaterOrEqualThan(
                version = deviceInfo.firmwareVersion,
                otherVersion = MSPOS_MIN_VERSION
            )

            else -> return true
        }
    }

    /**
     * If compare throws, the default of 1 makes the result true, so an unparsable version counts
     * as supported rather than blocking the device.
     */
    private fun isGreaterOrEqualThan(version: String, otherVersion: String): Boolean {
        return kotlin
            .runCatching { versionsComparator.compare(version, otherVersion) }
            .getOrDefault(1) >= 0
    }

    companion object {
        const val ATOL_MIN_VERSION = "5.17.0"
        const val MSPOS_MIN_VERSION = "1.36.151"
    }
}
