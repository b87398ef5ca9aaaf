/*
 * Shows the progress and error screen of a return operation and turns user actions into wishes for
 * the view model. Button clicks, the toolbar arrow and system back each send a wish, while the
 * view state stream drives a model watcher that switches the loader, error block and buttons.
 * Navigation arrives as side effects and is passed to the injected coordinator. Which side-effect
 * stream is watched depends on the fiscal API use case, and only that path handles the
 * reauthorization dialog command.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.common.extensions.always
import com.evdano.mobile.pos.databinding.FragmentRetailProcessing2Binding
import com.evdano.mobile.pos.view.payment.returnprocessing.coordinator.IReturnProcessingCoordinator
import com.evdano.mobile.pos.view.payment.returnprocessing.data.SideEffect
import com.evdano.mobile.pos.view.payment.returnprocessing.data.Wish
import com.evdano.mobile.pos.view.payment.returnprocessing.viewstate.ReturnProcessingViewState
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReturnProcessingFragment :
    BaseMviFragment<ReturnProcessingViewModel, ReturnProcessingViewState, Wish, FragmentRetailProcessing2Binding>(),
    NoActivityToolbar {

    @Inject
    lateinit var coordinator: IReturnProcessingCoordinator

    @Inject
    lateinit var isFiscalApiActiveUC: IIsFiscalApiActiveUC

    override val viewModel: ReturnProcessingViewModel by viewModels()

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentRetailProcessing2Binding =
        FragmentRetailProcessing2Binding.inflate(inflater, container, false)

    override fun observeViewState(): Flow<ReturnProcessingViewState> = viewModel.qrRetailProcessingViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back does not pop the screen here; it only sends a wish, and the screen leaves only when
        // a collector below calls the coordinator.
        setOnBackPressedHandler {
            sendWish(Wish.Back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonRetailProcessingNew.setOnClickListener { sendWish(Wish.NewButtonClick) }
        binding.buttonRetailProcessingRetry.setOnClickListener { sendWish(Wish.RetryButtonClick) }
        binding.buttonRetailProcessingCancel.setOnClickListener { sendWish(Wish.CancelButtonClick) }

        // This is checked once per view creation, and exactly one of the two collectors is
        // started.
        if (isFiscalApiActiveUC.execute()) {
            observeFiscalApiSideEffects()
        } else {
            observeNavigation()
        }
    }

    private fun observeNavigation() {
        // This runs in the view lifecycle scope without repeatOnLifecycle, so it keeps collecting
        // while the view is stopped and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow.collect { nav ->
                when (nav) {
                    is SideEffect.Navigation.Success -> coordinator.finish(nav.recentChequeModel)
                    is SideEffect.Navigation.Back -> coordinator.back()
                }
            }
        }
    }

    private fun observeFiscalApiSideEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so side effects are not handled while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .observeSideEffectsInternal()
                    .filterIsInstance<SideEffect>()
                    .collect {
                        when (it) {
                            is SideEffect.Navigation.Back -> coordinator.back()
                            is SideEffect.Navigation.Success ->
                                coordinator
                                    .finish(it.recentChequeModel, it.fiscalApiOutcome)
                            is SideEffect.UiCommand.ShowAuthDialog -> startActivity(BaseDialogActivity.getReauthDialogIntent())
                        }
                    }
            }
        }
    }

    override fun initToolbar() {
        binding.iToolbar.toolbar.let { toolbar ->
            toolbar.setupWithNavController(findNavController())
            // The label is null when there is no current destination, which leaves the title
            // empty.
            toolbar.title = findNavController().currentDestination?.label
            // This replaces the click handler that setupWithNavController installed, so the arrow
            // also goes through Wish.Back.
            toolbar.setNavigationOnClickListener {
                sendWish(Wish.Back)
            }
            // The icon is set after setupWithNavController so this drawable is the one shown.
            toolbar.setNavigationIcon(R.drawable.ic_back_icon)
        }
    }

    override fun provideModelWatcher(): ModelWatcher<ReturnProcessingViewState> = modelWatcher {
        type<ReturnProcessingViewState.InProgress> {
            // The always block runs on every InProgress state, while the property blocks run only
            // when that property changes. So after an Error, entering InProgress hides the error
            // block and the retry button again.
            always {
                setErrorVisibility(false)
                binding.buttonRetailProcessingRetry.visibility = View.GONE
            }
            ReturnProcessingViewState.InProgress::title {
                binding.tvRetailProcessingStatus.setText(it)
            }
            ReturnProcessingViewState.InProgress::message {
                binding.tvRetailProcessingMessage.setText(it)
            }
            ReturnProcessingViewState.InProgress::actionButtonState {
                binding.buttonRetailProcessingNew.setState(it)
            }
        }
        // Error leaves the New button as the last InProgress state set it, and only the Retry
        // button takes the error's button state.
        type<ReturnProcessingViewState.Error> {
            always {
                setErrorVisibility(true)
            }
            ReturnProcessingViewState.Error::title {
                binding.tvRetailProcessingStatus.setText(it)
            }
            ReturnProcessingViewState.Error::message {
                binding.tvRetailProcessingMessage.setText(it)
            }
            ReturnProcessingViewState.Error::actionButtonState {
                binding.buttonRetailProcessingRetry.setState(it)
            }
        }
    }

    /**
     * The loader always takes the opposite visibility to the error block and the Cancel button.
     */
    private fun setErrorVisibility(isVisible: Boolean) {
        binding.errorRetailProcessing.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.buttonRetailProcessingCancel.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.loaderRetailProcessing.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Hide only sets the button to GONE and keeps its old text, while Show sets it to VISIBLE
         * and replaces the text.
         */
        private fun AppCompatButton.setState(state: ReturnProcessingViewState.ButtonState) {
            when (state) {
                is ReturnProcessingViewState.ButtonState.Hide -> this.visibility = View.GONE
                is ReturnProcessingViewState.ButtonState.Show -> {
                    this.visibility = View.VISIBLE
                    this.setText(state.text)
                }
            }

        }
    }

}
