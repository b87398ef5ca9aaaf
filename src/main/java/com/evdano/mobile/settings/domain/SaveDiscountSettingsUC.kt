/*
 * Copies the store's discount settings from a StoreSettings object into DiscountSettingsRepo,
 * using defaults for missing values.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.remote.DiscountSettingsRepo

import javax.inject.Inject

class SaveDiscountSettingsUC @Inject constructor(
    private val discountSettingsRepo: DiscountSettingsRepo,
) : ISaveDiscountSettingsUC {

    override suspend fun execute(storeSettings: StoreSettings) {
        with(discountSettingsRepo) {
            // discountEnable must be non-null; a null throws NullPointerException before any repo
            // field is written.
            isCustomDiscountEnabled = storeSettings.discountEnable!!
            // A missing cap defaults to 100.
            maxDiscountPercent = storeSettings.discountMaxPercent ?: 100
            isOnlineDiscountCheckingRequired = storeSettings.isOnlineDiscount ?: false
        }
    }
}
