/*
 * Base for MVI fragments: states from observeViewState go to the subclass's model watcher only
 * while resumed, and sendWish forwards user intents to the view model.
 */
package com.evdano.mobile.mvibase

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.badoo.mvicore.ModelWatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseMviFragment<ViewModel : BaseMviViewModel<*, Wish, *, *, *>, ViewState, Wish : Any, VB : ViewBinding> : BaseFragment<VB>() {

    protected abstract val viewModel: ViewModel

    protected abstract fun observeViewState(): Flow<ViewState>

    protected abstract fun provideModelWatcher(): ModelWatcher<ViewState>

    fun sendWish(wish: Wish) {
        viewModel.sendWish(wish)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses marked NoActivityToolbar set up their own toolbar before state collection
        // starts.
        if (this is NoActivityToolbar) this.initToolbar()
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched from the view lifecycle scope
            this@BaseMviFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A new watcher is requested on every resume, because this block restarts each
                // time the fragment returns to RESUMED.
                val modelWatcher = provideModelWatcher()
                observeViewState().collect { modelWatcher(it) }
            }
        }
    }
}
