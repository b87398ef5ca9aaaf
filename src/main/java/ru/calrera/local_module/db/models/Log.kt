package ru.calrera.local_module.db.models

/**
 * Запись лога локального модуля: время в миллисекундах и текст.
 */
data class Log(
    val date: Long,
    val message: String,
    val level: String? = null,
    val app_version: String? = null,
    val tag: String? = null
)
