/*
 * Wires the confirmation screen into the MVI base. User actions go to the view model as Wish
 * values, and the view state comes back through observeViewState, where the model watcher renders
 * it property by property. One-off side effects arrive on two flows: UI commands, and navigation,
 * which is handed to the injected coordinator. Side effects are collected only while the view is
 * resumed, and code input only while it is started.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.extensions.always
import com.evdano.mobile.pos.databinding.FragmentCreateCounterpartyConfirmationBinding
import com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator.ICreateCounterpartyConfirmationCoordinator
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.SideEffect
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.Wish
import com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate.CreateCounterpartyConfirmationViewState
import com.evdano.mobile.posui.ext.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Confirms a new customer with the code sent to them: the code is typed and verified, a new code
 * can be requested once the countdown ends, and on a network error the customer can be saved
 * unconfirmed.
 */
class CreateCounterpartyConfirmationFragment :
    BaseMviFragment<CreateCounterpartyConfirmationViewModel, CreateCounterpartyConfirmationViewState, Wish, FragmentCreateCounterpartyConfirmationBinding>(),
    NoActivityToolbar {

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var coordinator: ICreateCounterpartyConfirmationCoordinator

    /**
     * Written only by showError, which replaces the reference on each error.
     */
    private var snackbar: Snackbar? = null

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes.
     */
    override val viewModel: CreateCounterpartyConfirmationViewModel by viewModels()

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCreateCounterpartyConfirmationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        bindViewModelEvents()
        binding.buttonRetry.setOnClickListener { sendWish(Wish.RequestCode) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Starts collecting again on each start and cancels on stop, so typed changes become
            // UpdateUserInput wishes only while the screen is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.codeEdit.textChanged.collect { sendWish(Wish.UpdateUserInput(it)) }
            }
        }
    }

    override fun initToolbar() {
        binding.iToolbar.toolbar.run {
            setupWithNavController(findNavController())
            title = findNavController().currentDestination?.label
            // Shows a close icon on a tablet in landscape and a back arrow otherwise. The listener
            // set next replaces the one setupWithNavController installed, so back goes through the
            // view model as Wish.Back.
            setNavigationIcon(if (isTabletAndLandscape()) R.drawable.ic_close_black else R.drawable.ic_back_icon)
            setNavigationOnClickListener { sendWish(Wish.Back) }
            inflateMenu(R.menu.menu_done)
            // The done item is clicked through its action view; the safe call leaves it without
            // this listener if the item has no action view.
            menu.findItem(R.id.action_save).actionView?.setOnClickListener { sendWish(Wish.VerifyCode) }
        }
    }

    override fun provideModelWatcher(): ModelWatcher<CreateCounterpartyConfirmationViewState> =
        modelWatcher {
            // Initializing hides and disables retry; Ready makes it visible again below.
            objectType<CreateCounterpartyConfirmationViewState.Initializing> {
                binding.buttonRetry.isEnabled = false
                binding.buttonRetry.isVisible = false
            }
            type<CreateCounterpartyConfirmationViewState.Ready> {
                always {
                    binding.buttonRetry.isVisible = true
                }
                // Each property block runs when that property of the Ready state changes.
                CreateCounterpartyConfirmationViewState.Ready::showError {
                    if (it) {
                        binding.codeEdit.setError(getString(R.string.bonus_spend_confirmation_error_wrong_code))
                        binding.codeEdit.startShakeAnimation()
                    } else {
                        binding.codeEdit.setError(null)
                    }
                }
                CreateCounterpartyConfirmationViewState.Ready::bonusProgramMessage {
                    // A null message leaves the previous description in place.
                    if (it != null) binding.textDescription.text = it
                }
                CreateCounterpartyConfirmationViewState.Ready::retryButtonEnabled {
                    // The retry button and the countdown text are exclusive. For example,
                    // retryButtonEnabled false disables retry and shows the remaining-time text;
                    // true hides that text.
                    binding.buttonRetry.isEnabled = it
                    binding.textRetryAvailable.isVisible = !it
                }
                CreateCounterpartyConfirmationViewState.Ready::remainingTimeToResendCode {
                    binding.textRetryAvailable.text = it
                }
            }
        }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while RESUMED, so commands are not applied to a
            // paused view.
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    when (command) {
                        is SideEffect.UiCommand.ErrorEvent -> showError(command)
                        SideEffect.UiCommand.ShowKeyboardEvent -> binding.codeEdit.showKeyboard()
                        SideEffect.UiCommand.HideKeyboardEvent -> view?.hideKeyboard()
                    }
                }
                .collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { navigation ->
                    view?.hideKeyboard()
                    // The keyboard is hidden before each navigation so it does not stay open over
                    // the next screen.
                    when (navigation) {
                        SideEffect.Navigation.Back -> coordinator.back()
                        SideEffect.Navigation.ChoosePayment -> coordinator.navigateToChoosePayment()
                    }
                }
                .collect()
        }
    }

    /**
     * An empty message falls back to the network or the unknown error text. A retryable error
     * offers a new code; a network error offers saving the customer without confirmation.
     */
    private fun showError(event: SideEffect.UiCommand.ErrorEvent) {
        // For example, an empty message with isNetwork true shows error_network_connection; with
        // isNetwork false it shows error_unknown.
        val text = event.message.ifEmpty {
            getString(if (event.isNetwork) R.string.error_network_connection else R.string.error_unknown)
        }
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is used.
        snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_INDEFINITE).apply {
            // isNetwork is checked first, so a network error that also needs a retry offers saving
            // unconfirmed rather than a new code. An error with neither flag set gets no action.
            when {
                event.isNetwork -> setAction(R.string.counterparty_confirmation_save_unconfirmed) {
                    sendWish(Wish.IgnoreConfirmationAndSave)
                }
                event.needRetry -> setAction(R.string.retry) { sendWish(Wish.RequestCode) }
            }
            show()
        }
    }

    /**
     * Supplies the view model's state stream that provideModelWatcher renders.
     */
    override fun observeViewState() = viewModel.createCounterpartyConfirmationViewState
}
