/*
 * Routes the old payment-selection fragment to its child screens: cash, card, QR, mixed payment,
 * comment, digital cheque, bonus change, discount, counterparty selection, receipt (KKT)
 * processing, bonus recalculation and the finish screen. Most show methods start a screen through
 * a result-wrapper field, and the matching get method returns that same wrapper, so the fragment
 * reads each outcome from the object that started the screen. Fragment screens are given a request
 * key as a navigation argument that matches the key their wrapper listens on. Activity outcomes
 * are mapped from the result code and intent extras. The wrappers are built in field initializers,
 * so the coordinator has to be created while the fragment is attached and has a parent fragment.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentOld
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentOldDirections
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult
import com.evdano.mobile.pos.view.payment.selection.data.Wish
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.OperationType
import com.evdano.mobile.poscore.model.PurchaseTransaction
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.nothing
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/**
 * When resultKey is non-null, back() posts the ChoosePaymentResult under it. It serves as both the
 * fragment-result request key and the bundle key. When it is null, back() only pops the stack.
 * isTablet chooses between full-screen and dialog destinations for the mixed, QR and bonus
 * screens.
 */
@Deprecated("Use ChoosePaymentCoordinator")
class ChoosePaymentCoordinatorOld(
    private val fragment: ChoosePaymentFragmentOld,
    private val isTablet: Boolean,
    private val resultKey: String?,
) : Coordinator(), IChoosePaymentCoordinator {

    companion object {
        /**
         * This key is public and is passed to both bonus destinations as their return key. Its
         * wrapper listens on the parent fragment rather than on this fragment.
         */
        const val BONUS_CHANGE_RESULT_KEY = "ChoosePaymentCoordinator_BONUS_CHANGE_KEY"
        private const val BONUS_PRE_DEMAND_RECALC_REQUEST_KEY =
            "ChoosePaymentCoordinator_BONUS_PRE_DEMAND_RECALC_KEY"
    }

    /**
     * Lazy, so findNavController is not called at construction but on the first navigation. By
     * then the fragment's view hierarchy is attached to a NavHost.
     */
    private val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Success is true only when the result code equals 10001. Any other code, including a
     * cancelled activity, gives false.
     */
    private val cashPaymentActivity = ActivityResultWrapper(fragment) { rawResult ->
        rawResult.resultCode == 10001
    }
    /**
     * Only signals that the discount screen returned. getDiscountChangeCompletion exposes it as a
     * Unit result through nothing().
     */
    private val discountChangeActivity = ActivityResultWrapper.noResult(fragment)
    /**
     * Only result code -1 yields a DigitalChequeResult; every other code yields null.
     */
    private val digitalChequeActivity = ActivityResultWrapper(fragment) { rawResult ->
        if (rawResult.resultCode != -1) {
            null
        } else {
            // The contact is read from the "arg_contact" extra. If the data or the extra is
            // missing, the result still exists but holds a null contact. A non-Contact value there
            // would throw ClassCastException.
            DigitalChequeResult(rawResult.data?.extras?.getSerializable("arg_contact") as Contact?)
        }
    }

    // The bundle content is not read here; the wrapper only signals completion.
    private val bonusChangeFragment = FragmentResultWrapper<BonusChangeResult>(
        fragment.requireParentFragment(),
        BONUS_CHANGE_RESULT_KEY
    ) { bundle -> null }
    /**
     * Only result code -1 with non-null data yields a KktOperationResult. Each extra falls back
     * independently: a missing cheque, cheque data or change becomes null, and a missing printed
     * flag becomes false.
     */
    private val kktOperationActivity = ActivityResultWrapper(fragment) { rawResult ->
        if (rawResult.resultCode != -1) {
            null
        } else {
            rawResult.data?.let {
                KktOperationResult(
                    it.getSerializableExtra("ARG_RECENT_CHEQUE") as RecentChequeModel?,
                    it.getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false),
                    it.getParcelableExtra("ARG_CHEQUE_DATA"),
                    it.getSerializableExtra("ARG_CHANGE") as BigDecimal?
                )
            }
        }
    }
    /**
     * The request key is the fixed literal "comment", which is not passed to the comment
     * destination. The screen's reply is read from the "comment" string, which may be null.
     */
    private val commentFragment = FragmentResultWrapper(fragment, "comment") { bundle ->
        CommentResult(bundle.getString("comment"))
    }
    /**
     * The "payload" key takes precedence over "index". A bundle with neither maps to None. The !!
     * operators throw if a key is present with a null value.
     */
    private val counterpartySelectorFragment = FragmentResultWrapper(
        fragment,
        "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY",
    ) { bundle ->
        when {
            bundle.containsKey("payload") -> {
                val counterparty: Counterparty = bundle.getParcelable("payload")!!
                CounterpartySelectorResult.Counterparty(counterparty)
            }
            bundle.containsKey("index") -> {
                CounterpartySelectorResult.Index(bundle.getString("index")!!)
            }
            else -> CounterpartySelectorResult.None
        }
    }

    /**
     * A missing "result" entry gives null. A value of another type throws ClassCastException.
     */
    private val _qrPaymentResult = FragmentResultWrapper(
        fragment,
        "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY"
    ) { bundle -> bundle.get("result") as QrPaymentResult? }

    /**
     * Card payment succeeds only on result code 10010.
     */
    private val _cardPaymentCompletion = ActivityResultWrapper(fragment) { rawResult ->
        rawResult.resultCode == 10010
    }
    /**
     * Read-only view of the card wrapper, returned by getCardPaymentCompletion. The mutable
     * wrapper is kept private to the show method.
     */
    private val cardPaymentCompletion: ResultWrapper<Boolean> = _cardPaymentCompletion

    /**
     * The recalculation result is the parcelable under "bonusesRecalcResult"; it is null if that
     * entry is absent.
     */
    private val bonusesRecalcFragment = FragmentResultWrapper(
        fragment,
        BONUS_PRE_DEMAND_RECALC_REQUEST_KEY
    ) { bundle -> bundle.getParcelable<BonusesRecalcResult>("bonusesRecalcResult") }

    /**
     * The literal passed as the return key must stay identical to the one
     * counterpartySelectorFragment listens on, or the selection never arrives.
     */
    override fun showCounterpartySelector(selectedIndex: String?) {
        counterpartySelectorFragment.launch {
            navController.navigate(
                ChoosePaymentFragmentOldDirections.actionToCounterpartySelect(
                    selectedIndex,
                    "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY"
                )
            )
        }
    }

    override fun getCounterpartySelectorResult(): ResultWrapper<Boolean> {
        throw Exception("not implemented")
    }

    /**
     * Both arguments are nullable and go straight into the intent factory. The result is read
     * through getCashPaymentCompletion.
     */
    override fun showCashPaymentScreen(contact: String?, paperCheckNeeded: Boolean?) {
        cashPaymentActivity.launch(
            BaseDialogActivity.getCashPaymentIntent(
                contact,
                paperCheckNeeded
            )
        )
    }

    override fun getCashPaymentCompletion(): ResultWrapper<Boolean> {
        return cashPaymentActivity
    }

    /**
     * Navigates directly rather than through a wrapper, passing its own return key. Both
     * destinations receive the same four arguments.
     */
    override fun showMixedPaymentScreen(
        income: BigDecimal,
        contact: Contact,
        operationType: OperationType
    ) {
        navController.navigate(
            if (!isTablet) {
                ChoosePaymentFragmentOldDirections.actionMixedPayment(
                    contact,
                    income,
                    "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY",
                    operationType
                )
            } else {
                ChoosePaymentFragmentOldDirections.actionMixedPaymentDialog(
                    contact,
                    income,
                    "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY",
                    operationType
                )
            }
        )
    }

    /**
     * The request key passed here equals the one _qrPaymentResult listens on. The outcome is read
     * through getQrPaymentResult.
     */
    override fun showQrPaymentScreen(amount: BigInteger, operationId: UUID) {
        _qrPaymentResult.launch {
            navController.navigate(
                if (!isTablet) {
                    ChoosePaymentFragmentOldDirections.actionToQrPayment(
                        amount,
                        operationId,
                        "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY"
                    )
                } else {
                    ChoosePaymentFragmentOldDirections.actionToQrPaymentDialog(
                        amount,
                        operationId,
                        "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY"
                    )
                }
            )
        }
    }

    override fun getQrPaymentResult(): ResultWrapper<QrPaymentResult> {
        return _qrPaymentResult
    }

    override fun getCardPaymentCompletion(): ResultWrapper<Boolean> {
        return cardPaymentCompletion
    }

    /**
     * Starts AcquiringPaymentActivity with the income, the contact and the PAYMENT operation code
     * as bundle extras.
     */
    override fun showCardPaymentScreen(income: BigDecimal, contact: Contact) {
        _cardPaymentCompletion.launch(
            Intent(fragment.requireContext(), AcquiringPaymentActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "income" to income,
                        "contact" to contact,
                        "opcode" to CardPaymentOperation.PAYMENT
                    )
                )
            }
        )
    }

    /**
     * Returns to the sale destination first, then starts FinishOperationActivity as a plain
     * activity, with no result expected.
     */
    override fun showFinishedOperationScreen(
        change: BigDecimal?,
        chequeData: ChequeData?,
        isKktChequePrinted: Boolean,
        recentChequeModel: RecentChequeModel?,
        operationType: OperationType
    ) {
        backToSale()
        fragment.requireContext().startActivity(
            Intent(
                fragment.requireContext(),
                FinishOperationActivity::class.java
            ).apply {
                putExtras(
                    bundleOf(
                        "change" to change,
                        "chequedata" to chequeData,
                        "kkt_cheque_printed" to isKktChequePrinted,
                        "recent_cheque" to recentChequeModel
                    )
                )
                // The "operation" extra is added only for ADVANCE. A DEMAND finish carries no
                // "operation" extra at all.
                if (operationType == OperationType.ADVANCE) {
                    putExtra(
                        "operation",
                        10003
                    )
                }
            }
        )
    }

    override fun showDiscountChangeScreen() {
        discountChangeActivity.launch(
            Intent(
                fragment.requireContext(),
                DiscountChangeActivity::class.java
            )
        )
    }

    override fun getDiscountChangeCompletion(): ResultWrapper<Unit> {
        return discountChangeActivity.nothing()
    }

    /**
     * Opens the comment screen in CHEQUE mode, prefilled with the current comment, which may be
     * null.
     */
    override fun openCommentScreen(comment: String?) {
        commentFragment.launch {
            navController.navigate(
                ChoosePaymentFragmentOldDirections.actionComment(
                    Args.Mode.CHEQUE,
                    comment
                )
            )
        }
    }

    override fun getCommentResult(): ResultWrapper<CommentResult> {
        return commentFragment
    }

    override fun openDigitalChequeScreen(contact: DigitalChequeData) {
        digitalChequeActivity.launch(BaseDialogActivity.getDigitalChequeIntent(contact))
    }

    override fun getDigitalChequeResult(): ResultWrapper<DigitalChequeResult> {
        return digitalChequeActivity
    }

    override fun showBonusChangeScreen(
        totalAmount: BigDecimal?,
        bonusBalance: BigDecimal?,
        bonusRepresentation: BonusRepresentation?,
        transactionType: TransactionType,
        isDemandWasStoppedByBonusesRecalcError: Boolean,
        preDemandRecalculatedBonusesData: BonusesData?
    ) {
        // Both branches pass the same nine arguments in the same order; only the destination
        // differs. The recalculation-error flag and the pre-demand bonus data are forwarded
        // unchanged.
        bonusChangeFragment.launch {
            navController.navigate(
                if (!isTablet) {
                    ChoosePaymentFragmentOldDirections.actionToBonuses(
                        totalAmount,
                        bonusBalance,
                        bonusRepresentation,
                        transactionType,
                        null,
                        false,
                        BONUS_CHANGE_RESULT_KEY,
                        isDemandWasStoppedByBonusesRecalcError,
                        preDemandRecalculatedBonusesData
                    )
                } else {
                    ChoosePaymentFragmentOldDirections.actionToBonusesDialog(
                        totalAmount,
                        bonusBalance,
                        bonusRepresentation,
                        transactionType,
                        null,
                        false,
                        BONUS_CHANGE_RESULT_KEY,
                        isDemandWasStoppedByBonusesRecalcError,
                        preDemandRecalculatedBonusesData
                    )
                }
            )
        }
    }

    override fun getBonusChangeResult(): ResultWrapper<BonusChangeResult> {
        return bonusChangeFragment
    }

    override fun getBonusResult(): ResultWrapper<Unit> {
        throw Exception("not implemented")
    }

    override fun showKktOperationScreen(
        sumType: SumType,
        contact: Contact,
        purchaseTransaction: PurchaseTransaction?,
        qrTransaction: QrTransaction?,
        operationType: OperationType
    ) {
        // The when must cover every OperationType case to compile as an expression, so a new
        // operation type requires a branch here. Both branches pass identical arguments to
        // different RetailProcessingData subtypes.
        val data: RetailProcessingData = when (operationType) {
            OperationType.DEMAND -> RetailProcessingData.Demand(
                sumType,
                contact,
                BigDecimal.ZERO,
                purchaseTransaction,
                qrTransaction = qrTransaction
            )
            OperationType.ADVANCE -> RetailProcessingData.Advance(
                sumType,
                contact,
                BigDecimal.ZERO,
                purchaseTransaction,
                qrTransaction = qrTransaction
            )
        }
        // The whole RetailProcessingData travels as a single bundle extra named
        // "RetailProcessingData". The receipt result comes back through kktOperationActivity.
        kktOperationActivity.launch(
            Intent(
                fragment.requireContext(),
                RetailProcessingActivity::class.java
            ).apply {
                putExtras(
                    bundleOf(
                        "RetailProcessingData" to data
                    )
                )
            }
        )
    }

    override fun getKktOperationResult(): ResultWrapper<KktOperationResult> {
        return kktOperationActivity
    }

    /**
     * With inclusive set to false, nav_sale stays on top and everything above it is removed. The
     * Boolean returned by popBackStack is ignored, so nothing happens if nav_sale is not on the
     * stack.
     */
    override fun backToSale() {
        navController.popBackStack(R.id.nav_sale, false)
    }

    /**
     * The result is posted before popping, so the listener on resultKey receives it as this screen
     * leaves. The ChoosePaymentResult is stored in the bundle under the same key string.
     */
    override fun back(result: ChoosePaymentResult) {
        resultKey?.let { key ->
            fragment.setFragmentResult(key, bundleOf(key to result))
        }
        navController.popBackStack()
    }

    override fun getBonusesRecalcResult(): ResultWrapper<BonusesRecalcResult> {
        return bonusesRecalcFragment
    }

    override fun showBonusesRecalculationScreen(selectedPaymentType: PaymentType) {
    }

    /**
     * Unlike showKktOperationScreen, this reaches retail processing through the navigation graph
     * rather than as an activity. It passes BONUS_PRE_DEMAND_RECALC_REQUEST_KEY, so the reply
     * lands in bonusesRecalcFragment and is read through getBonusesRecalcResult.
     */
    override fun showBonusesRecalculationScreen(selectedPaymentType: Wish.StartPaymentProcess) {
        val data = RetailProcessingData.BonusesRecalculation(selectedPaymentType)
        bonusesRecalcFragment.launch {
            navController.navigate(
                ChoosePaymentFragmentOldDirections.actionToRetailProcessing(
                    data,
                    BONUS_PRE_DEMAND_RECALC_REQUEST_KEY
                )
            )
        }
    }
}
