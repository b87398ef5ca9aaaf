package com.evdano.mobile.components.kkm.helpers

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.DeviceInfo

/**
 * deviceInfo may be null. The shown implementation then returns false, because missing versions
 * count as 0.
 */
interface IKktSupportEmergencyModeValidator {

    /**
     * Возвращает признак того, что ККТ поддерживает автономный режим при отсутствии интернета.
     * @param deviceInfo - информация об устройстве.
     * @param deviceType - тип устройства.
     * @return Признак того, что ККТ поддерживает автономный режим при отсутствии интернета.
     */
    fun validate(deviceInfo: DeviceInfo?, deviceType: KkmDeviceType): Boolean
}
