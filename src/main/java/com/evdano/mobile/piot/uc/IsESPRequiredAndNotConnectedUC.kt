/*
 * Returns true only when the marking settings select ESP mode and the ESP AIDL status is
 * DISCONNECTED.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import javax.inject.Inject

/**
 * Проверяет выбран ли в настройках режим ЭСП и не подключен ли клиент ЭСП
 */
class IsESPRequiredAndNotConnectedUC @Inject constructor(
    private val markingSettingsRepository: IMarkingSettingsRepo,
    private val piotStatusEspAidlUC: IPiotStatusEspAidlUC
) : IIsESPRequiredAndNotConnectedUC {

    override suspend fun execute(): Boolean {
        // The mode is checked first, so the status query runs only in ESP mode; any other mode
        // returns false without calling it.
        return if (markingSettingsRepository.piotMode != PiotMode.ESP) false
        else {
            val status = piotStatusEspAidlUC.execute()
            status == EspAidlStatus.DISCONNECTED
        }
    }
}
