/*
 * Shared base that holds an abstract view model and a StateFlow of view state, and passes each
 * wish straight to the view model's sendWish.
 */
package com.evdano.mobile.mvibase.basefragment

import com.evdano.mobile.mvibase.BaseMviViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class BaseMviFragmentBase<
    VM : BaseMviViewModel<*, Wish, *, *, *>,
    ViewState : Any,
    Wish : Any
    >: com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger() {
    protected abstract val viewModel: VM

    protected abstract fun observeViewState(): StateFlow<ViewState>

    fun sendWish(wish: Wish) {
        viewModel.sendWish(wish)
    }
}
