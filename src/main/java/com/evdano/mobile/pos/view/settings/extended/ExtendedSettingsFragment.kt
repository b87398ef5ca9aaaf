/*
 * Hosts the extended settings screen as a Compose MVI fragment. The screen's back arrow, the
 * system back button and the acquiring switch each become a Wish sent to the view model. The view
 * model's state flow feeds ContentView for recomposition. Side effects are collected while the
 * view is started, and a Back effect pops the navigation back stack.
 */
package com.evdano.mobile.pos.view.settings.extended

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.view.settings.extended.feature.Effect
import com.evdano.mobile.pos.view.settings.extended.feature.State
import com.evdano.mobile.pos.view.settings.extended.feature.Wish
import com.evdano.mobile.pos.view.settings.extended.ui.ExtendedSettingsScreen
import com.evdano.mobile.posui.compose.theme.PosTheme
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class ExtendedSettingsFragment : BaseMviFragmentCompose<ExtendedSettingsViewModel, State, Wish>(), NoActivityToolbar {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: ExtendedSettingsViewModel by viewModels()
    override fun observeViewState(): StateFlow<State> = viewModel.observeState()

    @Composable
    override fun ContentView(state: State) {
        PosTheme {
            ExtendedSettingsScreen(
                onNavigationBackClick = { sendWish(Wish.Back) },
                onAcquiringEnableSwitchChanged = { sendWish(Wish.EnableNoAcquiring(it)) },
                state = state
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back is routed through a Wish, so the view model decides when to leave; the
        // fragment only pops after a Back effect arrives.
        setOnBackPressedHandler { sendWish(Wish.Back) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is relaunched each time
            // it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterIsInstance narrows the side-effect stream to this screen's Effect type, so
                // the when below can match its cases directly.
                viewModel.observeSideEffectsInternal().filterIsInstance<Effect>().collect { effect ->
                    when (effect) {
                        // Only Back triggers an action here; the other effects are deliberately
                        // no-ops in this fragment.
                        Effect.NoEffect -> Unit
                        is Effect.Back -> findNavController().popBackStack()
                        is Effect.NoAcquiringEnabled -> Unit
                        is Effect.AdditionalPaymentMethodVisibility -> Unit
                    }
                }
            }
        }
    }
}
