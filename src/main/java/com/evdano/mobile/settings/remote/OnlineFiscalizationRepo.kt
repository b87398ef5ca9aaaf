/*
 * Keeps the online fiscalization setting in the settings SharedPreferences under three separate
 * keys: an active flag, an optional name and a set of payment type names. Reading rebuilds an
 * OnlineFiscalization from those keys, and writing splits the value back into them.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences

import com.evdano.mobile.domain.OnlineFiscalization
import com.evdano.mobile.domain.OnlineFiscalizationPaymentType
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.pos.common.stringSetField
import com.evdano.mobile.settings.di.SettingsSharedPrefs

import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class OnlineFiscalizationRepo @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences
) : IOnlineFiscalizationRepo {

    private var active: Boolean by booleanField(
        sharedPrefs,
        "onlineFiscalizationActive",
        false
    )

    private var name: String? by stringFieldNullable(
        sharedPrefs,
        "onlineFiscalizationName"
    )

    /**
     * Stores enum constant names rather than ordinals, so stored values follow the names in
     * OnlineFiscalizationPaymentType.
     */
    private var paymentTypes: Set<String> by stringSetField(
        sharedPrefs,
        "onlineFiscalizationPaymentTypes"
    )

    override var onlineFiscalization: OnlineFiscalization
        get() = OnlineFiscalization(
            active = active,
            name = name,
            availablePaymentTypes = OnlineFiscalizationPaymentType.entries
                .filter { paymentTypes.contains(it.name) }
        )
        set(value) {
            active = value.active
            name = value.name
            // Converting to a set collapses duplicate payment types into one stored name.
            paymentTypes = value.availablePaymentTypes
                .map(OnlineFiscalizationPaymentType::name)
                .toSet()
        }
}
