package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

/**
 * Структура для получения данных, пришедших от piot агента
 */
@Serializable
class PiotOfflineStatusDtoV2(
    val version: String,
    val status: String,
    val lastSync: Long,
    val inst: String,
    val dbState: DbState? = null
)
