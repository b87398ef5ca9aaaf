/*
 * Renders the expense receipt processing screen in Compose. It gets the view model from the
 * hosting fragment's injected factory, keyed to the current navigation back stack entry. It
 * collects the view model's mapped view state and shows the shared processing UI only while that
 * state is Processing. A system back press is sent to the view model as a Back wish.
 */
package com.evdano.mobile.expencereceipt.processing

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.evdano.mobile.expencereceipt.processing.mvi.Wish
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger
import com.evdano.mobile.processing.ProcessingScreen

/**
 * Test tag put on the processing screen so UI tests can find it.
 */
const val EXPENSE_PROCESSING_SCREEN_TAG = "EXPENSE_PROCESSING_SCREEN_TAG"

@Composable
fun ExpenseProcessingScreen(
    // The view model is created by the hosting fragment's injected factory, scoped to the nav back stack entry
    model: ExpenseReceiptProcessingViewModel = run {
        val view = LocalView.current
        // Keyed on the view so the fragment lookup runs once, not on every recomposition.
        val fragment = remember(view) { view.findFragment<FragmentBaseDagger>() }
        // The cast throws if the screen is not hosted in a navigation destination.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        val factory = fragment.abstractFactory.get().create(entry, entry.arguments)
        viewModel<ExpenseReceiptProcessingViewModel>(
            factory = factory,
            extras = entry.defaultViewModelCreationExtras,
        )
    },
) {
    val viewState by model.viewState.collectAsState()
    // In Success or Error states the function returns early, so nothing is drawn and no back
    // handler is registered.
    val state = viewState as? ExpenseReceiptProcessingViewState.Processing ?: return
    // The lambda is remembered per model, so BackHandler keeps the same callback across
    // recompositions.
    val onBackAction = remember(model) { { model.sendWish(Wish.Back) } }

    BackHandler(enabled = true, onBack = onBackAction)
    ProcessingScreen(
        state = state.viewState,
        modifier = Modifier.testTag(EXPENSE_PROCESSING_SCREEN_TAG),
    )
}
