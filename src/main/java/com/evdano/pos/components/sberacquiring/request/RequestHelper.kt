package com.evdano.pos.components.sberacquiring.request

import kotlin.random.Random

/**
 * Вспомогательный класс для работы с запросами.
 */
object RequestHelper {

    /**
     * Генерирует случайное число.
     */
    fun generateErn(): Int {
        // This can return any Int, including zero and negative values. Nothing prevents two
        // requests from getting the same value.
        return Random.nextInt()
    }
}
