package com.evdano.pos.components.piot.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Запрос на отправку списка КМ для валидации в ОИССО ЧЗ
 *
 * @param marks Список из КМ товаров.
 * @param fiscalDriveNumber Номер фискального накопителя.
 */
@Serializable
data class RequestMarksCheckTO(
    @SerialName("codes")
    val marks: List<String>,
    val fiscalDriveNumber: String? = null,
)
