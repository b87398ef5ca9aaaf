/*
 * Holds the current retail store's id, name, address and cash-in-cashbox amount behind getter and
 * setter pairs, each backed by a private delegated property. The id lives in the legacy
 * SharedPreferences while the other three use the settings preferences, so both stores are
 * injected and both must be supplied.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.bigDecimalField
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.settings.di.LegacySharedPrefs
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import java.math.BigDecimal
import javax.inject.Inject

internal class RetailStoreDataRepo @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences,
    @LegacySharedPrefs legacySharedPrefs: SharedPreferences
) : IRetailStoreDataRepo {

    // The store id is still kept in the legacy preferences
    private var storeIdPref by legacySharedPrefs.stringFieldNullable(key = "retailstoreid")
    /**
     * setStoreId accepts null through the nullable delegate, unlike setCashInCashbox, which takes
     * a non-null value.
     */
    override fun getStoreId(): String? = storeIdPref
    override fun setStoreId(storeId: String?) { storeIdPref = storeId }

    /**
     * The name and address keys match their field names, while the id uses retailstoreid in the
     * legacy file.
     */
    private var storeNamePref by sharedPrefs.stringFieldNullable(key = "storeName")
    override fun getStoreName(): String? = storeNamePref
    override fun setStoreName(storeName: String?) { storeNamePref = storeName }

    private var storeAddressPref by sharedPrefs.stringFieldNullable(key = "storeAddress")
    override fun getStoreAddress(): String? = storeAddressPref
    override fun setStoreAddress(storeAddress: String?) { storeAddressPref = storeAddress }

    /**
     * This is the only non-nullable field here, so getCashInCashbox returns a BigDecimal rather
     * than null.
     */
    private var cashInCashboxPref by sharedPrefs.bigDecimalField(key = "cashInCashbox")
    override fun getCashInCashbox(): BigDecimal = cashInCashboxPref
    override fun setCashInCashbox(cashInCashbox: BigDecimal) { cashInCashboxPref = cashInCashbox }
}
