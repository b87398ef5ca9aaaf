/*
 * Hosts a rate-review dialog screen that turns user input into Wish objects for InnerRateViewModel
 * and reacts to what the view model emits back. Text typed into the review field is forwarded as
 * TextChanged wishes. The toolbar's navigation button sends Back and its save action sends Send.
 * Two collectors started from onViewCreated show a toast for success commands and pass navigation
 * side effects to the injected coordinator.
 */
package com.evdano.mobile.rate.ui.innerrate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.mvibase.BaseMviDialogFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.rate.ui.R
import com.evdano.mobile.rate.ui.databinding.FragmentInnerRateBinding
import com.evdano.mobile.rate.ui.innerrate.coordinator.IInnerRateCoordinator
import com.evdano.mobile.rate.ui.innerrate.data.SideEffect
import com.evdano.mobile.rate.ui.innerrate.data.Wish
import com.evdano.mobile.rate.ui.innerrate.viewstate.InnerRateViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InnerRateFragment :
    BaseMviDialogFragment<InnerRateViewModel, InnerRateViewState, Wish, FragmentInnerRateBinding>(),
    NoActivityToolbar {

    /**
     * Used only when a navigation side effect arrives, so it must be injected before the view is
     * created.
     */
    @Inject
    lateinit var coordinator: IInnerRateCoordinator

    override val viewModel: InnerRateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModelEvents()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so text changes are forwarded only while the screen is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.review.textChanged.collect {
                    viewModel.sendWish(Wish.TextChanged(it))
                }
            }
        }
    }

    override fun observeViewState(): Flow<InnerRateViewState> = viewModel.innerRateViewState

    override fun initToolbar(): Unit = with(binding.iToolbar.toolbar) {
        setupWithNavController(findNavController())
        title = findNavController().currentDestination?.label
        // Landscape tablets get a close icon and other layouts a back icon, but both paths send
        // the same Back wish.
        setNavigationIcon(if (isLandscapeTablet()) R.drawable.ic_close_black else R.drawable.ic_back_icon)
        setNavigationOnClickListener { sendWish(Wish.Back) }
        inflateMenu(R.menu.menu_done)
        // If the save item has no action view, the safe call skips the listener and this menu item
        // never sends Send.
        menu.findItem(R.id.action_save).actionView
            ?.setThrottleOnClickListener { sendWish(Wish.Send) }
    }

    private fun observeViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Side effects are handled only while RESUMED; the collector is cancelled on pause and
            // started again on resume.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiFlow
                    .onEach {
                        // A when statement need not be exhaustive, so any UiCommand other than
                        // SuccessEvent is silently ignored here.
                        when (it) {
                            is SideEffect.UiCommand.SuccessEvent ->
                                Toast.makeText(requireContext(), getString(it.text), Toast.LENGTH_SHORT).show()
                        }
                    }
                    .collect()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationFlow
                    .onEach {
                        when (it) {
                            SideEffect.Navigation.Finish -> coordinator.finish()
                            SideEffect.Navigation.Back -> coordinator.back()
                        }
                    }
                    .collect()
            }
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentInnerRateBinding =
        FragmentInnerRateBinding.inflate(inflater, container, false)

    /**
     * No watchers are registered on the builder, so the returned watcher reacts to no field of the
     * view state.
     */
    override fun provideModelWatcher(): ModelWatcher<InnerRateViewState> {
        return ModelWatcher.Builder<InnerRateViewState>()
            .build()
    }
}
