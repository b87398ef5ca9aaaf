/*
 * Shows the delete-account screen as an MVI fragment. The view model supplies the view-state flow
 * and a separate navigation flow. The toolbar's back button sends Wish.NavigateBack instead of
 * navigating directly, and the resulting SideEffect.Navigation.Back from navigationFlow is handed
 * to the injected coordinator.
 */
package com.evdano.mobile.pos.view.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.FragmentDeleteAccountBinding
import com.evdano.mobile.pos.view.deleteaccount.coordinator.IDeleteAccountCoordinator
import com.evdano.mobile.pos.view.deleteaccount.data.SideEffect
import com.evdano.mobile.pos.view.deleteaccount.data.Wish
import com.evdano.mobile.pos.view.deleteaccount.viewstate.DeleteAccountViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DeleteAccountFragment :
    BaseMviFragment<DeleteAccountViewModel, DeleteAccountViewState, Wish, FragmentDeleteAccountBinding>(),
    NoActivityToolbar {

    /**
     * Must be injected before any Back side effect is collected, or reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coordinator: IDeleteAccountCoordinator

    /**
     * Scoped to this fragment, so it outlives configuration changes but not removal of the
     * fragment.
     */
    override val viewModel: DeleteAccountViewModel by viewModels()

    /**
     * No watches are registered, so emitted view states update nothing on screen through this
     * watcher.
     */
    override fun provideModelWatcher(): ModelWatcher<DeleteAccountViewState> {
        return ModelWatcher.Builder<DeleteAccountViewState>()
            .build()
    }

    override fun observeViewState(): Flow<DeleteAccountViewState> {
        return viewModel.getDeleteAccountViewState()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentDeleteAccountBinding {
        return FragmentDeleteAccountBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModelEvents()

    }

    private fun bindViewModelEvents() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        // flowWithLifecycle only collects while the view is RESUMED and restarts collection on
        // each resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { navigation ->
                    when (navigation) {
                        is SideEffect.Navigation.Back -> coordinator.back()
                    }
                }
                .collect()
        }
    }

    /**
     * setupWithNavController installs its own navigation click listener. The later listener
     * replaces it, so back presses go through the view model, and the icon and title set here
     * override the defaults.
     */
    override fun initToolbar() {
        with(binding.iToolbar.toolbar) {
            setupWithNavController(findNavController())
            setNavigationIcon(R.drawable.ic_back_icon)
            // Stays null when there is no current destination or it has no label.
            title = findNavController().currentDestination?.label
            setNavigationOnClickListener {
                sendWish(Wish.NavigateBack)
            }
        }
    }
}
