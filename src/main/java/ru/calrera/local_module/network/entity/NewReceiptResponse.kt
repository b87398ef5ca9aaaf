package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json

/**
 * Ответ _bulk_docs по одной квитанции: id и ревизия либо ошибка.
 */
data class NewReceiptResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "ok") val ok: Boolean?,
    @Json(name = "rev") val rev: String?,
    @Json(name = "error") val error: String?,
    @Json(name = "reason") val reason: String?
)
