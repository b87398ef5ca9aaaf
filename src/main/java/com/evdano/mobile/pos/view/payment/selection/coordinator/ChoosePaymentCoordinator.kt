/*
 * Drives navigation out of the payment choice screen: each show or open method starts another
 * screen, and a paired wrapper property turns that screen's raw result into a typed value for the
 * caller. Activity screens are launched through an ActivityResultWrapper with an Intent.
 * Navigation-graph screens are navigated inside a FragmentResultWrapper launch block, keyed by a
 * companion constant that is also handed to the destination as its return key. On tablets the
 * mixed, QR and bonus screens use dialog destinations instead of full-screen ones. All wrappers
 * are fields, so they are built while the coordinator itself is constructed.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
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
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragment
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentDirections
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult
import com.evdano.mobile.pos.view.payment.selection.data.Wish
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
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
 * isTablet chooses dialog or full-screen destinations; resultKey, when non-null, names the
 * fragment result that back publishes before leaving.
 */
class ChoosePaymentCoordinator(
    private val fragment: ChoosePaymentFragment,
    private val isTablet: Boolean,
    private val resultKey: String?
) : Coordinator(), IChoosePaymentCoordinator {

    /**
     * Lazy, so findNavController runs on first navigation rather than during construction; it
     * throws if the fragment is not hosted in a NavHost at that point.
     */
    private val navController by lazy { fragment.findNavController() }

    // Cash payment screen reports success with result code 10001
    private val cashPaymentActivity = ActivityResultWrapper(fragment) { rawResult: ActivityResult ->
        rawResult.resultCode == 10001
    }

    /**
     * Carries completion only, with no payload; callers observe it through
     * discountChangeCompletion.
     */
    private val discountChangeActivity = ActivityResultWrapper.noResult(fragment)

    /**
     * RESULT_OK maps to a DigitalChequeResult whose contact is null when the intent, its extras or
     * the "arg_contact" entry is missing; any other result code maps to null.
     */
    private val digitalChequeActivity = ActivityResultWrapper(fragment) { rawResult: ActivityResult ->
        if (rawResult.resultCode == Activity.RESULT_OK) {
            val contact = rawResult.data?.extras?.getSerializable("arg_contact") as Contact?

            DigitalChequeResult(contact)
        } else null
    }

    /**
     * The bundle is ignored: only the arrival of a result under BONUS_CHANGE_RESULT_KEY matters,
     * so every delivery maps to Unit.
     */
    private val bonusChangeFragment = FragmentResultWrapper(fragment, BONUS_CHANGE_RESULT_KEY) { payload: Bundle ->
        Unit
    }

    /**
     * On RESULT_OK with data, four extras are read; a missing printed flag defaults to false and
     * the other fields become null. RESULT_OK with null data yields null, exactly like a cancelled
     * screen.
     */
    private val kktOperationActivity = ActivityResultWrapper(fragment) { rawResult: ActivityResult ->
        if (rawResult.resultCode == Activity.RESULT_OK) {
            val resultData = rawResult.data

            resultData?.run {
                KktOperationResult(
                    getSerializableExtra("ARG_RECENT_CHEQUE") as RecentChequeModel?,
                    getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false),
                    getParcelableExtra("ARG_CHEQUE_DATA"),
                    getSerializableExtra("ARG_CHANGE") as BigDecimal?
                )
            }
        } else null
    }

    /**
     * The constant "comment" serves both as the request key and as the entry read from the bundle;
     * a missing entry gives a null comment.
     */
    private val commentFragment = FragmentResultWrapper(fragment, DONE_COMMENT_KEY) { payload: Bundle ->
        CommentResult(payload.getString("comment"))
    }

    /**
     * True when the selector asks to continue to bonuses; getBoolean returns false when the key is
     * absent.
     */
    private val counterpartySelectorFragment = FragmentResultWrapper(fragment, COUNTERPARTY_RETURN_KEY) { data: Bundle ->
        data.getBoolean("GO_TO_BONUSES_ARG")
    }

    /**
     * A missing "result" entry gives null, while an entry of another type makes the cast throw
     * ClassCastException.
     */
    private val _qrPaymentResult = FragmentResultWrapper(fragment, QR_PAYMENT_RETURN_KEY) { data: Bundle ->
        data["result"] as QrPaymentResult?
    }

    // Acquiring screen reports a completed payment with result code 10010
    private val _cardPaymentCompletion = ActivityResultWrapper(fragment) { rawResult: ActivityResult ->
        rawResult.resultCode == 10010
    }

    /**
     * Exposed under the interface type; showCardPaymentScreen launches the same wrapper.
     */
    override val cardPaymentCompletion: ResultWrapper<Boolean> = _cardPaymentCompletion

    /**
     * The destination receives COUNTERPARTY_RETURN_KEY, the same key counterpartySelectorFragment
     * was built with, so its reply is routed back to that wrapper.
     */
    override fun showCounterpartySelector(selectedIndex: String?) =
        counterpartySelectorFragment.launch {
            navController.navigate(
                ChoosePaymentFragmentDirections.actionToCounterpartySelect(
                    selectedIndex,
                    COUNTERPARTY_RETURN_KEY
                )
            )
        }


    override val counterpartySelectorResult = counterpartySelectorFragment

    /**
     * The Intent comes from BaseDialogActivity; cashPaymentCompletion becomes true only for the
     * 10001 code, so cancellation or any other code reads as false.
     */
    override fun showCashPaymentScreen(contact: String?, paperCheckNeeded: Boolean?) =
        cashPaymentActivity.launch(BaseDialogActivity.getCashPaymentIntent(contact, paperCheckNeeded))

    override val cashPaymentCompletion = cashPaymentActivity

    /**
     * Navigates directly with no result wrapper; the destination still receives
     * MIXED_PAYMENT_RETURN_KEY, and both branches pass the same four arguments.
     */
    override fun showMixedPaymentScreen(income: BigDecimal, contact: Contact, operationType: OperationType) {
        navController.navigate(
            if (isTablet) {
                ChoosePaymentFragmentDirections.actionMixedPaymentDialog(
                    contact,
                    income,
                    MIXED_PAYMENT_RETURN_KEY,
                    operationType
                )
            } else {
                ChoosePaymentFragmentDirections.actionMixedPayment(
                    contact,
                    income,
                    MIXED_PAYMENT_RETURN_KEY,
                    operationType
                )
            }
        )
    }

    /**
     * The amount arrives as a BigInteger and is forwarded unchanged, together with the operation
     * id, to whichever destination isTablet selects.
     */
    override fun showQrPaymentScreen(amount: BigInteger, operationId: UUID) =
        _qrPaymentResult.launch {
            navController.navigate(
                if (isTablet) {
                    ChoosePaymentFragmentDirections.actionToQrPaymentDialog(
                        amount,
                        operationId,
                        QR_PAYMENT_RETURN_KEY
                    )
                } else {
                    ChoosePaymentFragmentDirections.actionToQrPayment(
                        amount,
                        operationId,
                        QR_PAYMENT_RETURN_KEY
                    )
                }
            )
        }

    override val qrPaymentResult = _qrPaymentResult

    /**
     * The acquiring screen reads income, contact and an opcode from the extras; this path always
     * sends CardPaymentOperation.PAYMENT.
     */
    override fun showCardPaymentScreen(income: BigDecimal, contact: Contact) =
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

    /**
     * First pops back to the sale destination, then starts FinishOperationActivity with plain
     * startActivity, so nothing reports back to this coordinator.
     */
    override fun showFinishedOperationScreen(
        change: BigDecimal?,
        chequeData: ChequeData?,
        isKktChequePrinted: Boolean,
        recentChequeModel: RecentChequeModel?,
        operationType: OperationType
    ) {
        backToSale()

        // Both requireContext calls must succeed after the pop; they throw if the fragment is no
        // longer attached to a context.
        val context = fragment.requireContext()
        val intent = Intent(fragment.requireContext(), FinishOperationActivity::class.java)
        intent.putExtras(
            bundleOf(
                "change" to change,
                "chequedata" to chequeData,
                "kkt_cheque_printed" to isKktChequePrinted,
                "recent_cheque" to recentChequeModel
            )
        )

        // Advance operations are marked with operation code 10003
        if (operationType == OperationType.ADVANCE) {
            intent.putExtra(
                "operation",
                10003
            )
        }
        context.startActivity(intent)
    }

    /**
     * Completion is observed through discountChangeCompletion, which wraps this same activity
     * wrapper.
     */
    override fun showDiscountChangeScreen() =
        discountChangeActivity.launch(
            Intent(
                fragment.requireContext(),
                DiscountChangeActivity::class.java
            )
        )

    /**
     * Declared with get(), so each access calls nothing again on discountChangeActivity instead of
     * caching one instance.
     */
    override val discountChangeCompletion get() = nothing(discountChangeActivity)

    /**
     * RESULT mode asks the comment screen to return its text, pre-filled with the current comment;
     * the reply arrives under the "comment" key.
     */
    override fun openCommentScreen(comment: String?) =
        commentFragment.launch {
            navController.navigate(
                ChoosePaymentFragmentDirections.actionComment(Args.Mode.RESULT, comment)
            )
        }

    override val commentResult = commentFragment

    override fun openDigitalChequeScreen(contact: DigitalChequeData) =
        digitalChequeActivity.launch(BaseDialogActivity.getDigitalChequeIntent(contact))

    override val digitalChequeResult = digitalChequeActivity

    /**
     * Both branches forward the same arguments and fix null and false in the fifth and sixth
     * positions; callers read the reply through bonusResult.
     */
    override fun showBonusChangeScreen(
        totalAmount: BigDecimal?,
        bonusBalance: BigDecimal?,
        bonusRepresentation: BonusRepresentation?,
        transactionType: TransactionType,
        isDemandWasStoppedByBonusesRecalcError: Boolean,
        preDemandRecalculatedBonusesData: BonusesData?
    ) = bonusChangeFragment.launch {
        navController.navigate(
            if (isTablet) {
                ChoosePaymentFragmentDirections.actionToBonusesDialog(totalAmount,
                    bonusBalance,
                    bonusRepresentation,
                    transactionType, null, false,
                    BONUS_CHANGE_RESULT_KEY,
                    isDemandWasStoppedByBonusesRecalcError,
                    preDemandRecalculatedBonusesData
                )
            } else {
                ChoosePaymentFragmentDirections.actionToBonuses(totalAmount,
                    bonusBalance,
                    bonusRepresentation,
                    transactionType, null, false,
                    BONUS_CHANGE_RESULT_KEY,
                    isDemandWasStoppedByBonusesRecalcError,
                    preDemandRecalculatedBonusesData
                )
            }
        )
    }

    /**
     * Any read of this property throws; bonusResult, which yields Unit, is the working channel for
     * the bonus screen.
     */
    @Deprecated(message = "Use bonusResult")
    override val bonusChangeResult: ResultWrapper<BonusChangeResult>
        get() = throw Exception("deprecated")

    override val bonusResult = bonusChangeFragment


    /**
     * The when has no else, so it must cover every OperationType; adding a constant stops
     * compilation here until it gets a branch. Both branches send a zero income.
     */
    override fun showKktOperationScreen(
        sumType: SumType,
        contact: Contact,
        purchaseTransaction: PurchaseTransaction?,
        qrTransaction: QrTransaction?,
        operationType: OperationType
    ) {
        val data = when (operationType) {
            OperationType.DEMAND -> {
                RetailProcessingData.Demand(
                    sumType,
                    contact,
                    income = BigDecimal.ZERO,
                    purchaseTransaction = purchaseTransaction,
                    qrTransaction = qrTransaction
                )
            }
            OperationType.ADVANCE -> {
                RetailProcessingData.Advance(
                    sumType,
                    contact,
                    income = BigDecimal.ZERO,
                    purchaseTransaction = purchaseTransaction,
                    qrTransaction = qrTransaction
                )
            }
        }
        // The retail processing activity finds its data under the "RetailProcessingData" key;
        // kktOperationResult delivers its outcome.
        kktOperationActivity.launch(
            Intent(fragment.requireContext(), RetailProcessingActivity::class.java).apply {
                putExtras(bundleOf("RetailProcessingData" to data))
            }
        )
    }

    override val kktOperationResult = kktOperationActivity


    /**
     * Pops down to nav_sale but keeps it (inclusive = false); if nav_sale is not on the back
     * stack, NavController pops nothing.
     */
    override fun backToSale() {
        navController.popBackStack(R.id.nav_sale, false)
    }

    /**
     * With resultKey "k", the bundle is {"k": result}, published under request key "k". A null
     * resultKey skips publishing, but the screen is still popped.
     */
    override fun back(result: ChoosePaymentResult) {
        resultKey?.let { fragment.setFragmentResult(it, bundleOf(it to result)) }
        navController.popBackStack()
    }

    /**
     * Reads the parcelable under "bonusesRecalcResult", giving null when the bundle lacks it.
     */
    private val bonusesRecalcFragment = FragmentResultWrapper(fragment, BONUS_PRE_DEMAND_RECALC_REQUEST_KEY) { result: Bundle ->
        result.getParcelable<BonusesRecalcResult>("bonusesRecalcResult")
    }

    override val bonusesRecalcResult = bonusesRecalcFragment

    /**
     * Unlike showKktOperationScreen, this reaches retail processing as a navigation destination
     * with BonusesRecalculationNew data. The reply comes back under
     * BONUS_PRE_DEMAND_RECALC_REQUEST_KEY to bonusesRecalcResult.
     */
    override fun showBonusesRecalculationScreen(paymentType: PaymentType) {
        val processingData = RetailProcessingData.BonusesRecalculationNew(paymentType)
        bonusesRecalcFragment.launch {
            navController.navigate(
                ChoosePaymentFragmentDirections.actionToRetailProcessing(
                    processingData,
                    BONUS_PRE_DEMAND_RECALC_REQUEST_KEY
                )
            )
        }
    }

    override fun showBonusesRecalculationScreen(selectedPaymentType: Wish.StartPaymentProcess) {
    }

    /**
     * Each fragment-result wrapper here uses a different key, so every screen's bundle reaches
     * only the mapper for that screen; BONUS_CHANGE_RESULT_KEY is the only public key.
     */
    companion object {
        private const val COUNTERPARTY_RETURN_KEY = "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY"
        const val BONUS_CHANGE_RESULT_KEY = "ChoosePaymentCoordinator_BONUS_CHANGE_RESULT_KEY"
        private const val DONE_COMMENT_KEY = "comment"
        private const val QR_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY"
        private const val MIXED_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY"
        private const val BONUS_PRE_DEMAND_RECALC_REQUEST_KEY = "ChoosePaymentCoordinator_BONUS_PRE_DEMAND_RECALC_KEY"
    }
}
