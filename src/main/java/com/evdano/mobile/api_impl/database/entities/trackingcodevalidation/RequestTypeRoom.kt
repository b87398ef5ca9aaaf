/*
 * Lists the three kinds of check that a failure log entry can record.
 */
package com.evdano.mobile.api_impl.database.entities.trackingcodevalidation

/**
 * Тип запроса для ошибок
 */
enum class RequestTypeRoom {
    CALRERA_CODES_CHECK,
    PIOT_ESP_CODES_CHECK,
    MARKS_CODES_CHECK_LOCAL_MODULE
}
