/*
 * Saves the cashier list from the store settings through the cashier repository.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.database.cashiers.ICashierRepository

import javax.inject.Inject

class SaveCashiersSettingsUC @Inject constructor(
    private val cashierRepository: ICashierRepository
) : ISaveCashiersSettingsUC {
    override suspend fun execute(storeSettings: StoreSettings) {
        // A null cashier list throws NullPointerException here, before anything is saved.
        cashierRepository.saveAll(storeSettings.cashiers!!)
    }
}
