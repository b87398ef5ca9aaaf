/*
 * Collects the coordinator's retail processing results while the view lifecycle is at least
 * minState, showing an error screen on failure and completing the fragment on a successful retail
 * return.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectRetailProcessingResultOnViewLifecycle(
    fragment: Fragment,
    minState: Lifecycle.State,
    moneybackFragment: CreateMoneybackInGraphFragment,
) = fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
    moneybackFragment.coordinator.retailProcessingResult.observeResult()
        .collect { result ->
            result.onError {
                moneybackFragment.showResultScreen(
                    LNResultScreenViewState(
                        ERROR,
                        it,
                        null,
                        null
                    ) {
                        // Unlike the finish-return error, this action does not finish the activity
                        // but calls showMoneybackAfterDelay.
                        moneybackFragment.showMoneybackAfterDelay()
                    }
                )
            }.onSuccess {
                // A success whose value is not a RetailReturn is ignored, so onComplete runs only
                // for a return.
                if (it is RetailReturn) {
                    moneybackFragment.onComplete()
                }
            }
        }
}
