package com.evdano.mobile.piot.uc

/**
 * Отправляет введённые пользователем маркированные товары в шлюз
 */
interface IPiotRefundUC {
    /**
     * cisList holds the mark codes as entered. Nothing is returned to the caller.
     */
    suspend fun execute(cisList: List<String>)
}
