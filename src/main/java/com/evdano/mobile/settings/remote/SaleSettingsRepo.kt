/*
 * Exposes sale rules, a price type and four switches, as properties delegated to keys in the
 * settings SharedPreferences.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import javax.inject.Inject

class SaleSettingsRepo @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences
) : ISaleSettingsRepo {

    override var priceType by sharedPrefs.stringFieldNullable(key = "priceType")

    /**
     * Free price is the only switch here declared with defaultValue true; the other three use
     * false.
     */
    override var isFreePriceAllowed by sharedPrefs.booleanField(key = "isFreePriceAllowed", defaultValue = true)

    override var isStockCheckingRequired by sharedPrefs.booleanField(key = "isStockCheckingRequired", defaultValue = false)

    override var isRefundFromClosedShiftEnabled by sharedPrefs.booleanField(
        key = "isRefundFromClosedShiftEnabled",
        defaultValue = false
    )

    override var isReserveCheckingRequired: Boolean by sharedPrefs.booleanField(
        "isReserveCheckingRequired", defaultValue = false
    )
}
