package ru.calrera.local_module.db.models

/**
 * Запись лога локального модуля (строка log_table): время в миллисекундах и текст.
 */
data class Log(
    val date: Long,
    val message: String
)
