/*
 * Stores which counterparty details are required as mutable flags, each delegated through
 * booleanField to the injected settings preferences under its own key, so this class keeps no
 * state of its own.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import javax.inject.Inject

class CounterpartySettingsRepo @Inject constructor(@SettingsSharedPrefs sharedPrefs: SharedPreferences):
        ICounterpartySettingsRepo {

    /**
     * Every key string here equals its property name, and each flag passes false as its default
     * argument.
     */
    override var isFioRequired by sharedPrefs.booleanField("isFioRequired", false)

    override var isPhoneRequired by sharedPrefs.booleanField("isPhoneRequired", false)

    override var isEmailRequired by sharedPrefs.booleanField("isEmailRequired", false)

    override var isBirthDateRequired by sharedPrefs.booleanField("isBirthDateRequired", false)

    override var isGenderRequired by sharedPrefs.booleanField("isGenderRequired", false)

    override var isDiscountCardNumberRequired by sharedPrefs.booleanField("isDiscountCardNumberRequired", false)
}
