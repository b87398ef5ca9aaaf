/*
 * Decides whether a device supports "Без НДС" as its 5th or 7th VAT rate by checking its firmware
 * version against a per-type minimum through the injected versions comparator. When information is
 * missing, or the comparison fails, the check passes.
 */
package com.evdano.mobile.components.kkm.helpers

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.pos.common.IVersionsComparator

import javax.inject.Inject

@Deprecated("Временная функциональность.")
class KktSupport5and7VatValidator @Inject constructor(
    private val versionsComparator: IVersionsComparator
) : IKktSupport5and7VatValidator {

    override fun validate(deviceInfo: DeviceInfo?, deviceType: KkmDeviceType): Boolean {
        if (deviceInfo == null) return true //Нет информации об устройстве.
        if (deviceInfo.firmwareVersion.isBlank()) return true //Не смогли получить версию.
        // Для мспос: не менее версии 1.32.113, для АТОЛ не менее версии 5.15.0.
        return when {
            // ATOL needs at least 5.15.0 and ORANGE at least 1.32.113; any other type passes
            // without a check.
            deviceType == KkmDeviceType.ATOL -> deviceInfo.firmwareVersion.isGreaterOrEqualThan(IKktSupport5and7VatValidator.ATOL_MIN_VERSION)
            deviceType == KkmDeviceType.ORANGE -> deviceInfo.firmwareVersion.isGreaterOrEqualThan(IKktSupport5and7VatValidator.MSPOS_MIN_VERSION)
            else -> true
        }
    }

    /**
     * Сравнивает версии; при ошибке сравнения возвращает true.
     */
    private fun String.isGreaterOrEqualThan(otherVersion: String) = try {
        // A non-negative comparator result counts as meeting the minimum. A version that fails to
        // parse, or any other throwable, also yields true.
        val compare = versionsComparator.compare(this, otherVersion)
        compare >= 0
    } catch (exception: Throwable) {
        true
    }
}
