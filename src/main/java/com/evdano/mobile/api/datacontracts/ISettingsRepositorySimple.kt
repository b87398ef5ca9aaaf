/*
 * Deprecated settings contract: a reload request with no result and a synchronous getter for the
 * default TaxSystem.
 */
package com.evdano.mobile.api.datacontracts

import com.evdano.mobile.domain.TaxSystem

@Deprecated(
    message = "Репозиторий под удаление. Все настройки перенесены в модуль data-settings," +
            " их нужно брать из репозиториев в этом модуле"
)
interface ISettingsRepositorySimple {
    fun requireReload()

    fun defaultTaxSystem(): TaxSystem
}
