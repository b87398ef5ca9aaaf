/*
 * Contract for persisting discount settings taken from the store settings.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings

interface ISaveDiscountSettingsUC {
    suspend fun execute(storeSettings: StoreSettings)
}
