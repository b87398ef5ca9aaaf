package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.models.PiotResult

/**
 * Валидация маркировки через сервис МЧЗ.
 */
interface IPiotValidationMsUC {
    /**
     * The marks are passed as one list, and the results come back as one list.
     */
    suspend fun execute(marks: List<String>): List<PiotResult>
}
