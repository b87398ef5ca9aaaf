package com.evdano.mobile.components.kkm.atol.json.responseTOs

/**
 * Признаки предупреждений ФН, таких как:
 * - Память переполнена.
 * - Исчерпан ресурс КС.
 * - Требуется замена ФН.
 * - Превышено время ожидания ответа ОФД.
 * - Критическая ошибка ФН.
 */
data class FnWarningsTO(
    val criticalError: Boolean,
    val memoryOverflow: Boolean,
    val needReplacement: Boolean,
    val ofdTimeout: Boolean,
    val resourceExhausted: Boolean
)
