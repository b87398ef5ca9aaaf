package com.evdano.mobile.components.kkm.uc

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.DeviceInfo

/**
 * Compares device firmware against a per-type minimum version.
 */
interface IIsKkt22VatSupportedUC {
    /**
     * @param deviceInfo null - values not yet loaded
     */
    fun execute(deviceInfo: DeviceInfo?, deviceType: KkmDeviceType): Boolean
}
