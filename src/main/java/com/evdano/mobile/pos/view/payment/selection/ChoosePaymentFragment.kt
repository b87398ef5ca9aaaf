/*
 * Drives the screen where a receipt's payment method is chosen. It is built on an MVI base: a
 * mvicore model watcher pushes each changed field of ChoosePaymentViewState onto the views. Every
 * button, menu item, back press and up action is turned into a Wish sent to the view model. Side
 * effects and single events from the view model are collected while the view is resumed and become
 * screen closing, warnings or snackbars. Results coming back from other screens arrive through
 * EvdaNoResultsWirer receivers, which pass them on to the view model, the coordinator or the
 * parent fragment manager.
 */
package com.evdano.mobile.pos.view.payment.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.getDrawableImage
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar
import com.evdano.mobile.pos.databinding.FragmentChoosePaymentTypeBinding
import com.evdano.mobile.pos.databinding.SnackbarKkmNotConnectedBinding
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.usecase.payment.PaymentTypeAvailability
import com.evdano.mobile.pos.view.payment.selection.coordinator.IChoosePaymentCoordinator
import com.evdano.mobile.pos.view.payment.selection.data.SideEffect
import com.evdano.mobile.pos.view.payment.selection.data.Wish
import com.evdano.mobile.pos.view.payment.selection.viewstate.BonusOrDiscountViewState
import com.evdano.mobile.pos.view.payment.selection.viewstate.ChoosePaymentViewState
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Its toolbar is the one in the layout binding, set up in initToolbar, and it is also given
 * content by the Ready state.
 */
class ChoosePaymentFragment :
    BaseMviFragment<ChoosePaymentViewModel, ChoosePaymentViewState, Wish, FragmentChoosePaymentTypeBinding>(),
    NoActivityToolbar {
    @Inject
    lateinit var configuration: ModuleConfiguration

    @Inject
    lateinit var coordinator: IChoosePaymentCoordinator

    /**
     * The view model is scoped to this fragment, so it outlives view recreation, and both the
     * state flow and the side-effect flows come from it.
     */
    override val viewModel by viewModels<ChoosePaymentViewModel>()

    override fun observeViewState(): Flow<ChoosePaymentViewState> = viewModel.choosePaymentViewState

    /**
     * The watcher only runs a block when the watched value differs from the previous model, so
     * each view is touched only when its own field changes.
     */
    override fun provideModelWatcher(): ModelWatcher<ChoosePaymentViewState> = modelWatcher {
        // Until Ready arrives, the pay buttons take their flags from PaymentTypeAvailability.None.
        objectType<ChoosePaymentViewState.Initializing> {
            setPayButtonsEnabled(PaymentTypeAvailability.None)
        }

        type<ChoosePaymentViewState.Ready> {
            ChoosePaymentViewState.Ready::title {
                binding.iToolbar.toolbar.title = it
            }

            ChoosePaymentViewState.Ready::needQrButton { needQrButton ->
                binding.qrPaymentButtonGroup.isVisible = needQrButton
            }

            ChoosePaymentViewState.Ready::needCardLight { needCardLight ->
                // on tablets the hidden button still keeps its place in the layout
                binding.paymentBtnCardNoAcquiring.visibility = when {
                    needCardLight -> View.VISIBLE
                    isTabletAndLandscape() || isTabletAndPortrait() -> View.INVISIBLE
                    else -> View.GONE
                }
            }

            // Changing a menu item's visibility is followed by invalidate so the toolbar redraws.
            // The safe calls skip the update if the menu or item is not there yet.
            ChoosePaymentViewState.Ready::needDigitalCheck { needDigitalCheck ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_digicheque)?.isVisible = needDigitalCheck
                binding.iToolbar.toolbar.invalidate()
            }

            ChoosePaymentViewState.Ready::canChangeOrAddDiscount { changeDiscount ->
                binding.chequeDiscountBtn.isEnabled = changeDiscount
            }

            // The same string fills the customer button and picks the digital-cheque icon: an
            // empty string gives the black icon, and any text gives the blue one.
            ChoosePaymentViewState.Ready::checkWithClientNumber { checkClientWithString ->
                binding.chequeCustomerBtn.setText(checkClientWithString)
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_digicheque)?.apply {
                    icon = requireContext().getDrawableImage(
                        if (checkClientWithString.isEmpty()) R.drawable.ic_digicheque_black
                        else R.drawable.ic_digicheque_blue
                    )
                }
                binding.iToolbar.toolbar.invalidate()
            }

            ChoosePaymentViewState.Ready::totalSumWithCurrency { totalSum ->
                binding.paymentTotal.text = totalSum
                // Newlines are replaced only in the accessibility text, so a two-line total such
                // as "Total\n100" is read as "Total 100" while still showing on two lines.
                binding.paymentTotal.contentDescription = totalSum.replace('\n', ' ')
            }

            ChoosePaymentViewState.Ready::isCommented { isCommented ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_comment)?.apply {
                    icon = requireContext().getDrawableImage(
                        if (isCommented) R.drawable.ic_nonempty_comment_icon
                        else R.drawable.ic_empty_comment_icon
                    )
                }
                binding.iToolbar.toolbar.invalidate()
            }

            ChoosePaymentViewState.Ready::isCustomerButtonEnabled { customerEnabled ->
                binding.chequeCustomerBtn.isEnabled = customerEnabled
            }

            ChoosePaymentViewState.Ready::paymentTypeAvailability {
                setPayButtonsEnabled(
                    payButtonsState = it
                )
            }

            // The discount button is shown for null or Discount, the bonus button for BonusSuccess
            // or BonusError, and the no-connection text only for BonusError. Any other subtype
            // hides both buttons.
            ChoosePaymentViewState.Ready::bonusOrDiscountViewState {
                val isDiscountVisible = it == null || it is BonusOrDiscountViewState.Discount
                binding.chequeDiscountBtn.isVisible = isDiscountVisible
                binding.chequeBonusBtn.isVisible = it is BonusOrDiscountViewState.BonusSuccess ||
                        it is BonusOrDiscountViewState.BonusError
                binding.paymentNoConnectionTv.isVisible = it is BonusOrDiscountViewState.BonusError
                binding.paymentNoConnectionTv.text =
                    if (it is BonusOrDiscountViewState.BonusError) {
                        it.bonusErrorDescription.takeIf(String::isNotEmpty).orEmpty()
                    } else ""
                when (it) {
                    is BonusOrDiscountViewState.BonusError -> {
                        binding.chequeBonusBtn.setError(it.bonusError)
                    }
                    is BonusOrDiscountViewState.BonusSuccess -> {
                        binding.chequeBonusBtn.setText(it.bonusInfo)
                    }
                    is BonusOrDiscountViewState.Discount -> {
                        binding.chequeDiscountBtn.setText(it.discountInfo)
                    }
                    // A null state clears the discount text, so an old discount does not stay on
                    // the button after it is removed.
                    null -> {
                        binding.chequeDiscountBtn.setText(null)
                    }
                    else -> Unit
                }
            }
            // The advance button and the title above it are shown or hidden together.
            ChoosePaymentViewState.Ready::advancePaymentPossible {
                binding.paymentBtnAdvance.isVisible = it
                binding.paymentOtherTitle.isVisible = it
            }
        }
    }

    /**
     * A back press goes to the view model as Wish.Back, so the view model decides whether and how
     * the screen closes, instead of the fragment popping itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedHandler {
            viewModel.sendWish(Wish.Back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wireResults()

        setButtonsListeners()

        bindViewModelEvents()
    }

    /**
     * Both collectors get RESUMED as the state, so side effects and single events are handled only
     * while the screen is resumed.
     */
    private fun bindViewModelEvents() {
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            viewModel.sideEffect.collect {
                when (it) {
                    is SideEffect.UiCommand.CloseScreen -> closeScreen(it.bonusType, it.bonus)
                    is SideEffect.UiCommand.ShowWarning -> showWarning(it)
                }
            }
        }

        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            viewModel.singleEvents.collect { event ->
                when (event) {
                    is ChoosePaymentEvent.ShowAlertSnackbar -> showAlertSnackbar(event.alertText)
                    // Unknown events are ignored on purpose.
                    ChoosePaymentEvent.Unknown -> Unit // no-op
                }
            }
        }
    }

    /**
     * setupWithNavController runs first, and the title, navigation icon and click listener are set
     * after it. This order makes them replace what NavigationUI installed, so the back arrow sends
     * Wish.Back rather than navigating up directly. Returning true from the menu listeners marks
     * the click as handled.
     */
    override fun initToolbar() {
        binding.iToolbar.toolbar.apply {
            setupWithNavController(this@ChoosePaymentFragment.findNavController())
            title = ""
            inflateMenu(R.menu.menu_choose_payment)
            setNavigationIcon(R.drawable.ic_back_icon)
            setNavigationOnClickListener {
                viewModel.sendWish(Wish.Back)
            }
            menu?.findItem(R.id.action_comment)?.setOnMenuItemClickListener {
                viewModel.sendWish(Wish.ChangeComment)
                true
            }
            menu?.findItem(R.id.action_digicheque)?.setOnMenuItemClickListener {
                viewModel.sendWish(Wish.DigitalCheque)
                true
            }
        }
    }

    /**
     * There are ten result receivers, each in its own lifecycle-bound coroutine. Each gets the
     * view model, and either the coordinator or the parent fragment manager, to act on the result
     * it handles.
     */
    private fun wireResults() {
        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.chooseCheckClient(viewModel, parentFragmentManager)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.comment(viewModel, coordinator)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.checkResult(viewModel, parentFragmentManager)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.checkDiscount(viewModel, parentFragmentManager)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.qrResult(viewModel, coordinator)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.mixedResult(viewModel, coordinator)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.paymentPhoneOrEmailInput(viewModel, parentFragmentManager)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.bonusChanged(viewModel, coordinator)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.bonusError(viewModel, coordinator)
            }
        }

        launchAndRepeatWithViewLifecycle {
            EvdaNoResultsWirer.receive {
                it.enterPin(viewModel, coordinator)
            }
        }
    }

    /**
     * Every button maps to exactly one Wish. The throttled listener keeps quick repeated taps from
     * sending the same wish several times.
     */
    private fun setButtonsListeners() {
        binding.run {
            chequeDiscountBtn.setThrottleOnClickListener {
                viewModel.sendWish(Wish.ChangeDiscount)
            }
            chequeCustomerBtn.setThrottleOnClickListener {
                viewModel.sendWish(Wish.SelectCounterparty)
            }
            chequeBonusBtn.setThrottleOnClickListener {
                viewModel.sendWish(Wish.ChangeBonuses)
            }
            paymentBtnCashWithNoChange.setThrottleOnClickListener {
                viewModel.sendWish(Wish.StartPaymentProcess.NoChange)
            }
            paymentBtnCashAnotherSum.setThrottleOnClickListener {
                viewModel.sendWish(Wish.StartPaymentProcess.OtherSum)
            }
            paymentBtnQr.setThrottleOnClickListener {
                viewModel.sendWish(Wish.StartPaymentProcess.QR)
            }
            paymentBtnCardNoAcquiring.setThrottleOnClickListener {
                viewModel.sendWish(Wish.StartPaymentProcess.Card.WithoutAcquiring)
            }
            paymentBtnMixed.setThrottleOnClickListener {
                viewModel.sendWish(Wish.StartPaymentProcess.Mixed)
            }
            paymentBtnCard.setThrottleOnClickListener {
                viewModel.sendWish(Wish.StartPaymentProcess.Card.Default)
            }
            paymentBtnAdvance.setThrottleOnClickListener {
                viewModel.sendWish(Wish.StartPaymentProcess.ByAdvance)
            }
        }
    }

    /**
     * The message is resolved with this fragment passed to extract. Nothing in this class hides
     * the warning layout again once it is shown.
     */
    internal fun showWarning(warning: SideEffect.UiCommand.ShowWarning) {
        binding.warningLayout.setText(warning.message.extract(this@ChoosePaymentFragment))
        binding.warningLayout.isVisible = true
    }

    internal fun showAlertSnackbar(message: String) {
        val binding: SnackbarKkmNotConnectedBinding =
            SnackbarKkmNotConnectedBinding.inflate(layoutInflater, null, false)
        with(binding) {
            noHeader.text = message
        }
        CustomLayoutSnackbar.make(this@ChoosePaymentFragment.binding.root, 0, binding.root).show()
    }

    /**
     * The card button and the card-without-acquiring button share isCardEnabled, so they are
     * always enabled or disabled together.
     */
    private fun setPayButtonsEnabled(payButtonsState: PaymentTypeAvailability) {
        binding.run {
            paymentBtnCard.isEnabled = payButtonsState.isCardEnabled
            paymentBtnCardNoAcquiring.isEnabled = payButtonsState.isCardEnabled
            paymentBtnCashAnotherSum.isEnabled = payButtonsState.isOtherSumEnabled
            paymentBtnCashWithNoChange.isEnabled = payButtonsState.isFullCashEnabled
            paymentBtnQr.isEnabled = payButtonsState.isQrEnabled
            paymentBtnMixed.isEnabled = payButtonsState.isMixedEnabled
            paymentBtnAdvance.isEnabled = payButtonsState.isAdvanceEnabled
        }
    }

    /**
     * The result depends first on bonusType. A null type gives None. A type with no representation
     * gives Error. Both present gives Bonus. For example, a type with a null representation
     * returns Error.
     */
    internal fun closeScreen(bonusType: TransactionType?, bonusRepresentation: BonusRepresentation?) {
        coordinator.back(
            when {
                bonusType == null -> ChoosePaymentResult.None
                bonusRepresentation == null -> ChoosePaymentResult.Error
                else -> ChoosePaymentResult.Bonus(bonusRepresentation, bonusType)
            }
        )
    }

    /**
     * Up navigation goes through the same Wish.Back path as the toolbar arrow and the back press.
     * Returning true marks it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        viewModel.sendWish(Wish.Back)
        return true
    }

    /**
     * attachToParent is false because the fragment system adds the returned root to the container
     * itself.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentChoosePaymentTypeBinding =
        FragmentChoosePaymentTypeBinding.inflate(inflater, container, false)
}
