package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.models.PiotResult

/**
 * Перенаправляет на принятие на валидацию маркировки через сервис определенный в настройках
 */
interface IPiotValidationUC {
    /**
     * Same signature as the ESP and МЧЗ variants, so callers need not know the service.
     */
    suspend fun execute(marks: List<String>): List<PiotResult>
}
