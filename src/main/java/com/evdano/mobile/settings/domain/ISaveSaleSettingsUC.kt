/*
 * Contract for persisting sale settings taken from the store settings.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveSaleSettingsUC {
    suspend fun execute(storeSettings: StoreSettings)
}
