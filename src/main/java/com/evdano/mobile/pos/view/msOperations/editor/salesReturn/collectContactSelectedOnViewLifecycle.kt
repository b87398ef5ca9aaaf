/*
 * While the fragment's view lifecycle is at least minState, collects the coordinator's
 * selected-contact flow and switches the result screen between a data state and a
 * missing-contractor error.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * repeatOnLifecycle cancels collection when the view drops below minState and starts it again when
 * the view returns.
 */
internal suspend fun collectContactSelectedOnViewLifecycle(
    fragment: Fragment,
    minState: Lifecycle.State,
    moneybackFragment: CreateMoneybackInGraphFragment,
) = fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
    moneybackFragment.coordinator.contactSelected
        .collect {
            it?.let {
                moneybackFragment.showResultScreen(
                    LNResultScreenViewState(
                        LNResultState.DATA,
                        null,
                        null
                    ),
                )
            } ?: run {
                // Loading is hidden only on the null branch, before the error screen whose action
                // opens the contractor list.
                moneybackFragment.showLoading(false)
                moneybackFragment.showResultScreen(
                    LNResultScreenViewState(
                        LNResultState.ERROR,
                        moneybackFragment.getString(R.string.contractor_missing_text),
                        moneybackFragment.getString(R.string.contractor_missing_sub),
                        moneybackFragment.getString(R.string.select)
                    ) { moneybackFragment.showContractors() },
                )
            }
        }
}
