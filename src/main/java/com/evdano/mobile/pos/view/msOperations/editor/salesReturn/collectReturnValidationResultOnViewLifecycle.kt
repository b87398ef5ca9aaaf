/*
 * Collects return-validation results while the view lifecycle is at least minState and turns each
 * into an error screen or the completion of the operation.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectReturnValidationResultOnViewLifecycle(
    fragment: Fragment,
    minState: Lifecycle.State,
    moneybackFragment: CreateMoneybackInGraphFragment,
) = fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
    // repeatOnLifecycle restarts this collection each time the view comes back to minState.
    moneybackFragment.coordinator.waitForReturnValidationResult.observeResult()
        .collect { result ->
            result.onError { message ->
                when (result.error) {
                    // result.error is matched by equality against EmptyContactException, which
                    // gets the same missing-contractor screen as a null contact in
                    // collectContactSelectedOnViewLifecycle, with an action opening the contractor
                    // list.
                    EmptyContactException -> {
                        moneybackFragment.showResultScreen(
                            screenState = LNResultScreenViewState(
                                state = ERROR,
                                label = moneybackFragment.getString(R.string.contractor_missing_text),
                                subText = moneybackFragment.getString(R.string.contractor_missing_sub),
                                actionText = moneybackFragment.getString(R.string.select)
                            ) { moneybackFragment.showContractors() }
                        )
                    }
                    else -> {
                        // Any other error uses the message from onError as the label, with an
                        // empty subtext and no action text or handler given.
                        moneybackFragment.showResultScreen(
                            LNResultScreenViewState(
                                ERROR,
                                message,
                                "",
                            ),
                        )
                    }
                }
            }.onSuccess { resultCode ->
                // Completion runs only when the validation screen finished with RESULT_OK; errors,
                // a cancel or any other code never reach it.
                if (resultCode == android.app.Activity.RESULT_OK) moneybackFragment.completeOperation()
            }
        }
}
