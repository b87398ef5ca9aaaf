/*
 * Base dialog fragment that forwards wishes to its view model and, once its view exists, feeds
 * each emitted view state into a ModelWatcher that the subclass supplies. Collection starts each
 * time the fragment reaches RESUMED and is cancelled when it drops below RESUMED. Subclasses only
 * provide the state flow and the watcher.
 */
package com.evdano.mobile.mvibase.basefragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.NoActivityToolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseMviDialogFragmentNoneDagger<
    VM : BaseMviViewModel<*, Wish, *, *, *>,
    ViewState : Any,
    Wish : Any,
    VB : ViewBinding,
    >: BaseDialogFragmentNoneDagger<VB>()
{
    protected abstract val viewModel: VM

    fun sendWish(wish: Wish) {
        viewModel.sendWish(wish)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this is NoActivityToolbar) {
            initToolbar()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A new watcher is built on each restart and remembers no earlier states, so the
                // first state after resuming fires all of its callbacks again.
                val modelWatcher = provideModelWatcher()
                observeViewState().collect {
                    modelWatcher(it)
                }
            }
        }
    }

    protected abstract fun provideModelWatcher(): ModelWatcher<ViewState>

    protected abstract fun observeViewState(): Flow<ViewState>
}
