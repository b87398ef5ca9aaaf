/*
 * Sends the choose-payment screen to the screens and features that carry out or adjust a payment,
 * and hands back what those screens return. Each show or open method navigates inside
 * safeNavigate, and many do so through a result wrapper field built against the fragment. The
 * matching get method returns that same wrapper, so the caller observes the outcome of the screen
 * it opened. The isTablet flag picks a full-screen or dialog destination for mixed payment and
 * bonuses, and is forwarded to the QR feature. back() reports the final ChoosePaymentResult to
 * whoever opened this screen under resultKey.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.coordinator

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.debt.FeatureDebtRoute
import com.evdano.mobile.debt.OpenFeatureDebt
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.paymentcash.OpenPaymentCash
import com.evdano.mobile.paymentqr.OpenPaymentQR
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragmentDirections
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult
import com.evdano.mobile.pos.view.payment.selection.coordinator.CommentResult
import com.evdano.mobile.pos.view.payment.selection.coordinator.DigitalChequeResult
import com.evdano.mobile.pos.view.payment.selection.coordinator.KktOperationResult
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.nothing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/**
 * When resultKey is null, back() only pops the stack and publishes no result.
 */
class ChoosePaymentCoordinator(
    private val fragment: ChoosePaymentFragment,
    private val isTablet: Boolean,
    private val resultKey: String?,
    private val appCoordinator: IAppCoordinator,
) : Coordinator(), IChoosePaymentCoordinator {

    override val currentId = R.id.nav_choose_payment

    /**
     * The lookup is lazy, so building the coordinator does not need the fragment's NavController
     * yet; it is resolved on first navigation.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Passes the raw activity result code through unchanged, and the observer decides whether cash
     * payment succeeded.
     */
    private val cashPaymentActivity = ActivityResultWrapper<Int>(fragment) { it.resultCode }

    /**
     * Carries no payload, so only the fact that the discount screen returned is observable.
     */
    private val discountChangeActivity: ActivityResultWrapper<Unit> = ActivityResultWrapper.noResult(fragment)

    /**
     * A non-OK result becomes null; an OK result still yields a null contact if the "arg_contact"
     * extra or the extras bundle is missing.
     */
    private val digitalChequeActivity = ActivityResultWrapper<DigitalChequeResult?>(fragment) {
        if (it.resultCode != Activity.RESULT_OK) {
            null
        } else {
            DigitalChequeResult(it.data?.extras?.getSerializable("arg_contact") as Contact?)
        }
    }

    /**
     * The bundle is ignored, so only the arrival of a result on BONUS_CHANGE_RESULT_KEY counts;
     * the same key is passed to the bonuses destination as its return key.
     */
    private val bonusChangeFragment = FragmentResultWrapper<Unit>(
        fragment,
        BONUS_CHANGE_RESULT_KEY
    ) { _ -> Unit }

    /**
     * Yields null when cancelled or when no data intent comes back. Otherwise a missing printed
     * flag reads as false, and the cheque and change may be null.
     */
    private val kktOperationActivity = ActivityResultWrapper<KktOperationResult?>(fragment) { rawResult ->
        if (rawResult.resultCode != Activity.RESULT_OK) {
            null
        } else {
            rawResult.data?.let { data ->
                KktOperationResult(
                    recentChequeModel = data.getSerializableExtra("ARG_RECENT_CHEQUE") as RecentChequeModel?,
                    isKktChequePrinted = data.getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false),
                    change = data.getSerializableExtra("ARG_CHANGE") as BigDecimal?
                )
            }
        }
    }

    /**
     * Listens on request key "comment" and reads the string under the same name, so a reply
     * without it gives a CommentResult holding null.
     */
    private val commentFragment = FragmentResultWrapper<CommentResult>(
        fragment,
        "comment"
    ) { bundle ->
        CommentResult(bundle.getString("comment"))
    }

    /**
     * A missing "GO_TO_BONUSES_ARG" reads as false.
     */
    private val counterpartySelectorFragment = FragmentResultWrapper<Boolean>(
        fragment,
        COUNTERPARTY_RETURN_KEY
    ) { args ->
        args.getBoolean("GO_TO_BONUSES_ARG")
    }

    // Never emits a result
    private val qrPaymentResult = object : ResultWrapper<QrPaymentResult> {
        // The QR flow is started through the app coordinator in showQrPaymentScreen, not through a
        // wrapper here, so observers of this flow complete without a value.
        override fun observeResult(): Flow<QrPaymentResult> {
            return emptyFlow()
        }
    }

    /**
     * The concrete wrapper stays private so showCardPaymentScreen can launch it, while callers get
     * only the ResultWrapper view below.
     */
    private val _cardPaymentCompletion = ActivityResultWrapper<Int>(fragment) { it.resultCode }

    private val cardPaymentCompletion: ResultWrapper<Int> = _cardPaymentCompletion

    /**
     * Null when the bundle has no parcelable under "bonusesRecalcResult".
     */
    private val bonusesRecalcFragment = FragmentResultWrapper<BonusesRecalcResult?>(
        fragment,
        BONUS_PRE_DEMAND_RECALC_REQUEST_KEY
    ) { bundle ->
        bundle.getParcelable<BonusesRecalcResult>("bonusesRecalcResult")
    }

    override fun showCounterpartySelector(selectedIndex: String?) {
        // The selector receives COUNTERPARTY_RETURN_KEY, the key this wrapper listens on, so its
        // reply reaches getCounterpartySelectorResult.
        counterpartySelectorFragment.launch { safeNavigate(ChoosePaymentFragmentDirections.actionToCounterpartySelect(selectedIndex, COUNTERPARTY_RETURN_KEY)) }
    }

    override fun getCounterpartySelectorResult(): ResultWrapper<Boolean> {
        return counterpartySelectorFragment
    }

    override fun showCashPaymentScreen(contact: String?, paperCheckNeeded: Boolean?) {
        safeNavigate { cashPaymentActivity.launch(BaseDialogActivity.getCashPaymentIntent(contact, paperCheckNeeded)) }
    }

    override fun getCashPaymentCompletion(): ResultWrapper<Int> {
        return cashPaymentActivity
    }

    override fun openCashProcessing(amount: BigDecimal) {
        // Unlike showCashPaymentScreen, this hands the amount to another feature and registers no
        // result here.
        safeNavigate { appCoordinator.send(OpenPaymentCash(amount)) }
    }

    override fun showMixedPaymentScreen(income: BigDecimal, contact: Contact, operationType: OperationType) {
        // Both branches pass identical arguments; only the destination differs, a full screen on
        // phones and a dialog on tablets.
        safeNavigate(
            if (!isTablet) ChoosePaymentFragmentDirections.actionMixedPayment(
                contact = contact,
                income = income,
                returnKey = MIXED_PAYMENT_RETURN_KEY,
                operationType = operationType
            )
            else ChoosePaymentFragmentDirections.actionMixedPaymentDialog(
                contact = contact,
                income = income,
                returnKey = MIXED_PAYMENT_RETURN_KEY,
                operationType = operationType
            )
        )
    }

    override fun showQrPaymentScreen(amount: BigInteger, operationId: UUID) {
        safeNavigate { appCoordinator.send(OpenPaymentQR(amount, operationId, isTablet)) }
    }

    override fun getQrPaymentResult(): ResultWrapper<QrPaymentResult> {
        return qrPaymentResult
    }

    override fun getCardPaymentCompletion(): ResultWrapper<Int> {
        return cardPaymentCompletion
    }

    override fun showCardPaymentScreen(income: BigDecimal, contact: Contact) {
        // The acquiring activity gets the amount, the contact and the PAYMENT opcode as extras,
        // and its result code is returned by getCardPaymentCompletion.
        safeNavigate {
            Intent(fragment.requireContext(), AcquiringPaymentActivity::class.java)
                .apply { putExtras(bundleOf(
                    "income" to income,
                    "contact" to contact,
                    "opcode" to CardPaymentOperation.PAYMENT
                )) }
                .also { _cardPaymentCompletion.launch(it) }
        }
    }

    override fun showFinishedOperationScreen(
        change: BigDecimal?,
        isKktChequePrinted: Boolean,
        recentChequeModel: RecentChequeModel?,
        operationType: OperationType,
    ) {
        // The stack is first popped back to the sale screen, so sale is what lies beneath the
        // finish activity it then starts.
        safeNavigate {
            backToSale()
            fragment.requireContext().startActivity(
                Intent(fragment.requireContext(), FinishOperationActivity::class.java).apply {
                    putExtras(bundleOf(
                        "change" to change,
                        "kkt_cheque_printed" to isKktChequePrinted,
                        "recent_cheque" to recentChequeModel
                    ))
                    // Only advance operations add the "operation" extra; other types leave it
                    // absent.
                    if (operationType == OperationType.ADVANCE) {
                        // Operation code for an advance payment
                        putExtra("operation", 10003)
                    }
                }
            )
        }
    }

    override fun showDiscountChangeScreen() {
        safeNavigate { discountChangeActivity.launch(Intent(fragment.requireContext(), DiscountChangeActivity::class.java)) }
    }

    /**
     * Callers receive a star-projected wrapper, so no typed payload is offered for the discount
     * screen.
     */
    override fun getDiscountChangeCompletion(): ResultWrapper<*> {
        return discountChangeActivity.nothing()
    }

    override fun openCommentScreen(comment: String?) {
        // RESULT mode makes the comment screen reply with the entered text, which arrives through
        // commentFragment under key "comment".
        commentFragment.launch {
            safeNavigate(
                ChoosePaymentFragmentDirections.actionComment(
                    mode = Args.Mode.RESULT,
                    comment = comment,
                )
            )
        }
    }

    override fun getCommentResult(): ResultWrapper<CommentResult> {
        return commentFragment
    }

    override fun openDigitalChequeScreen(contact: DigitalChequeData) {
        safeNavigate { digitalChequeActivity.launch(BaseDialogActivity.getDigitalChequeIntent(contact)) }
    }

    override fun getDigitalChequeResult(): ResultWrapper<DigitalChequeResult?> {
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
        bonusChangeFragment.launch {
            // The fifth and sixth arguments are fixed as null and false for both variants; apart
            // from the destination, phone and tablet calls are identical.
            safeNavigate(
                if (!isTablet) ChoosePaymentFragmentDirections.actionToBonuses(
                    totalAmount,
                    bonusBalance,
                    bonusRepresentation,
                    transactionType,
                    null,
                    false,
                    BONUS_CHANGE_RESULT_KEY,
                    isDemandWasStoppedByBonusesRecalcError,
                    preDemandRecalculatedBonusesData
                ) else ChoosePaymentFragmentDirections.actionToBonusesDialog(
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
            )
        }
    }

    override fun getBonusResult(): ResultWrapper<Unit> {
        return bonusChangeFragment
    }

    override fun showKktOperationScreen() {
        safeNavigate { kktOperationActivity.launch(Intent(fragment.requireContext(), RetailProcessingActivity::class.java)) }
    }

    override fun getKktOperationResult(): ResultWrapper<KktOperationResult?> {
        return kktOperationActivity
    }

    override fun backToSale() {
        // Passing false keeps nav_sale itself on the stack and removes only the destinations above
        // it.
        safeNavigate { popBackStack(R.id.nav_sale, false) }
    }

    override fun openDebtRepaymentProcessing() {
        safeNavigate { appCoordinator.send(OpenFeatureDebt(FeatureDebtRoute.DebtRepaymentProcessing)) }
    }

    override fun back(result: ChoosePaymentResult) {
        // The result is set before popping so the screen below can receive it; the bundle key
        // equals the request key, e.g. a resultKey of "pay" gives bundleOf("pay" to result).
        safeNavigate {
            if (resultKey != null) {
                fragment.setFragmentResult(resultKey, bundleOf(resultKey to result))
            }
            popBackStack()
        }
    }

    override fun getBonusesRecalcResult(): ResultWrapper<BonusesRecalcResult?> {
        return bonusesRecalcFragment
    }

    override fun showBonusesRecalculationScreen(paymentType: PaymentType) {
        // Starts retail processing in bonuses-recalculation mode for the given payment type. The
        // request key passed matches the one bonusesRecalcFragment listens on, so the outcome
        // arrives through getBonusesRecalcResult.
        safeNavigate {
            val recalculationData = RetailProcessingData.BonusesRecalculation(paymentType)
            bonusesRecalcFragment.launch {
                // The qualified this reaches the receiver of the safeNavigate block from inside
                // the launch lambda.
                this@safeNavigate.navigate(
                    ChoosePaymentFragmentDirections.actionToRetailProcessing(
                        data = recalculationData,
                        requestKey = BONUS_PRE_DEMAND_RECALC_REQUEST_KEY
                    )
                )
            }
        }
    }

    override fun openGiftCardInput() {
        // No result wrapper is registered for gift card input, so nothing from it comes back
        // through this coordinator.
        safeNavigate(ChoosePaymentFragmentDirections.actionToGiftCardInput())
    }

    /**
     * The class-name prefix keeps these keys distinct from other result keys used on the same
     * fragment; BONUS_CHANGE_RESULT_KEY is public so code outside this class can refer to it.
     */
    companion object {
        private const val COUNTERPARTY_RETURN_KEY = "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY"
        private const val MIXED_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY"
        const val BONUS_CHANGE_RESULT_KEY = "ChoosePaymentCoordinator_BONUS_CHANGE_RESULT_KEY"

        private const val BONUS_PRE_DEMAND_RECALC_REQUEST_KEY =
            "ChoosePaymentCoordinator_BONUS_PRE_DEMAND_RECALC_KEY"
    }
}
