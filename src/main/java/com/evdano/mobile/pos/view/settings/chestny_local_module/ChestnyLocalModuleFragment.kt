/*
 * Hosts a Compose settings screen in a fragment and connects it to its view model in both
 * directions. The base fragment draws each ViewState from observeViewState through ContentView.
 * The back arrow becomes a Wish.Back sent to the view model. Side effects come back out, and
 * SideEffect.Back asks the injected coordinator to navigate back.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.view.settings.chestny_local_module.compose.ChestnyLocalModuleScreen
import com.evdano.mobile.pos.view.settings.chestny_local_module.coordinator.IChestnyLocalModuleCoordinator
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.SideEffect
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class ChestnyLocalModuleFragment :
    BaseMviFragmentCompose<ChestnyLocalModuleViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    /**
     * Declared lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coordinator: IChestnyLocalModuleCoordinator

    override val viewModel: ChestnyLocalModuleViewModel by viewModels()

    override fun observeViewState(): StateFlow<ViewState> {
        return viewModel.viewState
    }

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            ChestnyLocalModuleScreen(
                state = state,
                onNavigationBackClick = {
                    sendWish(Wish.Back)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns, so coordinator.back is not called while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emissions that are not a SideEffect are dropped, so the when only has to handle
                // SideEffect cases.
                viewModel.observeSideEffectsInternal()
                    .filterIsInstance<SideEffect>()
                    .collect { command ->
                        when (command) {
                            is SideEffect.Back -> coordinator.back()
                        }
                    }
            }
        }
    }
}
