/*
 * Builds the fragment's UI with Compose. onCreateView returns a ComposeView whose content calls
 * ContentView with the latest value collected from observeViewState, so each new state recomposes
 * the screen.
 */
package com.evdano.mobile.pos.view.settings.extended.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.evdano.mobile.mvibase.BaseMviViewModel

abstract class BaseMviFragmentCompose<ViewModel : BaseMviViewModel<*, Wish, *, *, *>, ViewState, Wish : Any> : BaseMviFragmentBase<ViewModel, ViewState, Wish>() {

    @Composable
    abstract fun ContentView(state: ViewState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ContentView(observeViewState().collectAsState().value) }
    }
}
