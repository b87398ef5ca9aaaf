/*
 * Copies the sale-related fields of a StoreSettings onto the sale settings repository, one
 * property assignment per field.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.remote.ISaleSettingsRepo

import javax.inject.Inject

class SaveSaleSettingsUC @Inject constructor(
    private val saleSettingsRepo: ISaleSettingsRepo
) : ISaveSaleSettingsUC {

    override suspend fun execute(storeSettings: StoreSettings) {
        saleSettingsRepo.priceType = storeSettings.priceType
        // Each !! throws NullPointerException when its field is null, and any property already
        // assigned above stays written.
        saleSettingsRepo.isRefundFromClosedShiftEnabled = storeSettings.returnFromClosedShiftEnabled!!
        saleSettingsRepo.isReserveCheckingRequired = storeSettings.sellReserves!!
        // A missing custom-price value turns free prices off.
        saleSettingsRepo.isFreePriceAllowed = storeSettings.allowCustomPrice ?: false
        saleSettingsRepo.isStockCheckingRequired = storeSettings.controlShippingStock!!
    }

}
