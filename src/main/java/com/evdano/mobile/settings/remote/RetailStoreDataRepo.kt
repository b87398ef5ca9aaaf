package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.bigDecimalField
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.settings.di.LegacySharedPrefs
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import javax.inject.Inject

/**
 * Reads from two preference files: the store id from the legacy one, every other field from the
 * settings one.
 */
internal class RetailStoreDataRepo @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences,
    @LegacySharedPrefs legacySharedPrefs: SharedPreferences
) : IRetailStoreDataRepo {

    // The store id is still kept in the legacy preferences
    override var storeId by legacySharedPrefs.stringFieldNullable(key = "retailstoreid")

    /**
     * Key names here must match values already stored on devices.
     */
    override var storeName by sharedPrefs.stringFieldNullable(key = "storeName")

    override var storeAddress by sharedPrefs.stringFieldNullable(key = "storeAddress")

    override var cashInCashbox by sharedPrefs.bigDecimalField(key = "cashInCashbox")
}
