/*
 * Keeps the rating-prompt state, an app-open counter and a shown flag, as properties delegated to
 * the injected legacy SharedPreferences. The values therefore persist across launches, and every
 * use case holding IRateRepository reads and writes the same stored values.
 */
package com.evdano.mobile.rate.ui.data

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.intFieldNullable
import com.evdano.mobile.rate.ui.di.LegacySharedPrefs
import com.evdano.mobile.rate.ui.domain.IRateRepository
import javax.inject.Inject

class RateRepository @Inject constructor(
        @LegacySharedPrefs sharedPrefs: SharedPreferences
) : IRateRepository {
    /**
     * Nullable, and each use case treats null as zero.
     */
    override var appOpenEventCount by sharedPrefs.intFieldNullable(APP_OPEN_EVENT_COUNT_KEY)
    override var rateDialogWasShown by sharedPrefs.booleanField(RATE_DIALOG_WAS_SHOWN_KEY, false)

    private companion object {
        @Deprecated("написано в pos.ui, лучше не трогать")
        const val RATE_DIALOG_WAS_SHOWN_KEY = "rate_dialog_was_shown"
        @Deprecated("написано в pos.ui, лучше не трогать")
        const val APP_OPEN_EVENT_COUNT_KEY = "app_open_event_count"
    }
}
