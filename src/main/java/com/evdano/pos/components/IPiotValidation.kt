package com.evdano.pos.components

import com.evdano.pos.components.models.MarkingCodeValidationResult

/**
 * Checks marking codes online and, when configured, offline. Also exposes service operations for
 * both validators.
 */
interface IPiotValidation {
    /**
     * These operations act on the same offline validator that checkMarks uses.
     */
    fun offlineServiceOperations(): IPiotOfflineServiceOperations

    fun onlineServiceOperations(): IPiotOnlineServiceOperations

    /**
     * Что происходит при валидации сразу всего списка:
     * 1. Из списка кодов отрезается первый GS символ
     * 2. Запускается валидация на сервере
     * 3. Валидация по оффлайн базе (если требуется оффлайн проверка), коды для неё мапятся в формат кода идентификации
     * 4. Для каждого кода стратегией выбирается итоговый результат проверки
     * @return - список результатов проверки по каждому переданному коду
     */
    suspend fun checkMarks(
        marks: List<String>,
        fiscalDriveNumber: String? = null,
    ): List<MarkingCodeValidationResult>
}
