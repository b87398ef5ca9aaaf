/*
 * Contract for persisting feature settings from store settings, with flags for download origin and
 * ignoring store settings.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveFeatureSettingsUC {
    suspend fun execute(
        storeSettings: StoreSettings,
        isFromDownloadSettingsUC: Boolean,
        ignoreStoreSettings: Boolean
    )
}
