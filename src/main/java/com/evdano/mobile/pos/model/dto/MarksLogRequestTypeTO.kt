/*
 * Defines three constants naming kinds of code-check request for the marks log.
 */
package com.evdano.mobile.pos.model.dto

enum class MarksLogRequestTypeTO {
    PIOT_ESP_CODES_CHECK,
    CALRERA_CODES_CHECK,
    MARKS_CODES_CHECK_LOCAL_MODULE
}
