package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

/**
 * Структура для получения данных, пришедших от piot агента
 */
@Serializable
class PiotOfflineStatusDtoV1(
    val version: String,
    val status: String,
    val requiresDownload: Boolean,
    val replicationStatus: ChestnyStatusReplicationStatus? = null,
    val operationMode: String,
    val name: String,
    val lastSync: Long,
    val lastUpdate: Long,
    val dbVersion: String,
    val serviceUrl: String,
    val inn: String,
    val inst: String,
    val info: ChestnyStatusInfo? = null
)
