/*
 * Contract for persisting the cashiers carried in the store settings.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveCashiersSettingsUC {
    suspend fun execute(storeSettings: StoreSettings)
}
