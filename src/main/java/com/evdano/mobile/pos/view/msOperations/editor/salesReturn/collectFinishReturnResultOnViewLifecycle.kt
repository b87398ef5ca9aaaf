/*
 * Collects completions of the coordinator's finish-return result while the view lifecycle is at
 * least minState, finishing the host activity on success.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectFinishReturnResultOnViewLifecycle(
    fragment: Fragment,
    minState: Lifecycle.State,
    moneybackFragment: CreateMoneybackInGraphFragment,
) = fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
    moneybackFragment.coordinator.finishReturnResult.observeCompletion()
        .collect { operationResult ->
            moneybackFragment.showResultScreen()
            operationResult.onSuccess {
                moneybackFragment.activity?.finish()
            }.onFailure {
                moneybackFragment.showResultScreen(
                    LNResultScreenViewState(
                        ERROR,
                        it,
                        null,
                        null
                    ) { moneybackFragment.activity?.finish() }
                )
            }
        }
}
