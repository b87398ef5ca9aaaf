package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Идентификатор экземпляра локального модуля.
 */
@JsonClass(generateAdapter = true)
data class Inst(
    @Json(name = "inst") val inst: String?
)
