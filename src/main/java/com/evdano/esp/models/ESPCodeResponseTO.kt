package com.evdano.esp.models

import kotlinx.serialization.Serializable

/**
 * codes, reqId and reqTimestamp have no defaults, so decoding fails when any is absent.
 */
@Serializable
data class ESPCodeResponseTO(
    val code: Int? = 0,
    val description: String? = null,
    val codes: List<ESPCodeTO>,
    val isCheckedOffline: Boolean? = false,
    val reqId: String, //Идентификатор поступивших данных
    val reqTimestamp: Long, //Время в мс начала обработки запроса
    val inst: String? = null,         //наименование экземпляра сервиса
    val version: String? = null
)
