/*
 * Contract for persisting retail store settings, with a flag for ignoring store settings.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveRetailStoreSettingsUC {
    suspend fun execute(storeSettings: StoreSettings, ignoreStoreSettings: Boolean)
}
