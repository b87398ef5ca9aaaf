/*
 * Holds discount settings as properties delegated to the injected settings preferences, each
 * stored under a key equal to its property name.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.intFieldNullable
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import javax.inject.Inject

class DiscountSettingsRepo @Inject constructor(@SettingsSharedPrefs sharedPrefs: SharedPreferences):
        IDiscountSettingsRepo {

    override var isCustomDiscountEnabled by sharedPrefs.booleanField("isCustomDiscountEnabled", false)

    /**
     * Unlike the two boolean flags, this uses the nullable int delegate and passes no default
     * argument.
     */
    override var maxDiscountPercent by sharedPrefs.intFieldNullable("maxDiscountPercent")

    override var isOnlineDiscountCheckingRequired by sharedPrefs.booleanField("isOnlineDiscountCheckingRequired", false)
}
