/*
 * Returns true only when the dialog was never marked shown and at least RATE_THRESHOLD opens have
 * been counted.
 */
package com.evdano.mobile.rate.ui.domain

import com.evdano.mobile.rate.uc.INeedToShowRateUC
import javax.inject.Inject

class NeedToShowRateUC @Inject constructor(
        private val repository: IRateRepository
) : INeedToShowRateUC {

    override fun execute(): Boolean {
        // Counts of null, 1 or 2 give false here, and 3 or more give true.
        val happenedNeededCountOfAppOpens = (repository.appOpenEventCount ?: 0) >= RATE_THRESHOLD
        return !repository.rateDialogWasShown && happenedNeededCountOfAppOpens
    }

    companion object {
        private const val RATE_THRESHOLD = 3
    }
}
