/*
 * Contract for persisting document numbering settings from store settings, with an
 * ignore-store-settings flag.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveDocumentNumbersSettingsUC {
    suspend fun execute(
        storeSettings: StoreSettings,
        ignoreStoreSettings: Boolean
    )
}
