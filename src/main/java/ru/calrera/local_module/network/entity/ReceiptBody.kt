package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json

/**
 * Квитанция в том виде, в каком она уходит на сервер: короткие ключи, как в хранимой записи.
 */
data class ReceiptBody(
    @Json(name = "_id") val _id: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "inst") val inst: String?,
    @Json(name = "ts") val timeStamp: Long?,
    @Json(name = "e") val errorFlag: Boolean,
    @Json(name = "sc") val sentConfirmed: Boolean,
    @Json(name = "bc") val bulkCodes: Boolean,
    @Json(name = "be") val bulkEmpty: Boolean,
    @Json(name = "bs") val bulkSuccess: Boolean,
    @Json(name = "c") val code: String?
)
