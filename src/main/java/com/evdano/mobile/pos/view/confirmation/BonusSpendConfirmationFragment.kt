/*
 * Dialog screen where the user types a confirmation code for spending bonuses. Code edits, retry
 * taps, toolbar back and done actions, and dialog cancellation are all sent to the view model as
 * wishes. View states come back and a model watcher renders them. Two side-effect flows are
 * collected only while the view is resumed: one shows snackbars or the keyboard, the other hides
 * the keyboard and hands navigation to the coordinator.
 */
package com.evdano.mobile.pos.view.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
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
import com.evdano.mobile.mvibase.BaseMviDialogFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.extensions.always
import com.evdano.mobile.pos.databinding.FragmentBonusSpendConfirmationBinding
import com.evdano.mobile.pos.view.confirmation.coordinator.IBonusSpendConfirmationCoordinator
import com.evdano.mobile.pos.view.confirmation.data.SideEffect
import com.evdano.mobile.pos.view.confirmation.data.Wish
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationViewState
import com.evdano.mobile.posui.ext.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BonusSpendConfirmationFragment :
    BaseMviDialogFragment<BonusSpendConfirmationViewModel, BonusSpendConfirmationViewState, Wish, FragmentBonusSpendConfirmationBinding>(),
    NoActivityToolbar {

    /**
     * Injected coordinator that performs the two navigation side effects; it is used nowhere else
     * here.
     */
    @Inject
    internal lateinit var coordinator: IBonusSpendConfirmationCoordinator

    /**
     * Holds the most recent snackbar so that showSnackbar can check whether one is still on screen
     * before it makes another.
     */
    private var snackbar: Snackbar? = null

    override val viewModel: BonusSpendConfirmationViewModel by viewModels()

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBonusSpendConfirmationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModelEvents()
        // Cancelling the dialog sends the same Back wish as the toolbar navigation icon, so the
        // view model sees both exits alike.
        dialog?.setOnCancelListener { sendWish(Wish.Back) }

        binding.buttonRetry.setOnClickListener {
            sendWish(Wish.RequestNewCode)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so text changes are forwarded only while the screen is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.codeEdit.textChanged.collect {
                    sendWish(Wish.UpdateUserInput(it))
                }
            }
        }
    }

    override fun initToolbar() {
        binding.iToolbar.toolbar.run {
            this.setupWithNavController(findNavController())
            val destination = findNavController().currentDestination
            this.title = destination?.label
            setNavigationIcon(
                if (isLandscapeTablet()) {
                    R.drawable.ic_close_black
                } else {
                    R.drawable.ic_back_icon
                }
            )
            setNavigationOnClickListener { sendWish(Wish.Back) }
        }
        binding.iToolbar.toolbar.inflateMenu(R.menu.menu_done)
        // The listener goes on the item's action view, not on the menu item. If the item has no
        // action view, Done sends nothing.
        binding.iToolbar.toolbar.menu.findItem(R.id.action_save).actionView?.setOnClickListener {
            sendWish(Wish.VerifyCode)
        }
    }

    override fun provideModelWatcher(): ModelWatcher<BonusSpendConfirmationViewState> =
        modelWatcher {
            // Until the first Ready state, the keyboard is raised and the retry button is hidden
            // and disabled.
            objectType<BonusSpendConfirmationViewState.Initializing> {
                binding.codeEdit.showKeyboard()
                binding.buttonRetry.isEnabled = false
                binding.buttonRetry.isVisible = false
            }
            type<BonusSpendConfirmationViewState.Ready> {
                // Runs for every Ready state, so the retry button becomes visible as soon as Ready
                // arrives.
                always {
                    binding.buttonRetry.isVisible = true
                }
                // Each property block runs only when that property changes between Ready states. A
                // true value sets the wrong-code error and shakes the field, and false clears the
                // error.
                BonusSpendConfirmationViewState.Ready::showError {
                    if (it) {
                        binding.codeEdit.setError(getString(R.string.bonus_spend_confirmation_error_wrong_code))
                        binding.codeEdit.startShakeAnimation()
                    } else {
                        binding.codeEdit.setError(null)
                    }
                }
                BonusSpendConfirmationViewState.Ready::bonusProgramMessage {
                    // A null message leaves the description text as it was.
                    if (it != null) {
                        binding.textDescription.setText(it)
                    }
                }
                BonusSpendConfirmationViewState.Ready::retryButtonEnabled {
                    binding.buttonRetry.isEnabled = it
                    // The countdown text is shown only while retry is disabled, so for example
                    // enabled=true hides it.
                    binding.textRetryAvailable.isVisible = !it
                }
                BonusSpendConfirmationViewState.Ready::remainingTimeToResendCode {
                    binding.textRetryAvailable.setText(it)
                }
            }
        }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    when (command) {
                        is SideEffect.UiCommand.ErrorEvent -> showSnackbar(command.text)
                        is SideEffect.UiCommand.ShowKeyboardEvent -> binding.codeEdit.showKeyboard()
                    }
                }
                .collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { navigation ->
                    view?.hideKeyboard()
                    when (navigation) {
                        SideEffect.Navigation.Back -> coordinator.navigateUp()
                        SideEffect.Navigation.NavigateToChoosePayment -> coordinator.navigateToChoosePaymentFragment()
                    }
                }
                .collect()
        }
    }

    /**
     * Suspends the uiFlow collector. If a snackbar is still shown, it waits 500 ms and then
     * replaces it, so later commands queue behind this one.
     */
    private suspend fun showSnackbar(@StringRes text: Int) {
        // wait briefly if a snackbar is already on screen
        if (snackbar?.isShown == true) {
            delay(500)
        }

        // An indefinite snackbar stays until it is replaced or dismissed. Its action sends
        // RequestNewCode, the same wish as the retry button.
        snackbar = Snackbar.make(binding.content, text, Snackbar.LENGTH_INDEFINITE)
        snackbar?.setAction(R.string.retry) { sendWish(Wish.RequestNewCode) }
        snackbar?.show()
    }

    override fun observeViewState() = viewModel.confirmationViewState
}
