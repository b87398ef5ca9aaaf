/*
 * Persists the shown flag that NeedToShowRateUC reads, so that check returns false from then on.
 */
package com.evdano.mobile.pos.usecase.rate

import com.evdano.mobile.pos.IAppPreferences

import javax.inject.Inject

class SetRateWasShownUC @Inject constructor(
        private val appPreferences: IAppPreferences
) : ISetRateWasShownUC {

    override fun execute() {
        appPreferences.rateDialogWasShown = true
    }
}
