/*
 * Ties a fragment to an MVI view model: subclasses supply the view model and a StateFlow of view
 * state, and sendWish forwards each wish to the view model.
 */
package com.evdano.mobile.pos.view.settings.extended.basefragment

import com.evdano.mobile.mvibase.BaseMviViewModel

import kotlinx.coroutines.flow.StateFlow

abstract class BaseMviFragmentBase<ViewModel : BaseMviViewModel<*, Wish, *, *, *>, ViewState, Wish : Any> : FragmentBase() {
    protected abstract val viewModel: ViewModel

    protected abstract fun observeViewState(): StateFlow<ViewState>

    fun sendWish(wish: Wish) = viewModel.sendWish(wish)
}
