package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

/**
 * ответ на запрос проверки кода маркировки
 *
 * @property cis код маркировки
 * @property isBlocked статус маркировки
 * @property gtin код продукта из кода маркировки
 * @property sold признак - маркировка была продана ранее
 * @property mrp контрольная цена
 */
@Serializable
data class ValidationCodeResponseDto(
    val cis: String,
    val isBlocked: Boolean,
    val gtin: String,
    val sold: Boolean = false,
    val mrp: Long? = null,
)
