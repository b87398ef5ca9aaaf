package com.evdano.mobile.components.kkm.helpers

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.DeviceInfo

@Deprecated("Временная функциональность.")
interface IKktSupport5and7VatValidator {

    /**
     * Поддерживается ли в качестве 5-й или 7-й ставки НДС значение "Без НДС".
     * @param deviceInfo - информация об устройстве.
     * @param deviceType - тип устройства.
     */
    fun validate(deviceInfo: DeviceInfo?, deviceType: KkmDeviceType): Boolean

    companion object {
        /**
         * The ATOL minimum applies to ATOL devices and the MSPOS minimum to ORANGE devices. Both
         * are compared through IVersionsComparator.
         */
        const val ATOL_MIN_VERSION = "5.15.0"
        const val MSPOS_MIN_VERSION = "1.32.113"
    }
}
