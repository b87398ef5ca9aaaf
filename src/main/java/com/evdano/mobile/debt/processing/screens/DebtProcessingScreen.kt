/*
 * Shows the debt processing progress screen only while the view model state is Processing, and
 * draws nothing otherwise. The system back gesture becomes a Back wish.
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
import com.evdano.mobile.processing.ProcessingScreen

const val DEBT_PROCESSING_SCREEN_TAG = "DEBT_PROCESSING_SCREEN_TAG"

@Composable
fun DebtProcessingScreen(
    model: DebtProcessingViewModel = daggerViewModel()
) {
    val processingState by model.viewState.collectAsState()
    // The local copy lets the is-check below smart cast, which a delegated property can't do.
    val state = processingState
    if (state is DebtProcessingMainViewState.Processing) {
        BackHandler(true) {
            model.sendWish(Wish.Back)
        }
        // The tag lets UI tests find this screen.
        ProcessingScreen(state.viewState, modifier = Modifier.testTag(DEBT_PROCESSING_SCREEN_TAG))
    }
}
