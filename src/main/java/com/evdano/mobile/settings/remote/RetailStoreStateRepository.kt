/*
 * Keeps retail store state, the limit-reached type and the previous fiscal type, as nullable
 * strings in the legacy SharedPreferences, converting the limit type to and from text.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.domain.LimitReachedType
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.settings.di.LegacySharedPrefs
import javax.inject.Inject

internal class RetailStoreStateRepository @Inject constructor(
    @LegacySharedPrefs private val legacySharedPrefs: SharedPreferences
) : IRetailStoreStateRepository {

    private companion object {
        const val KEY_LIMIT_REACHED = "limit_reached"
        const val KEY_PREVIOUS_FISCAL_TYPE = "previousFiscalType"
    }

    private var limitReachedField by legacySharedPrefs.stringFieldNullable(KEY_LIMIT_REACHED)
    override var previousFiscalType: String? by legacySharedPrefs.stringFieldNullable(KEY_PREVIOUS_FISCAL_TYPE)

    /**
     * The getter passes the stored text, possibly null, to LimitReachedType.safeValueOf, and the
     * setter writes the value's toString(), so a round trip holds only if safeValueOf accepts that
     * text.
     */
    override var limitReached: LimitReachedType?
        get() = LimitReachedType.safeValueOf(limitReachedField)
        set(value) {
            limitReachedField = value?.toString()
        }
}
