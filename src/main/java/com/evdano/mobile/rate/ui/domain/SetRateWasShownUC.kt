/*
 * Sets the persisted shown flag, after which NeedToShowRateUC returns false whatever the open
 * count is.
 */
package com.evdano.mobile.rate.ui.domain

import com.evdano.mobile.rate.uc.ISetRateWasShownUC
import javax.inject.Inject

class SetRateWasShownUC @Inject constructor(
        private val repository: IRateRepository
) : ISetRateWasShownUC {

    override fun execute() {
        repository.rateDialogWasShown = true
    }
}
