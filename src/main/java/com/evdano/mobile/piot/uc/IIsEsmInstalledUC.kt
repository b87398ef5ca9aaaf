package com.evdano.mobile.piot.uc

/**
 * Поставлено ли ПО для взаимодействия с Маркировкой
 * На данный момент клиент ЭСП
 */
interface IIsEsmInstalledUC {
    /**
     * Checks only that the package is installed, not that it runs or connects.
     */
    suspend fun execute(): Boolean
}
