/*
 * Fragment base that has the subclass inflate a ViewBinding, keeps that binding only while the
 * view exists, and pushes each view state into a ModelWatcher while the fragment is resumed.
 * onCreateView is final, so subclasses inflate through inflateLayout. The binding is valid from
 * onCreateView until onDestroyView.
 */
package com.evdano.mobile.mvibase.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.NoActivityToolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseMviFragmentNoneDagger<
    VM : BaseMviViewModel<*, Wish, *, *, *>,
    ViewState : Any,
    Wish : Any,
    VB : ViewBinding
    >: FragmentBaseNoneDagger() {

    protected abstract val viewModel: VM

    private var _binding: VB? = null
    // Throws if read before onCreateView or after onDestroyView, because the backing field is null
    // outside that window.
    val binding get() = _binding!!

    protected abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) : VB

    protected fun sendWish(wish: Wish) {
        viewModel.sendWish(wish)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateLayout(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this is NoActivityToolbar) {
            initToolbar()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Rebuilt on every resume, so the watched fields fire again for the first state
                // after the fragment comes back.
                val modelWatcher = provideModelWatcher()
                observeViewState().collect {
                    modelWatcher(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment, which can outlive its view.
        _binding = null
    }

    protected abstract fun provideModelWatcher(): ModelWatcher<ViewState>

    protected abstract fun observeViewState(): Flow<ViewState>
}
