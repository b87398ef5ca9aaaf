/*
 * Shows a like/don't-like rating dialog and turns the user's choice into either a store rating or
 * the in-app rate screen. Button taps go to StoreRateViewModel as wishes, and the view model
 * answers on two flows, uiFlow and navigationFlow. Both flows are collected only while the view is
 * resumed. Before acting, each branch posts a fragment result under "show_rate_dialog" that tells
 * the listener whether the store path was taken. The injected storeRate and coordinator carry out
 * the work, and innerRateResultFlow sends a Close wish once the inner screen reports back.
 */
package com.evdano.mobile.rate.ui.storerate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.mvibase.BaseMviDialogFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.rate.base.IStoreRate
import com.evdano.mobile.rate.ui.databinding.FragmentStoreRateBinding
import com.evdano.mobile.rate.ui.storerate.coordinator.IStoreRateCoordinator
import com.evdano.mobile.rate.ui.storerate.data.SideEffect
import com.evdano.mobile.rate.ui.storerate.data.Wish
import com.evdano.mobile.rate.ui.storerate.viewstate.StoreRateViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StoreRateFragment : BaseMviDialogFragment<
        StoreRateViewModel,
        StoreRateViewState,
        Wish,
        FragmentStoreRateBinding
        >(), NoActivityToolbar {

    @Inject
    lateinit var coordinator: IStoreRateCoordinator

    @Inject
    lateinit var storeRate: IStoreRate

    // viewModels() scopes the view model to this fragment, so it survives configuration changes
    // together with the dialog.
    override val viewModel: StoreRateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModelEvents()
        wireResults()

        // Taps only send intents; the view model decides which side effect follows.
        binding.like.setOnClickListener { viewModel.sendWish(Wish.Like) }
        binding.dontlike.setOnClickListener { viewModel.sendWish(Wish.DontLike) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dialog window is sized to wrap its content each time the
        // dialog comes back to the foreground.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // Closes this dialog whenever the inner rate screen reports a result.
    private fun wireResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.innerRateResultFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    sendWish(Wish.Close)
                }.collect()
        }
    }

    private fun observeViewModelEvents() {

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collector on pause and relaunches it on each resume,
            // so events are handled only while the dialog is in front.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiFlow.onEach { uiEvent ->
                    when (uiEvent) {
                        is SideEffect.UiCommand.Rate -> {
                            // The value true marks the store-rating path; the inner-rate branch
                            // sends false under the same key.
                            setFragmentResult(
                                "show_rate_dialog",
                                bundleOf("user_choice_result" to true)
                            )

                            storeRate.rate(requireActivity())
                        }
                    }
                }.collect()
            }
        }

        // A separate coroutine lets navigation events be collected independently of UI commands.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationFlow.onEach { navEvent ->
                    when (navEvent) {
                        SideEffect.Navigation.ToInnerRate -> {
                            setFragmentResult(
                                "show_rate_dialog",
                                bundleOf("user_choice_result" to false)
                            )

                            coordinator.openInnerRate()
                        }
                        SideEffect.Navigation.Back -> coordinator.back()
                    }
                }.collect()
            }
        }
    }

    // The base class renders whatever this flow emits.
    override fun observeViewState(): Flow<StoreRateViewState> = viewModel.storeRateViewState

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreRateBinding {
        return FragmentStoreRateBinding.inflate(inflater, container, false)
    }

    override fun provideModelWatcher(): ModelWatcher<StoreRateViewState> {
        // Built without any watched fields.
        return ModelWatcher.Builder<StoreRateViewState>().build()
    }
}
