/*
 * Persists the selected cashier's identifier in the legacy SharedPreferences under the
 * "selectedCashier" key, reading and writing it through a nullable string property delegate.
 */
package com.evdano.mobile.datacart.repository

import android.content.SharedPreferences

import com.evdano.mobile.datacart.ICartDataRepository
import com.evdano.mobile.datacart.LegacySharedPrefs
import com.evdano.mobile.pos.common.stringFieldNullable

import javax.inject.Inject

class CartDataRepository @Inject constructor(
    @LegacySharedPrefs legacySharedPrefs: SharedPreferences
) : ICartDataRepository {
    override var selectedCashierUuid: String? by legacySharedPrefs.stringFieldNullable("selectedCashier")
}
