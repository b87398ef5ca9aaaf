package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json

/**
 * Тело запроса _bulk_docs с квитанциями; isSendType - признак отправки новых документов.
 */
data class ReceiptNetwork(
    @Json(name = "new_edits") val isSendType: Boolean,
    @Json(name = "docs") val docs: List<ReceiptBody>
)
