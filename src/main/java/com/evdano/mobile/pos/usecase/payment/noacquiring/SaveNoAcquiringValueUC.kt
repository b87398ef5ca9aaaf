/*
 * Saves the no-acquiring setting and sends an analytics event when the new value differs from the
 * stored one.
 */
package com.evdano.mobile.pos.usecase.payment.noacquiring

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import javax.inject.Inject

class SaveNoAcquiringValueUC @Inject constructor(
    private val prefs: ILocalSettingsRepo,
    private val analytics: IUniversalAnalytics,
) : ISaveNoAcquiringValueUC {

    override fun execute(value: Boolean) {
        // The comparison must come before the write below, or no change would ever be seen. A null
        // stored value differs from both true and false.
        if (prefs.isNoAcquiringEnabled != value) {
            analytics.track(UniversalAnalyticsEvent.CanSkipAcquiringToggled(
                isOn = value
            ))
        }

        // The value is written on every call, even when it is unchanged.
        prefs.isNoAcquiringEnabled = value
    }

}
