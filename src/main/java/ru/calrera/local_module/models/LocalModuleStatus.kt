package ru.calrera.local_module.models

/**
 * Статус локального модуля
 *
 * @param lastSync Время последней синхронизации
 * @param version Версия модуля
 * @param status Состояние модуля
 * @param operationMode Режим работы (ACTIVE или SERVICE), может быть null
 * @param replicationStatus Статус репликации
 * @param requiresDownload Требуется ли загрузка модуля
 */
data class LocalModuleStatus(
    val lastSync: Long,
    val version: String,
    val inst: String,
    val name: String,
    val status: LocalModuleState?,
    val operationMode: OperationMode?,
    val replicationStatus: Map<String, ReplicationStatus>,
    val requiresDownload: Boolean
)
