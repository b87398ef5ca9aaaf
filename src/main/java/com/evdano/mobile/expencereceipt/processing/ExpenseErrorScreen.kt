/*
 * Shows the expense receipt processing error screen only while the view model's state is Error,
 * and turns back presses, cancel and action taps into wishes sent to that view model. The default
 * model needs a FragmentBaseDagger host fragment and a navigation back stack entry as store owner.
 */
package com.evdano.mobile.expencereceipt.processing

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.evdano.mobile.expencereceipt.processing.mvi.Wish
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.processing.ErrorProcessingScreen
import com.evdano.mobile.processing.ErrorProcessingViewState

/**
 * Applied through testTag so UI tests can find this screen.
 */
const val EXPENSE_ERROR_PROCESSING_SCREEN_TEST_TAG = "EXPENSE_ERROR_PROCESSING_SCREEN_TEST_TAG"

@Composable
fun ExpenseErrorScreen(
    model: ExpenseReceiptProcessingViewModel = run {
        // The view model is built by the hosting fragment's injecting factory, scoped to the current back stack entry
        val view = LocalView.current
        // Keyed on the view, so the fragment lookup reruns only when the view changes.
        val fragment = remember(view) { view.findFragment<FragmentBaseDagger>() }
        // This cast requires the composable to sit inside a navigation destination.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        val factory = (fragment.abstractFactory.get() as InjectingSavedStateViewModelFactory)
            .create(entry, entry.arguments) as ViewModelProvider.Factory
        viewModel(factory = factory, extras = entry.defaultViewModelCreationExtras)
    },
) {
    // Any non-Error state becomes null, so nothing is drawn.
    val state = model.viewState.collectAsState().value as? ExpenseReceiptProcessingViewState.Error
    state?.let {
        // Registered only while the error is shown, replacing default back navigation with
        // Wish.Back.
        BackHandler {
            model.sendWish(Wish.Back)
        }
        ErrorProcessingScreen(
            viewState = it.errorProcessingViewState,
            modifier = Modifier.testTag(EXPENSE_ERROR_PROCESSING_SCREEN_TEST_TAG),
            onCancelClick = { model.sendWish(Wish.ErrorCancel) },
            onActionClick = { model.sendWish(Wish.ErrorRetry) }
        )
    }
}
