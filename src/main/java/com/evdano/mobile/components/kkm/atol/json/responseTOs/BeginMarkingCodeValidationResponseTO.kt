package com.evdano.mobile.components.kkm.atol.json.responseTOs

/**
 * beginMarkingCodeValidation response
 */
data class BeginMarkingCodeValidationResponseTO(
    val offlineValidation: OfflineValidationTO?
) {
    /**
     * Every field is nullable, and offlineValidation itself may be null, so each level needs a
     * check.
     */
    data class OfflineValidationTO(
        val fmCheck: Boolean?, // Признак проверки КМ на ККТ
        val fmCheckResult: Boolean?, // Результат проверки
        val fmCheckErrorReason: String? // Ошибка проверки
    )
}
