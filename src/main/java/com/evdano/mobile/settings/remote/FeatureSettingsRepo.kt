/*
 * Stores on/off switches for optional point-of-sale features as booleans in the settings
 * SharedPreferences. Each switch goes through a delegate keyed by a literal name, with false
 * passed as its default.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import javax.inject.Inject

class FeatureSettingsRepo @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences
) : IFeatureSettingsRepo {
    override var areOrdersEnabled by sharedPrefs.booleanField("areOrdersEnabled", false)

    override var isProductCreationEnabled by sharedPrefs.booleanField("isProductCreationEnabled", false)

    override var isListOfCashiersEnabled by sharedPrefs.booleanField("isListOfCashiersEnabled", false)

    override var isQrPaymentEnabled by sharedPrefs.booleanField("isQrPaymentEnabled", false)

    override var isAdvancePaymentEnabled by sharedPrefs.booleanField("isAdvancePaymentEnabled", false)

    /**
     * The stored key is isGiftCardsEnabled rather than the property name, so existing data lives
     * under that key.
     */
    override var areGiftCardsEnabled by sharedPrefs.booleanField("isGiftCardsEnabled", false)

    override var isDebtPaymentEnabled by sharedPrefs.booleanField("isDebtPaymentEnabled", false)

    override var isExpenseReceiptEnabled by sharedPrefs.booleanField("isExpenseReceiptEnabled", false)
}
