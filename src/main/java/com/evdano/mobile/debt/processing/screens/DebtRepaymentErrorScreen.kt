/*
 * Shows the debt repayment error screen only while the view model state is Error, and draws
 * nothing otherwise. The back gesture and the navigation icon both send a Back wish, and the
 * action button sends Retry, so the view model decides what follows.
 */
package com.evdano.mobile.debt.processing.screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.evdano.mobile.debt.processing.DebtProcessingMainViewState
import com.evdano.mobile.debt.processing.DebtProcessingViewModel
import com.evdano.mobile.debt.processing.mvi.Wish
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.processing.ErrorProcessingScreen

const val EXPENSE_ERROR_PROCESSING_SCREEN_TEST_TAG = "EXPENSE_ERROR_PROCESSING_SCREEN_TEST_TAG"

@Composable
fun DebtRepaymentErrorScreen(
    model: DebtProcessingViewModel = daggerViewModel()
) {
    val processingState by model.viewState.collectAsState()
    // The local copy lets the Error check smart cast.
    val state = processingState
    if (state is DebtProcessingMainViewState.Error) {
        BackHandler(true) {
            model.sendWish(Wish.Back)
        }
        ErrorProcessingScreen(
            viewState = state.viewState,
            modifier = Modifier.testTag(EXPENSE_ERROR_PROCESSING_SCREEN_TEST_TAG),
            onNavigationClick = { model.sendWish(Wish.Back) },
            onActionClick = { model.sendWish(Wish.Retry) }
        )
    }
}
