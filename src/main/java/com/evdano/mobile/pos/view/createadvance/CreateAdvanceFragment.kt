/*
 * Drives a screen for entering an advance amount through an MVI view model. User actions become
 * Wish values sent with sendWish: typed text, system back, toolbar up and the save action. The
 * view model exposes a view state flow and two side-effect flows. The fragment collects both
 * side-effect flows only while its view is at least STARTED. Navigation effects are passed to the
 * injected coordinator, and UI commands set or clear the error on the amount field.
 */
package com.evdano.mobile.pos.view.createadvance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.FragmentCreateAdvanceBinding
import com.evdano.mobile.pos.view.createadvance.coordinator.ICreateAdvanceCoordinator
import com.evdano.mobile.pos.view.createadvance.data.SideEffect
import com.evdano.mobile.pos.view.createadvance.data.Wish
import com.evdano.mobile.pos.view.createadvance.viewstate.CreateAdvanceViewState
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CreateAdvanceFragment : BaseMviFragment<CreateAdvanceViewModel, CreateAdvanceViewState, Wish, FragmentCreateAdvanceBinding>(), NoActivityToolbar {
    /**
     * Declared lateinit, so it must be injected before the navigation collector first reads it, or
     * the read throws.
     */
    @Inject
    lateinit var coordinator: ICreateAdvanceCoordinator

    override val viewModel: CreateAdvanceViewModel by viewModels()

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) = FragmentCreateAdvanceBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back is sent to the view model as a Wish instead of popping directly, so the
        // actual exit arrives later as SideEffect.Navigation.Back.
        setOnBackPressedHandler { sendWish(Wish.Back) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return. Each collector needs its own launch because collect suspends
            // until it is cancelled.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission forwards the field's full current text, not a delta.
                binding.advanceInput.textChanged.collect { text ->
                    sendWish(Wish.AdvanceInput(text))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The fragment never navigates itself; every navigation effect goes through the
                // coordinator.
                viewModel.navigationFlow.collect {
                    when (it) {
                        is SideEffect.Navigation.ChoosePayment -> coordinator.openChoosePayment()
                        is SideEffect.Navigation.Back -> coordinator.back()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiFlow.collect {
                    when (it) {
                        is SideEffect.UiCommand.ErrorEvent -> binding.advanceInput.setError(resources.getString(it.text))
                        is SideEffect.UiCommand.ClearError -> binding.advanceInput.setError(null)
                    }
                }
            }
        }
    }

    override fun initToolbar() {
        with(binding.iToolbar.toolbar) {
            setupWithNavController(findNavController())
            // This replaces the click listener installed by setupWithNavController, so the up
            // arrow follows the same Wish.Back path as system back.
            setNavigationOnClickListener { sendWish(Wish.Back) }
            // The title is null when the controller has no current destination.
            title = findNavController().currentDestination?.label
            setNavigationIcon(R.drawable.ic_back_icon)
            inflateMenu(R.menu.menu_position_editor_view)
            // If the save item has no action view, no listener is attached and confirm cannot be
            // sent. Throttling limits repeated taps.
            menu.findItem(R.id.action_save).actionView?.setThrottleOnClickListener {
                sendWish(Wish.Confirm)
            }
        }
    }

    override fun observeViewState(): Flow<CreateAdvanceViewState> {
        return viewModel.createAdvanceViewState
    }

    override fun provideModelWatcher(): ModelWatcher<CreateAdvanceViewState> {
        // No watchers are registered, so this builder reacts to no individual state fields.
        return ModelWatcher.Builder<CreateAdvanceViewState>().build()
    }
}
