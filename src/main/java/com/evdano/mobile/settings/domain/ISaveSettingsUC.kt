/*
 * Contract for persisting store and company settings with an optional sync date, plus flags for
 * skipping store settings when some exist and for download origin.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.domain.StoreSettings

import java.util.Date

interface ISaveSettingsUC {
    suspend fun execute(
        storeSettings: StoreSettings,
        companySettings: CompanySettings,
        syncDate: Date?,
        ignoreStoreSettingsIfSettingsAlreadyExist: Boolean,
        isFromDownloadSettingsUC: Boolean
    )
}
