/*
 * Fragment base whose whole view is a ComposeView that renders the current view state through the
 * subclass's ContentView. Collecting the StateFlow as state triggers recomposition on every new
 * value.
 */
package com.evdano.mobile.mvibase.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evdano.mobile.mvibase.BaseMviViewModel

abstract class BaseMviFragmentCompose<
    VM : BaseMviViewModel<*, Wish, *, *, *>,
    ViewState : Any,
    Wish : Any
    >: com.evdano.mobile.mvibase.basefragment.BaseMviFragmentBase<VM, ViewState, Wish>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A StateFlow always has a current value, which becomes the initial state, so the
                // first frame already shows real data.
                val state = observeViewState().collectAsState()
                ContentView(state.value)
            }
        }
    }

    @Composable
    abstract fun ContentView(state: ViewState)
}
