/*
 * Contract for persisting organization settings taken from the store settings.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveOrganizationSettingsUC {
    suspend fun execute(storeSettings: StoreSettings)
}
