/*
 * Renders the payment-type selection screen for a cheque and acts as the passive view of a
 * presenter from PaymentSelectionProtocol. The presenter is injected through setPresenter, gets
 * onCreate when the fragment is created, subscribe once the view exists and unsubscribe when the
 * fragment is destroyed. Clicks on buttons and toolbar items go to the presenter, and the
 * presenter calls back the show, set and draw methods, which either update widgets or hand
 * navigation to the injected coordinator. Results from screens the coordinator opens come back as
 * coordinator streams collected in wireResults, and are passed to the presenter or end in a return
 * to the sale. Pay-button state is cached in fields so that a call made before the view exists is
 * applied when the view is created.
 */
package com.evdano.mobile.pos.view.payment.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.getDrawableImage
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar
import com.evdano.mobile.pos.databinding.FragmentChoosePaymentTypeBinding
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.common.BonusDiscountButtonState
import com.evdano.mobile.pos.view.payment.selection.coordinator.IChoosePaymentCoordinator
import com.evdano.mobile.pos.view.payment.selection.data.Wish
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.poscore.model.OperationType
import com.evdano.mobile.poscore.model.PurchaseTransaction
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@Deprecated("Use ChoosePaymentFragment")
class ChoosePaymentFragmentOld : BaseFragment<FragmentChoosePaymentTypeBinding>(), PaymentSelectionProtocol.PaymentSelectionView,
    NoActivityToolbar {

    @Inject lateinit var configuration: ModuleConfiguration
    /**
     * Opens every follow-up screen and exposes the result streams that wireResults listens to.
     */
    @Inject lateinit var coordinator: IChoosePaymentCoordinator

    /**
     * Nullable, and every use goes through a safe call, so any event arriving before setPresenter
     * has run is silently dropped.
     */
    var mPresenter: PaymentSelectionProtocol.PaymentSelectionPresenter? = null
    /**
     * Together with payButtonsState, this holds the arguments of the last setPayButtonsEnabled
     * call, so onViewCreated can replay them onto a fresh binding; by default the master flag is
     * on with PayButtonsState.Default.
     */
    private var mAnyEnabled = true
    private var payButtonsState: PayButtonsState = PayButtonsState.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system back press goes to the presenter, which decides how the screen is left
        // instead of the fragment popping itself.
        setOnBackPressedHandler {
            mPresenter?.onBackPressed()
        }

        mPresenter?.onCreate(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Replays the cached button state, because the presenter may have set it while no binding
        // existed and that call only stored the values.
        setPayButtonsEnabled(mAnyEnabled, payButtonsState)

        mPresenter?.subscribe()

        wireResults()
    }

    override fun initToolbar() = binding.iToolbar.toolbar.run {
        // setupWithNavController installs a title from the destination and a navigate-up click
        // handler, so the lines below clear the title and replace the handler to route the back
        // arrow through the presenter.
        setupWithNavController(findNavController())
        title = ""
        inflateMenu(R.menu.menu_choose_payment)
        setNavigationIcon(R.drawable.ic_back_icon)
        setNavigationOnClickListener { mPresenter?.onBackPressed() }
        // Returning true marks the menu click as consumed.
        menu?.findItem(R.id.action_comment)?.setOnMenuItemClickListener {
            mPresenter?.onCommentButtonClicked()
            true
        }
        menu?.findItem(R.id.action_digicheque)?.setOnMenuItemClickListener {
            mPresenter?.onDigitalChequeClicked()
            true
        }
        // Makes run return Unit, since otherwise the block would yield the nullable MenuItem from
        // the last chained call and not match the override's type.
        Unit
    }

    override fun setShowDigitalChequeScreenButton(isShow: Boolean) {
        // Toggles only the digital cheque menu item, then invalidates the toolbar so it is
        // redrawn.
        binding.iToolbar.toolbar.let { toolbar ->
            toolbar.menu?.findItem(R.id.action_digicheque)?.isVisible = isShow
            toolbar.invalidate()
        }
    }

    /**
     * Each launch collects one coordinator stream in the view's lifecycleScope, so collection
     * starts with every new view and stops when the view is destroyed. Null results are ignored,
     * and boolean completions only act on true.
     */
    private fun wireResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A true result from the cash flow returns to the sale screen; false leaves this
            // screen open so another payment type can be chosen.
            coordinator.cashPaymentCompletion
                .observeResult()
                .collect { if (it) coordinator.backToSale() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The completion carries no value; the presenter is only told that the discount may
            // have changed and must work out the new state itself.
            coordinator.discountChangeCompletion
                .observeCompletion()
                .collect { mPresenter?.onDiscountChanged() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.commentResult
                .observeResult()
                .collect { mPresenter?.onCommentUpdated(it.comment) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.digitalChequeResult
                .observeResult()
                .collect { it?.contact?.let { contact -> mPresenter?.onContactChanged(contact) } }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.bonusChangeResult
                .observeResult()
                .collect {
                    // bonus and transactionType are read from the result object through the run
                    // receiver.
                    it?.run { mPresenter?.onBonusRecalculated(bonus, transactionType) }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.cardPaymentCompletion
                .observeResult()
                .collect { if (it) coordinator.backToSale() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.kktOperationResult
                .observeResult()
                .collect {
                    it?.run {
                        // Passes the fiscal operation's outcome (change, cheque data, whether the
                        // cash-register cheque was printed, the recent cheque) to the presenter,
                        // which then decides on the finished-operation screen.
                        mPresenter?.onSuccessRetailProcessing(change, chequeData, isKktChequePrinted, recentChequeModel)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.qrPaymentResult
                .observeResult()
                .collect {
                    // The whole QR result object is forwarded, not single fields.
                    it?.run { mPresenter?.onQrPaymentCompletion(it) }
                }
        }

        // This collector is tied to the view lifecycle and is restarted while the view is at least
        // CREATED. The collectors above run in the view's lifecycleScope and last until the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                coordinator.bonusesRecalcResult
                    .observeResult()
                    .collect {
                        it?.run { mPresenter?.onPreDemandBonusesRecalculated(this) }
                    }
            }
        }
    }


    /**
     * Method injection: the injector calls this to supply the presenter, and the fragment keeps it
     * in mPresenter.
     */
    @Inject
    override fun setPresenter(presenter: PaymentSelectionProtocol.PaymentSelectionPresenter) {
        mPresenter = presenter
    }

    override fun showProgressBar(show: Boolean) {
        // Progress is shown at activity level, not inside this layout.
        requireMainActivity().requestProgress(show)
    }

    /**
     * Clicks are throttled so that quick repeated taps do not start two flows; each payment button
     * maps to one Wish.StartPaymentProcess case, and both card buttons use the Card subtypes.
     */
    override fun setButtonsListeners() {
        binding.chequeDiscountBtn.setThrottleOnClickListener { mPresenter?.onDiscountClicked() }
        binding.chequeCustomerBtn.setThrottleOnClickListener { mPresenter?.onCounterpartyClicked() }
        binding.chequeBonusBtn.setThrottleOnClickListener { mPresenter?.onBonusClicked() }
        binding.paymentBtnCashWithNoChange.setThrottleOnClickListener {
            mPresenter?.onPaymentButtonClicked(Wish.StartPaymentProcess.NoChange)
        }
        binding.paymentBtnCashAnotherSum.setThrottleOnClickListener {
            mPresenter?.onPaymentButtonClicked(Wish.StartPaymentProcess.OtherSum)
        }
        binding.paymentBtnQr.setThrottleOnClickListener {
            mPresenter?.onPaymentButtonClicked(Wish.StartPaymentProcess.QR)
        }
        binding.paymentBtnCardNoAcquiring.setThrottleOnClickListener {
            mPresenter?.onPaymentButtonClicked(Wish.StartPaymentProcess.Card.WithoutAcquiring)
        }
        binding.paymentBtnMixed.setThrottleOnClickListener {
            mPresenter?.onPaymentButtonClicked(Wish.StartPaymentProcess.Mixed)
        }
        binding.paymentBtnCard.setThrottleOnClickListener {
            mPresenter?.onPaymentButtonClicked(Wish.StartPaymentProcess.Card.Default)
        }
    }

    override fun showCustomer(name: String?) = binding.chequeCustomerBtn.setText(name)

    override fun showBonus(bonusInfo: String) {
        // A successful bonus load clears the no-connection text. drawBonusOrDiscountButton later
        // uses an empty text there as the sign that no warning should be shown.
        binding.chequeBonusBtn.setText(bonusInfo)
        binding.paymentNoConnectionTv.text = ""
        binding.paymentNoConnectionTv.visibility = View.GONE
    }

    override fun showBonusError() {
        // Marks the bonus button with an error and fills the warning line, whose non-empty text
        // keeps it visible when the bonus button is redrawn.
        binding.chequeBonusBtn.setError(getString(R.string.all_no_connection))
        binding.paymentNoConnectionTv.text = getString(R.string.payment_no_connection_warning)
        binding.paymentNoConnectionTv.visibility = View.VISIBLE
    }

    /**
     * Both arguments are string resource ids, resolved here with getString.
     */
    override fun showBonusError(bonusesButtonError: Int, errorDescription: Int) {
        binding.chequeBonusBtn.setError(getString(bonusesButtonError))
        binding.paymentNoConnectionTv.text = getString(errorDescription)
        binding.paymentNoConnectionTv.visibility = View.VISIBLE
    }

    override fun showWarning(warning: Int) {
        val warningStr = getString(warning)
        // Resolves the resource id and reuses the string overload, so both overloads show the
        // warning the same way.
        showWarning(warningStr!!)
    }

    override fun showWarning(warning: String) {
        binding.warningLayout.setText(warning)
        binding.warningLayout.visibility = View.VISIBLE
    }

    override fun showDiscount(percent: String, sum: String) {
        // Only the exact string "0" clears the button; for example, percent "5" and sum "100" give
        // "5% • 100", with a bullet between them.
        if (percent != "0") {
            binding.chequeDiscountBtn.setText("$percent% \u2022 $sum")
        } else {
            binding.chequeDiscountBtn.setText(null)
        }
    }

    /**
     * BONUS shows the bonus button and restores the no-connection line only if an error text was
     * set earlier; DISCOUNT swaps the buttons but leaves that line as it is; any other state
     * changes nothing.
     */
    override fun drawBonusOrDiscountButton(state: BonusDiscountButtonState) = when (state) {
        BonusDiscountButtonState.BONUS -> {
            binding.chequeBonusBtn.visibility = View.VISIBLE
            binding.chequeDiscountBtn.visibility = View.GONE
            if(binding.paymentNoConnectionTv.text.toString().isEmpty()) {
                binding.paymentNoConnectionTv.visibility = View.GONE
            } else {
                binding.paymentNoConnectionTv.visibility = View.VISIBLE
            }
        }
        BonusDiscountButtonState.DISCOUNT -> {
            binding.chequeDiscountBtn.visibility = View.VISIBLE
            binding.chequeBonusBtn.visibility = View.GONE
        }
        else -> Unit
    }

    override fun showTotal(message: String, sum: String) {
        binding.paymentTotal.text = message
        // For accessibility the line breaks are replaced with spaces, so "Total\n100" is read as
        // "Total 100".
        binding.paymentTotal.contentDescription = message.replace('\n', ' ')
    }

    override fun showError(error: String) {
    }


    override fun onDestroy() {
        super.onDestroy()
        // The presenter is unsubscribed when the fragment itself is destroyed, not when its view
        // is.
        mPresenter?.unsubscribe()
    }

    override fun showCashPaymentScreen(contact: String?, paperCheckNeeded: Boolean?) {
        // The navigation methods below only hand their arguments to the coordinator; the results
        // come back through the streams wired in wireResults.
        coordinator.showCashPaymentScreen(contact, paperCheckNeeded)
    }

    override fun showCardPaymentScreen(income: BigDecimal, contact: Contact) {
        coordinator.showCardPaymentScreen(income, contact)
    }

    override fun showMixedPaymentScreen(income: BigDecimal, contact: Contact, operationType: OperationType) {
        coordinator.showMixedPaymentScreen(income, contact, operationType)
    }

    override fun showQrPaymentScreen(amount: BigInteger, operationId: UUID) {
        coordinator.showQrPaymentScreen(amount, operationId)
    }

    override fun showFinishedOperationScreen(change: BigDecimal?, chequeData: ChequeData?, isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel?, operationType: OperationType) {
        coordinator.showFinishedOperationScreen(change, chequeData, isKktChequePrinted, recentChequeModel, operationType)
    }

    override fun showCounterpartySelector(selectedIndex: String?) {
        coordinator.showCounterpartySelector(selectedIndex)
    }

    override fun showDiscountChangeScreen() {
        coordinator.showDiscountChangeScreen()
    }

    override fun disableDiscountChangeScreen() {
        // Disabling the button is one way only; nothing in this class enables it again.
        binding.chequeDiscountBtn.setEnabled(false)
    }

    override fun disableAgentChangeScreen() {
        binding.chequeCustomerBtn.setEnabled(false)
    }

    override fun showAlertSnackbar(message: String?) {
        // Inflated with no parent because the custom snackbar hosts the view itself.
        val contentView = layoutInflater.inflate(R.layout.snackbar_kkm_not_connected, null)

        // With a null message the layout's own text stays in place.
        if (message != null){
            val textMsg = contentView.findViewById<TextView>(R.id.no_header)
            textMsg.text = message
        }

        if (contentView != null) {
            val screenSnackbar = CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_LONG, contentView)
            screenSnackbar.show()
        }
    }

    /**
     * The values are stored before the binding check, so a call made while no view exists is still
     * applied later by onViewCreated.
     */
    override fun setPayButtonsEnabled(areAnyButtonsEnabled: Boolean, payButtonsState: PayButtonsState) {
        mAnyEnabled = areAnyButtonsEnabled
        this.payButtonsState = payButtonsState
        if (!hasBinding()) return

        // Each button is enabled only when the master flag and its own state flag are both true;
        // both card buttons depend on isCardEnabled.
        binding.paymentBtnCard.isEnabled = areAnyButtonsEnabled && payButtonsState.isCardEnabled
        binding.paymentBtnCardNoAcquiring.isEnabled = areAnyButtonsEnabled && payButtonsState.isCardEnabled
        binding.paymentBtnCashAnotherSum.isEnabled = areAnyButtonsEnabled && payButtonsState.isOtherSumEnabled
        binding.paymentBtnCashWithNoChange.isEnabled = areAnyButtonsEnabled && payButtonsState.isFullCashEnabled
        binding.paymentBtnQr.isEnabled = areAnyButtonsEnabled && payButtonsState.isQrEnabled
        binding.paymentBtnMixed.isEnabled = areAnyButtonsEnabled && payButtonsState.isMixedEnabled

    }

    override fun closeScreen(bonusType: TransactionType?, bonusRepresentation: BonusRepresentation?) {
        // With no bonus type the result is None; with a bonus type but no representation it is
        // Error; only when both are present is a Bonus result returned to the previous screen.
        coordinator.back(when {
            bonusType == null -> ChoosePaymentResult.None
            bonusRepresentation == null -> ChoosePaymentResult.Error
            else -> ChoosePaymentResult.Bonus(bonusRepresentation, bonusType)
        })
    }

    override fun updateMenu(commentIsEmpty: Boolean, contactIsEmpty: Boolean) {
        // Icons show whether a comment or a digital-cheque contact is already set, and invalidate
        // redraws the toolbar with them.
        binding.iToolbar.toolbar.menu?.findItem(R.id.action_comment)?.icon = requireContext().getDrawableImage(
            if (commentIsEmpty) {
                R.drawable.ic_empty_comment_icon
            } else {
                R.drawable.ic_nonempty_comment_icon
            }
        )
        binding.iToolbar.toolbar.menu?.findItem(R.id.action_digicheque)?.icon = requireContext().getDrawableImage(
            if (contactIsEmpty) {
                R.drawable.ic_digicheque_black
            } else {
                R.drawable.ic_digicheque_blue
            }
        )
        binding.iToolbar.toolbar.invalidate()
    }

    override fun openCommentScreen(comment: String?) {
        coordinator.openCommentScreen(comment)
    }

    override fun openDigitalChequeScreen(contact: DigitalChequeData) {
        coordinator.openDigitalChequeScreen(contact)
    }

    override fun showBonusChangeScreen(totalAmount: BigDecimal?, bonusBalance: BigDecimal?, bonusRepresentation: BonusRepresentation?, transactionType: TransactionType, isDemandWasStoppedByBonusesRecalcError: Boolean, preDemandRecalculatedBonusesData: BonusesData?) {
        coordinator.showBonusChangeScreen(totalAmount, bonusBalance, bonusRepresentation, transactionType, isDemandWasStoppedByBonusesRecalcError, preDemandRecalculatedBonusesData)
    }

    override fun showOptionalPaymentButtons(showQR: Boolean, showNoAcquiring: Boolean) {
        binding.qrPaymentButtonGroup.visibility = if (showQR) View.VISIBLE else View.GONE
        // The mixed payment group is shown whatever the arguments are.
        binding.mixedPaymentButtonGroup.visibility = View.VISIBLE
        // On tablets the hidden no-acquiring button stays INVISIBLE and keeps its space in the
        // layout; on other devices it is GONE and the space collapses.
        binding.paymentBtnCardNoAcquiring.visibility =
            if (showNoAcquiring) View.VISIBLE
            else if (isTabletAndLandscape() || isTabletAndPortrait()) View.INVISIBLE
            else View.GONE
    }

    override fun showKktOperationScreen(
        sumType: SumType,
        contact: Contact,
        purchaseTransaction: PurchaseTransaction?,
        qrTransaction: QrTransaction?,
        operationType: OperationType
    ) {
        coordinator.showKktOperationScreen(sumType, contact, purchaseTransaction, qrTransaction, operationType)
    }

    override fun showBonusesRecalculationScreen(selectedPaymentType: Wish.StartPaymentProcess) {
        coordinator.showBonusesRecalculationScreen(selectedPaymentType)
    }

    override fun showTitle(titleStringRes: Int) {
        binding.iToolbar.toolbar.setTitle(titleStringRes)
    }

    /**
     * Up navigation goes through the presenter, and returning true reports that it was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        mPresenter?.onBackPressed()
        return true
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentChoosePaymentTypeBinding =
        FragmentChoosePaymentTypeBinding.inflate(inflater, container, false)
}
