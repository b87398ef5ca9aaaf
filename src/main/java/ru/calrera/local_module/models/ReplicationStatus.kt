package ru.calrera.local_module.models

/**
 * Информация о статусе репликации
 *
 * @param localDocCount Количество документов в локальном модуле
 * @param serverDocCount Количество документов на сервере
 * @param timeLag Отставание от сервера
 */
data class ReplicationStatus(
    val localDocCount: Long,
    val serverDocCount: Long,
    val timeLag: Long
)
