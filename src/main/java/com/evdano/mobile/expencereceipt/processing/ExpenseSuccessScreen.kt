/*
 * Shows the expense success screen only while the view model's state is Success, and sends back
 * presses and the close button to the view model as wishes.
 */
package com.evdano.mobile.expencereceipt.processing

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.evdano.mobile.mvibase.di.daggerViewModelDaggerFragment
import com.evdano.mobile.expencereceipt.processing.mvi.Wish
import com.evdano.mobile.processing.SuccessProcessingScreen

@Composable
fun ExpenseSuccessScreen(
    model: ExpenseReceiptProcessingViewModel = daggerViewModelDaggerFragment(),
) {
    val state = model.viewState.collectAsState().value
    // For any other state nothing is drawn, so the back handler below is registered only once
    // processing has succeeded.
    if (state !is ExpenseReceiptProcessingViewState.Success) return
    BackHandler(true) {
        model.sendWish(Wish.Back)
    }
    SuccessProcessingScreen(
        modifier = Modifier.testTag(EXPENSE_SUCCESS_PROCESSING_SCREEN_TAG),
        viewState = state.viewState,
        onCloseButtonClick = { model.sendWish(Wish.Close) },
    )
}

const val EXPENSE_SUCCESS_PROCESSING_SCREEN_TAG = "EXPENSE_SUCCESS_PROCESSING_SCREEN_TAG"
