/*
 * Renders the payment-method selection screen from the view model's view-state flow, and turns
 * taps, back presses and coordinator results into wishes sent to the view model. A model watcher
 * handles each ChoosePaymentViewState. Initializing only sets up the pay buttons. Ready.Surcharge
 * and Ready.Default each rewrite their layout visibility in an always block and refresh single
 * widgets through selectors. Once the view exists, the coordinator's result flows are collected by
 * collector objects that are given this fragment. Navigation and UI side effects from the view
 * model are collected only while the view is resumed. closeScreen maps bonus data to a
 * ChoosePaymentResult and passes it to the coordinator's back call.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.extensions.always
import com.evdano.mobile.mvibase.launchAndRepeatWithViewLifecycle
import com.evdano.mobile.pos.common.getDrawableImage
import com.evdano.mobile.pos.databinding.FragmentChoosePaymentBinding
import com.evdano.mobile.pos.databinding.SnackbarKkmNotConnectedBinding
import com.evdano.mobile.pos.usecase.payment.PayButtonsState
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.IChoosePaymentCoordinator
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.SideEffect
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChoosePaymentFragment : BaseMviFragment<ChoosePaymentViewModel, ChoosePaymentViewState, Wish, FragmentChoosePaymentBinding>(), NoActivityToolbar {

    @Inject
    lateinit var configuration: ModuleConfiguration

    /**
     * Supplies every result flow collected in wireResults, and receives the result built in
     * closeScreen.
     */
    @Inject
    lateinit var coordinator: IChoosePaymentCoordinator

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the fragment stays in the back stack.
     */
    public override val viewModel: ChoosePaymentViewModel by viewModels()

    override fun observeViewState(): Flow<ChoosePaymentViewState> = viewModel.choosePaymentViewState

    /**
     * Each invoke(selector) block watches one field of the state; mvicore's watcher compares it
     * with the previous value and reruns the block when it differs.
     */
    override fun provideModelWatcher(): ModelWatcher<ChoosePaymentViewState> = modelWatcher {

        // Only the pay buttons change here, so the toolbar, totals and warning keep whatever
        // content they showed before.
        objectType<ChoosePaymentViewState.Initializing> {
            setPayButtonsEnabled(it.payButtonsState)
        }

        // A surcharge swaps the normal total for the surcharge layout, shows a green
        // gift-card-applied warning, and hides the bonus, customer and discount buttons.
        ChoosePaymentViewState.Ready.Surcharge::class {

            always {
                with(binding) {
                    paymentSurchargeLayout.isVisible = true
                    paymentTotalLayout.isVisible = false

                    warningLayout.setColor(resources.getColor(R.color.strong_green))
                    warningLayout.setText(getString(R.string.choose_payment_gift_card_applied))
                    warningLayout.isVisible = true

                    chequeBonusBtn.isVisible = false
                    chequeCustomerBtn.isVisible = false
                    chequeDiscountBtn.isVisible = false
                }
            }

            invoke(ReadySurchargeTotalSum) { paymentTotal ->
                binding.surchargePaymentTotal.text = paymentTotal
            }

            invoke(ReadySurchargeToPaySum) { paymentToPay ->
                binding.surchargePaymentToPay.text = paymentToPay
            }

            invoke(ReadyTitleInSurcharge) { title ->
                binding.iToolbar.toolbar.title = title.extract(requireContext())
            }

            // findItem returns null until menu_choose_payment is inflated in initToolbar, so these
            // safe calls do nothing before that; invalidate redraws the toolbar with the new item
            // state.
            invoke(ReadyIsDigitalChequeAvailableInSurcharge) { shouldShow ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_digicheque)?.isVisible = shouldShow
                binding.iToolbar.toolbar.invalidate()
            }

            invoke(ReadyIsCommentAvailableInSurcharge) { shouldShow ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_comment)?.isVisible = shouldShow
                binding.iToolbar.toolbar.invalidate()
            }

            invoke(ReadyPayButtonsStateInSurcharge) { setPayButtonsEnabled(it) }
        }

        // The default state shows the normal total and hides the surcharge layout; the warning and
        // cheque-button visibility are left to the blocks below.
        ChoosePaymentViewState.Ready.Default::class {

            always {
                with(binding) {
                    paymentSurchargeLayout.isVisible = false
                    paymentTotalLayout.isVisible = true
                }
            }

            invoke(ReadyDefaultIsDiscountButtonEnabled) { enabled ->
                binding.chequeDiscountBtn.isEnabled = enabled
            }

            invoke(ReadyDefaultCustomerInfo) { customerText ->
                binding.chequeCustomerBtn.setText(customerText)
            }

            // true selects the blue digital-cheque icon and false the black one; a missing menu
            // item is skipped.
            invoke(ReadyDefaultShouldHighlightCheque) { iconState ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_digicheque)?.icon = requireContext().getDrawableImage(
                    if (iconState) R.drawable.ic_digicheque_blue
                    else R.drawable.ic_digicheque_black
                )
                binding.iToolbar.toolbar.invalidate()
            }

            invoke(ReadyDefaultToPayInfo) { text ->
                binding.paymentTotal.apply {
                    setText(text)
                    // Newlines become spaces so a screen reader reads a multi-line total as one
                    // phrase, for example "To pay\n1 200" is read as "To pay 1 200".
                    contentDescription = text.replace('\n', ' ')
                }
            }

            // true means the comment is empty and selects the empty-comment icon; false selects
            // the non-empty one.
            invoke(ReadyDefaultIsCommentEmpty) { iconState ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_comment)?.icon = requireContext().getDrawableImage(
                    if (iconState) R.drawable.ic_empty_comment_icon
                    else R.drawable.ic_nonempty_comment_icon
                )
                binding.iToolbar.toolbar.invalidate()
            }

            invoke(ReadyDefaultIsCustomerButtonEnabled) { enabled ->
                binding.chequeCustomerBtn.isEnabled = enabled
            }

            // null or Discount shows only the discount button, while BonusSuccess or BonusError
            // shows only the bonus button. The no-connection text appears for BonusError alone,
            // and it is reset to "" in every other case so an old error message does not linger.
            // In the null case the discount button's text is cleared.
            invoke(ReadyDefaultBonusOrDiscount) { viewState ->
                binding.chequeDiscountBtn.isVisible = viewState == null || viewState is BonusOrDiscountNewViewState.Discount
                binding.chequeBonusBtn.isVisible = viewState is BonusOrDiscountNewViewState.BonusSuccess || viewState is BonusOrDiscountNewViewState.BonusError
                binding.paymentNoConnectionTv.isVisible = viewState is BonusOrDiscountNewViewState.BonusError
                binding.paymentNoConnectionTv.text =
                    if (viewState is BonusOrDiscountNewViewState.BonusError && viewState.bonusErrorDescription.isNotEmpty()) viewState.bonusErrorDescription
                    else ""
                when (viewState) {
                    is BonusOrDiscountNewViewState.BonusSuccess -> binding.chequeBonusBtn.setText(viewState.bonusInfo)
                    is BonusOrDiscountNewViewState.Discount -> binding.chequeDiscountBtn.setText(viewState.discountInfo)
                    is BonusOrDiscountNewViewState.BonusError -> binding.chequeBonusBtn.setError(viewState.bonusError)
                    null -> binding.chequeDiscountBtn.setText(null)
                }
            }

            invoke(ReadyTitleInDefault) { title ->
                binding.iToolbar.toolbar.title = title.extract(requireContext())
            }

            invoke(ReadyIsDigitalChequeAvailableInDefault) { shouldShow ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_digicheque)?.isVisible = shouldShow
                binding.iToolbar.toolbar.invalidate()
            }

            invoke(ReadyIsCommentAvailableInDefault) { shouldShow ->
                binding.iToolbar.toolbar.menu?.findItem(R.id.action_comment)?.isVisible = shouldShow
                binding.iToolbar.toolbar.invalidate()
            }

            invoke(ReadyPayButtonsStateInDefault) { setPayButtonsEnabled(it) }
        }

    }

    /**
     * Back presses are routed to the view model as Wish.Back from creation onward, so the view
     * model decides whether and how the screen closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedHandler { viewModel.sendWish(Wish.Back) }
    }

    /**
     * Result collectors are wired before click listeners and view-model event collection start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wireResults()
        setButtonsListeners()
        bindViewModelEvents()
    }

    private fun bindViewModelEvents() {
        // Navigation and UI side effects are collected only while the view is RESUMED. Collection
        // stops when the view drops below that state and restarts on resume.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            viewModel.navigationFlow.collect(ChoosePaymentNavigationCollector(this@ChoosePaymentFragment))
        }

        launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            viewModel.uiFlow.collect(ChoosePaymentUiCommandCollector(this@ChoosePaymentFragment))
        }
    }

    /**
     * The title is blank until a Ready state's title selector fills it in.
     */
    override fun initToolbar() {
        with(binding.iToolbar.toolbar) {
            setupWithNavController(findNavController())
            title = ""
            inflateMenu(R.menu.menu_choose_payment)
            setNavigationIcon(R.drawable.ic_back_icon)
            // This replaces the navigation click listener installed by setupWithNavController, so
            // the back arrow also goes through Wish.Back and does not pop the back stack directly.
            setNavigationOnClickListener { viewModel.sendWish(Wish.Back) }

            menu?.findItem(R.id.action_comment)?.run {
                // Returning true marks the menu click as consumed.
                setOnMenuItemClickListener {
                    viewModel.sendWish(Wish.ChangeComment)
                    true
                }
            }

            menu?.findItem(R.id.action_digicheque)?.run {
                setOnMenuItemClickListener {
                    viewModel.sendWish(Wish.DigitalCheque)
                    true
                }
            }
        }
    }

    private fun wireResults() {
        // Each coordinator result is forwarded to the view model as a wish, or handled by the
        // coordinator itself (result codes).
        launchAndRepeatWithViewLifecycle { coordinator.getCashPaymentCompletion().observeResult().collect(ResultCodeCollector(this@ChoosePaymentFragment)) }
        // Unlike bindViewModelEvents, these calls pass no lifecycle state, so each flow is
        // collected under the helper's default state.
        launchAndRepeatWithViewLifecycle { coordinator.getCardPaymentCompletion().observeResult().collect(AltResultCodeCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getDiscountChangeCompletion().observeCompletion().collect(DiscountChangedCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getBonusResult().observeResult().collect(RecalcBonusesCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getCounterpartySelectorResult().observeResult().collect(CounterpartyCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getKktOperationResult().observeResult().collect(KktOperationCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getCommentResult().observeResult().collect(CommentChangedCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getQrPaymentResult().observeResult().collect(QrPaymentCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getBonusesRecalcResult().observeResult().collect(PreDemandBonusesCollector(this@ChoosePaymentFragment)) }
        launchAndRepeatWithViewLifecycle { coordinator.getDigitalChequeResult().observeResult().collect(ContactChangedCollector(this@ChoosePaymentFragment)) }
    }

    private fun setButtonsListeners() {
        // OR-ing the flag keeps the existing paint flags and draws the full surcharge total struck
        // through next to the amount still to pay.
        binding.surchargePaymentTotal.paintFlags = binding.surchargePaymentTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.chequeDiscountBtn.setThrottleOnClickListener {
            viewModel.sendWish(Wish.ChangeDiscount)
        }

        binding.chequeCustomerBtn.setThrottleOnClickListener {
            viewModel.sendWish(Wish.SelectCounterparty)
        }

        binding.chequeBonusBtn.setThrottleOnClickListener {
            viewModel.sendWish(Wish.ChangeBonuses)
        }

        // Throttled listeners guard against rapid repeat taps starting a payment twice.
        binding.paymentBtnCashWithNoChange.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.NoChange) }
        binding.paymentBtnCashAnotherSum.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.OtherSum) }
        binding.paymentBtnQr.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.QR) }
        binding.paymentBtnCardNoAcquiring.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.Card.WithoutAcquiring) }
        binding.paymentBtnMixed.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.Mixed) }
        binding.paymentBtnCard.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.Card.Default) }
        binding.paymentBtnAdvance.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.ByAdvance) }
        // Both gift-card buttons send the same wish; setPayButtonsEnabled shows at most one of
        // them depending on whether advance payment is present.
        binding.paymentBtnGiftCardOverdraw.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.ByGiftCard) }
        binding.paymentBtnGiftCardSeparate.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.ByGiftCard) }
        //debt
        binding.paymentBtnDebt.setThrottleOnClickListener { viewModel.sendWish(Wish.StartPaymentProcess.ByDebt) }
    }

    /**
     * Only the text and visibility change here; the warning colour stays whatever was set last,
     * such as the green applied in the surcharge state.
     */
    internal fun showWarning(warning: SideEffect.UiCommand.ShowWarning) {
        with(binding.warningLayout) {
            setText(warning.message.extract(requireContext()))
            isVisible = true
        }
    }

    /**
     * Inflates a new layout on each call without attaching it to a parent, so the snackbar can
     * host it, and places the message in its noHeader text view.
     */
    internal fun showAlertSnackbar(message: String) {
        CustomLayoutSnackbar.make(
            binding.root,
            0,
            SnackbarKkmNotConnectedBinding.inflate(layoutInflater, null, false).apply {
                noHeader.text = message
            }.root
        ).show()
    }

    private fun setPayButtonsEnabled(payButtonsState: PayButtonsState) {
        // On a phone with card ABSENT, the card title and button become GONE and collapse; on a
        // tablet in either orientation they become INVISIBLE.
        val hiddenVisibility = if(isTabletAndLandscape() || isTabletAndPortrait()) View.INVISIBLE else View.GONE

        // Hidden buttons keep their space on tablets
        infix fun View.showIf(flag: Boolean) {
            visibility = if (flag) View.VISIBLE else hiddenVisibility
        }

        binding.paymentPayCardTitle showIf (payButtonsState.card != ButtonState.ABSENT)
        binding.paymentBtnCard showIf (payButtonsState.card != ButtonState.ABSENT)
        binding.paymentBtnCardNoAcquiring showIf (payButtonsState.noCash != ButtonState.ABSENT)
        binding.paymentPayCashTitle showIf (payButtonsState.fullCash != ButtonState.ABSENT)
        binding.paymentBtnCashAnotherSum showIf (payButtonsState.otherSum != ButtonState.ABSENT)
        binding.paymentBtnCashWithNoChange showIf (payButtonsState.fullCash != ButtonState.ABSENT)
        binding.paymentMixedTitle showIf (payButtonsState.mixed != ButtonState.ABSENT)
        binding.paymentBtnMixed showIf (payButtonsState.mixed != ButtonState.ABSENT)
        // The QR, other, advance, gift-card and debt views use isVisible, so they are always GONE
        // when hidden, even on tablets.
        binding.paymentPayQrTitle.isVisible = payButtonsState.qr != ButtonState.ABSENT
        binding.paymentBtnQr.isVisible = payButtonsState.qr != ButtonState.ABSENT
        // goneTopMargin applies only while the view this button's top is constrained to is GONE.
        // With card absent it copies the card button's top margin (a 16px margin gives 16px, and
        // non-margin params give 0); otherwise it is 0.
        binding.paymentBtnQr.updateLayoutParams<ConstraintLayout.LayoutParams> {
            goneTopMargin = if (payButtonsState.card == ButtonState.ABSENT) {
                (binding.paymentBtnCard.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            } else {
                0
            }
        }
        // The "other" title is shown whenever advance or gift-card payment is present.
        binding.paymentOtherTitle.isVisible = payButtonsState.byAdvance != ButtonState.ABSENT || payButtonsState.byGiftCard != ButtonState.ABSENT
        binding.paymentBtnAdvance.isVisible = payButtonsState.byAdvance != ButtonState.ABSENT
        // Advance absent with gift card present shows the overdraw button, and both present shows
        // the separate button, so at most one gift-card button is visible; with the gift card
        // absent, neither is shown.
        binding.paymentBtnGiftCardOverdraw.isVisible = payButtonsState.byAdvance == ButtonState.ABSENT && payButtonsState.byGiftCard != ButtonState.ABSENT
        binding.paymentBtnGiftCardSeparate.isVisible = payButtonsState.byAdvance != ButtonState.ABSENT && payButtonsState.byGiftCard != ButtonState.ABSENT
        //debt
        binding.paymentDebtTitle?.isVisible = payButtonsState.byDebt != ButtonState.ABSENT
        // The debt title and button are nullable binding fields that exist in only some layout
        // variants; where they are missing, these safe calls do nothing.
        binding.paymentBtnDebt?.isVisible = payButtonsState.byDebt != ButtonState.ABSENT

        // A button whose state is present but not ENABLED stays visible and disabled; both
        // gift-card buttons take their enabled state from byGiftCard.
        binding.paymentBtnCard.isEnabled = payButtonsState.card == ButtonState.ENABLED
        binding.paymentBtnCardNoAcquiring.isEnabled = payButtonsState.noCash == ButtonState.ENABLED
        binding.paymentBtnCashAnotherSum.isEnabled = payButtonsState.otherSum == ButtonState.ENABLED
        binding.paymentBtnCashWithNoChange.isEnabled = payButtonsState.fullCash == ButtonState.ENABLED
        binding.paymentBtnQr.isEnabled = payButtonsState.qr == ButtonState.ENABLED
        binding.paymentBtnMixed.isEnabled = payButtonsState.mixed == ButtonState.ENABLED
        binding.paymentBtnAdvance.isEnabled = payButtonsState.byAdvance == ButtonState.ENABLED
        binding.paymentBtnGiftCardOverdraw.isEnabled = payButtonsState.byGiftCard == ButtonState.ENABLED
        binding.paymentBtnGiftCardSeparate.isEnabled = payButtonsState.byGiftCard == ButtonState.ENABLED
        //debt
        binding.paymentBtnDebt?.isEnabled = payButtonsState.byDebt == ButtonState.ENABLED
    }

    /**
     * A null bonusType gives None even when a representation exists. A type without a
     * representation gives Error, and only when both are present is a Bonus result built.
     */
    internal fun closeScreen(bonusType: TransactionType?, bonusRepresentation: BonusRepresentation?) {
        val result = when {
            bonusType == null -> ChoosePaymentResult.None
            bonusRepresentation == null -> ChoosePaymentResult.Error
            else -> ChoosePaymentResult.Bonus(bonusRepresentation, bonusType)
        }
        coordinator.back(result)
    }

    /**
     * Returning true reports the up navigation as handled; the view model closes the screen just
     * as it does for a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        viewModel.sendWish(Wish.Back)
        return true
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentChoosePaymentBinding = FragmentChoosePaymentBinding.inflate(inflater, container, false)
}
