/*
 * Contract for persisting counterparty field requirements taken from store settings.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveCounterpartySettingsUC {
    suspend fun execute(storeSettings: StoreSettings)
}
