/*
 * Contract for persisting fiscal settings from store settings, with a tax system mapper passed in
 * by the caller.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.mappers.TaxSystemMapper

interface ISaveFiscalSettingsUC {
    suspend fun execute(storeSettings: StoreSettings, taxSystemTOMapper: TaxSystemMapper)
}
