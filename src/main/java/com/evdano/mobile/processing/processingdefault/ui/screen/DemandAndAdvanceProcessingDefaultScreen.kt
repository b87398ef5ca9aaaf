/*
 * Shows the default processing screen in Compose, using a view model built by a factory taken from
 * the enclosing fragment and scoped to the current navigation entry. The model's view state picks
 * which of two sub-screens is drawn, and clicks go back to the model as wishes. Side effects from
 * the model are collected only while the lifecycle is at least STARTED, and each one becomes a
 * coordinator navigation call.
 */
package com.evdano.mobile.processing.processingdefault.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.processing.processingdefault.ui.ProcessingDefaultViewModel
import com.evdano.mobile.processing.processingdefault.ui.ViewState
import com.evdano.mobile.processing.processingdefault.ui.mvi.SideEffect
import com.evdano.mobile.processing.processingdefault.ui.mvi.Wish
import com.evdano.mobile.processing.root.navigation.IProcessingCoordinator

@Composable
internal fun DemandAndAdvanceProcessingDefaultScreen(
    coordinator: IProcessingCoordinator,
    model: ProcessingDefaultViewModel = run {
        // Factory comes from the hosting fragment, scoped to the current back stack entry
        val view = LocalView.current
        // Keying remember on the view means the fragment lookup runs again only when the view
        // changes; findFragment throws if the view is not inside a fragment.
        val fragment = remember(view) { view.findFragment<FragmentBaseNoneDagger>() }
        // This cast fails unless the screen is hosted as a navigation destination.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        // The entry and its arguments are passed to the fragment's factory, tying the created
        // model to this destination.
        val factory = (fragment.abstractFactory.get() as InjectingSavedStateViewModelFactory)
            .create(entry, entry.arguments)
        // The current owner is the back stack entry, so recompositions get the same model for as
        // long as the entry lives.
        viewModel(
            factory = factory,
            extras = entry.defaultViewModelCreationExtras,
        )
    },
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewState by model.viewState.collectAsState()

    // Keyed on the model and lifecycle owner, so collection restarts if either changes.
    LaunchedEffect(model, lifecycleOwner) {
        // Collection is cancelled below STARTED and resumed on return, so coordinator calls are
        // not made while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffects<SideEffect>().collect { sideEffect ->
                when (sideEffect) {
                    is SideEffect.Back -> coordinator.back()
                    is SideEffect.OpenSettings -> coordinator.openSettings()
                    is SideEffect.BackToSale -> coordinator.backToSale()
                    is SideEffect.OpenSuccess -> coordinator.openSuccessScreen(
                        sideEffect.isAdvance,
                        sideEffect.change,
                        sideEffect.income
                    )
                }
            }
        }
    }

    // Binding viewState to a local val lets each branch smart-cast it to its subtype.
    when (val state = viewState) {
        is ViewState.Progress -> DemandAndAdvanceProcessingDefaultProgressScreen(
            state = state,
            onBackClick = { model.sendWish(Wish.Back) }
        )
        is ViewState.Error -> DemandAndAdvanceProcessingDefaultErrorScreen(
            state = state,
            onErrorActionClick = { model.sendWish(Wish.ErrorAction) },
            onBackClick = { model.sendWish(Wish.Back) }
        )
    }
}
