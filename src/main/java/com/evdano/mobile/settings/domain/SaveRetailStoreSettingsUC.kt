/*
 * Saves the cash balance and the store id into RetailStoreDataRepo, and the store address and name
 * unless store settings are ignored.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.logger.EmptyRetailStoreIdException
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.settings.remote.RetailStoreDataRepo

import java.math.BigDecimal

import javax.inject.Inject

internal class SaveRetailStoreSettingsUC @Inject constructor(
    private val retailStoreDataRepo: RetailStoreDataRepo,
) : ISaveRetailStoreSettingsUC {

    override suspend fun execute(storeSettings: StoreSettings, ignoreStoreSettings: Boolean) {
        // A missing cash amount is stored as zero.
        retailStoreDataRepo.cashInCashbox = storeSettings.cash ?: BigDecimal.ZERO
        // A missing local store id is reported through Logger with an EmptyRetailStoreIdException,
        // noting whether the incoming id is empty too, and is then filled from the settings. An
        // existing id is never overwritten.
        if (retailStoreDataRepo.storeId == null) {
            Logger.wtfWithCrashlytics(
                TAG,
                "storeSettings.id is null or empty: ${storeSettings.id.isNullOrEmpty()}",
                EmptyRetailStoreIdException()
            )
            retailStoreDataRepo.storeId = storeSettings.id
        }
        // Address and name come from the server only when store settings are not ignored.
        if (!ignoreStoreSettings) {
            retailStoreDataRepo.apply {
                storeAddress = storeSettings.address
                storeName = storeSettings.name
            }
        }
    }

    private companion object {
        const val TAG = "SaveRetailStoreSettingsUC"
    }
}
