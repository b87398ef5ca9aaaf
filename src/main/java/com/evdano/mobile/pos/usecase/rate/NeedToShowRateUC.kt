/*
 * Reads two preference values to decide whether the rating dialog should be offered.
 */
package com.evdano.mobile.pos.usecase.rate

import com.evdano.mobile.pos.IAppPreferences

import javax.inject.Inject

class NeedToShowRateUC @Inject constructor(
        private val appPreferences: IAppPreferences
) : INeedToShowRateUC {

    override fun execute(): Boolean {
        val rateDialogWasShown = appPreferences.rateDialogWasShown
        val appOpenEventCount = appPreferences.appOpenEventCount

        // Always false once the dialog was shown; otherwise the open count must reach 3, so 2
        // gives false and 3 gives true.
        return !rateDialogWasShown && appOpenEventCount >= RATE_THRESHOLD
    }

    companion object {
        private const val RATE_THRESHOLD = 3
    }
}
