/*
 * Copies feature toggles from StoreSettings into IFeatureSettingsRepo in two independent groups,
 * each controlled by its own flag.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo

import javax.inject.Inject

class SaveFeatureSettingsUC @Inject constructor(
    private val featureSettingsRepo: IFeatureSettingsRepo,
) : ISaveFeatureSettingsUC {

    override suspend fun execute(
        storeSettings: StoreSettings,
        isFromDownloadSettingsUC: Boolean,
        ignoreStoreSettings: Boolean
    ) {
        // Gift card, debt payment and expense receipt flags are set only in the settings download
        // flow; otherwise their stored values stay.
        if (isFromDownloadSettingsUC) {
            with(featureSettingsRepo) {
                areGiftCardsEnabled = storeSettings.giftCardsEnabled
                isDebtPaymentEnabled = storeSettings.isDebtPaymentEnabled ?: false
                isExpenseReceiptEnabled = storeSettings.isExpenseReceiptEnabled ?: false
            }
        }
        // Cashier list, orders, product creation, QR payment and advance payment flags are written
        // unless store settings are ignored.
        if (!ignoreStoreSettings) {
            with(featureSettingsRepo) {
                // controlCashierChoice and issueOrders must be non-null, or NullPointerException
                // stops the writes partway through.
                isListOfCashiersEnabled = storeSettings.controlCashierChoice!!
                areOrdersEnabled = storeSettings.issueOrders!!
                isProductCreationEnabled = storeSettings.allowCreateProducts ?: false
                isQrPaymentEnabled = storeSettings.qrPayEnabled ?: false
                isAdvancePaymentEnabled = storeSettings.advancePaymentEnabled
            }
        }
    }
}
