package com.evdano.mobile.piot.uc

/**
 * Проверяет выбран ли в настройках режим подключения к ЭСП и не подключен ли клиент ЭСП
 */
interface IIsESPRequiredAndNotConnectedUC {
    /**
     * In any mode other than ESP the answer is false, whatever the client status.
     */
    suspend fun execute(): Boolean
}
