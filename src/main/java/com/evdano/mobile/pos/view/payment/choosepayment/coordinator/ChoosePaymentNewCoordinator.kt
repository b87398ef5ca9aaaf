/*
 * Routes the payment-choice screen to each follow-up screen and hands back what those screens
 * return. Each show or open method starts an activity through an ActivityResultWrapper or follows
 * a navigation action on the fragment's NavController. The matching get method exposes the wrapper
 * that turns the returned Intent or Bundle into a typed result. Fragment destinations get a return
 * key string equal to the key their FragmentResultWrapper listens on, and that match is what
 * routes a result back. isTablet picks between full-screen and dialog variants of the mixed, QR
 * and bonus destinations, and exits either pop back to the sale destination or pop this screen
 * after posting a result under resultKey.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.coordinator

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionComment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionMixedPayment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionMixedPaymentDialog
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionToBonuses
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionToBonusesDialog
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionToCounterpartySelect
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionToGiftCardInput
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionToQrPayment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionToQrPaymentDialog
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentDirections.Companion.actionToRetailProcessing
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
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
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/**
 * resultKey may be null, in which case back() pops without posting anything to the previous
 * destination.
 */
class ChoosePaymentNewCoordinator(
        private val fragment: ChoosePaymentNewFragment,
        private val isTablet: Boolean,
        private val resultKey: String?
) : Coordinator(), IChoosePaymentNewCoordinator {

    /**
     * Destination id of this screen, reported to the Coordinator base through getCurrentId.
     */
    private val currentId: Int = R.id.nav_choose_payment_new
    /**
     * The lookup is deferred until first use, so constructing the coordinator does not itself
     * search the fragment's navigation host.
     */
    private val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Turns the result into a Boolean that is true only when the result code is 10001; any other
     * code, including RESULT_OK and cancel, yields false.
     */
    private val cashPaymentActivity = ActivityResultWrapper(fragment) { result: ActivityResult ->
        result.resultCode == 10001
    }

    /**
     * The discount screen returns no data; getDiscountChangeCompletion exposes this wrapper
     * through nothing().
     */
    private val discountChangeActivity = ActivityResultWrapper.noResult(fragment)

    /**
     * Any result code other than RESULT_OK yields null, so only a confirmed dialog produces a
     * DigitalChequeResult, and its contact is still null when the extra is absent.
     */
    private val digitalChequeActivity = ActivityResultWrapper(fragment) { activityResult: ActivityResult ->
        if (activityResult.resultCode != Activity.RESULT_OK) return@ActivityResultWrapper null

        val data = activityResult.data
        val contact = data?.extras?.getSerializable("arg_contact") as Contact?
        DigitalChequeResult(contact)
    }

    /**
     * The parser ignores the Bundle and yields Unit, so a result here only signals that the bonus
     * screen posted to this key.
     */
    private val bonusChangeFragment = FragmentResultWrapper(fragment, "ChoosePaymentCoordinator_BONUS_CHANGE_RESULT_KEY") { }

    /**
     * Both a non-OK code and a missing data Intent yield null; with data present, absent extras
     * become a null cheque and null change, and the printed flag defaults to false.
     */
    private val kktOperationActivity =
            ActivityResultWrapper(fragment) { activityResult: ActivityResult ->
                if (activityResult.resultCode != Activity.RESULT_OK) return@ActivityResultWrapper null

                val data = activityResult.data ?: return@ActivityResultWrapper null
                return@ActivityResultWrapper KktOperationResult(
                        data.getSerializableExtra("ARG_RECENT_CHEQUE") as RecentChequeModel?,
                        data.getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false),
                        data.getSerializableExtra("ARG_CHANGE") as BigDecimal?)
            }

    /**
     * actionComment is not given a return key, so the comment screen has to post under the literal
     * "comment", and the text is read from the entry of the same name.
     */
    private val commentFragment = FragmentResultWrapper(fragment, "comment") { result ->
        CommentResult(result.getString("comment"))
    }

    /**
     * The Boolean tells the caller whether the selector asked to go on to bonuses;
     * Bundle.getBoolean yields false when the flag is missing.
     */
    private val counterpartySelectorFragment = FragmentResultWrapper(fragment, "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY") {
        it.getBoolean("GO_TO_BONUSES_ARG")
    }

    /**
     * The cast is to a nullable type, so a Bundle without a "result" entry yields null.
     */
    private val qrPaymentResult = FragmentResultWrapper(fragment, "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY") { it["result"] as QrPaymentResult? }

    /**
     * True only when the result code is 10010; any other code yields false.
     */
    private val cardPaymentCompletion = ActivityResultWrapper(fragment) { result: ActivityResult -> result.resultCode == 10010 }

    /**
     * getParcelable yields null when the Bundle has no "bonusesRecalcResult" entry.
     */
    private val bonusesRecalcFragment = FragmentResultWrapper(fragment, BONUS_PRE_DEMAND_RECALC_REQUEST_KEY) { bundle ->
        bundle.getParcelable<BonusesRecalcResult>("bonusesRecalcResult")
    }

    override fun getCurrentId() = currentId
    override fun getNavController() = navController

    /**
     * Navigation runs inside launch, so the listener for the return key is tied to this call; the
     * key passed to the action equals the wrapper's key.
     */
    override fun showCounterpartySelector(selectedIndex: String?) {
        counterpartySelectorFragment.launch {
            safeNavigate(actionToCounterpartySelect(selectedIndex, "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY"))
        }
    }

    override fun getCounterpartySelectorResult() = counterpartySelectorFragment

    /**
     * The intent comes from BaseDialogActivity, and the outcome arrives through
     * getCashPaymentCompletion as the 10001 check.
     */
    override fun showCashPaymentScreen(contact: String?, paperCheckNeeded: Boolean?) {
        safeNavigate {
            cashPaymentActivity.launch(BaseDialogActivity.getCashPaymentIntent(contact, paperCheckNeeded))
        }
    }

    override fun getCashPaymentCompletion() = cashPaymentActivity

    /**
     * Phones get the full-screen destination and tablets the dialog one, with identical arguments
     * and return key.
     */
    override fun showMixedPaymentScreen(income: BigDecimal, contact: Contact, operationType: OperationType) {
        safeNavigate(
            if (!isTablet) {
                actionMixedPayment(contact, income, "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY", operationType)
            } else {
                actionMixedPaymentDialog(contact, income, "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY", operationType)
            }
        )
    }

    /**
     * Both variants carry the same return key that qrPaymentResult listens on, so the outcome
     * arrives through getQrPaymentResult either way.
     */
    override fun showQrPaymentScreen(amount: BigInteger, operationId: UUID) {
        qrPaymentResult.launch {
            safeNavigate(
                if (!isTablet) {
                    actionToQrPayment(amount, operationId,
                            "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY")
                } else {
                    actionToQrPaymentDialog(amount, operationId,
                            "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY")
                }
            )
        }
    }

    override fun getQrPaymentResult(): ResultWrapper<QrPaymentResult> = qrPaymentResult

    override fun getCardPaymentCompletion(): ResultWrapper<Boolean> = cardPaymentCompletion

    /**
     * The acquiring activity reads income, contact and opcode from the extras; opcode is always
     * CardPaymentOperation.PAYMENT here.
     */
    override fun showCardPaymentScreen(income: BigDecimal, contact: Contact) {
        safeNavigate {
            cardPaymentCompletion.launch(
                    Intent(fragment.requireContext(), AcquiringPaymentActivity::class.java).putExtras(
                            bundleOf(
                                    "income" to income,
                                    "contact" to contact,
                                    "opcode" to CardPaymentOperation.PAYMENT
                            )
                    )
            )
        }
    }

    override fun showFinishedOperationScreen(
        change: BigDecimal?,
        isKktChequePrinted: Boolean,
        recentChequeModel: RecentChequeModel?,
        operationType: OperationType
    ) {
        // Popping to sale first and then starting FinishOperationActivity leaves the sale
        // destination beneath the finish screen instead of this payment screen.
        safeNavigate {
            backToSale()
            fragment.requireContext().startActivity(
                Intent(fragment.requireContext(), FinishOperationActivity::class.java).putExtras(
                    bundleOf(
                        "change" to change,
                        "kkt_cheque_printed" to isKktChequePrinted,
                        "recent_cheque" to recentChequeModel
                    )
                ).also {
                    // Only ADVANCE adds the "operation" extra, set to 10003; every other operation
                    // type sends no such extra.
                    if (operationType == OperationType.ADVANCE) {
                        it.putExtra("operation", 10003)
                    }
                }
            )
        }
    }

    override fun showDiscountChangeScreen() {
        safeNavigate {
            discountChangeActivity.launch(Intent(fragment.requireContext(), DiscountChangeActivity::class.java))
        }
    }

    override fun getDiscountChangeCompletion(): ResultWrapper<Nothing> = discountChangeActivity.nothing()

    /**
     * RESULT mode starts the comment screen with the existing text, and the edited text returns
     * through getCommentResult.
     */
    override fun openCommentScreen(comment: String?) {
        commentFragment.launch {
            safeNavigate(actionComment(Args.Mode.RESULT, comment))
        }
    }

    override fun getCommentResult() = commentFragment

    /**
     * The outcome is read by digitalChequeActivity, which keeps only a RESULT_OK answer.
     */
    override fun openDigitalChequeScreen(contact: DigitalChequeData) {
        safeNavigate {
            digitalChequeActivity.launch(BaseDialogActivity.getDigitalChequeIntent(contact))
        }
    }

    override fun getDigitalChequeResult(): ResultWrapper<DigitalChequeResult> = digitalChequeActivity

    /**
     * Both variants pass the same nine arguments, with the fifth fixed to null and the sixth to
     * false, and use the key bonusChangeFragment listens on.
     */
    override fun showBonusChangeScreen(
        totalAmount: BigDecimal?,
        bonusBalance: BigDecimal?,
        bonusRepresentation: BonusRepresentation?,
        transactionType: TransactionType,
        isDemandWasStoppedByBonusesRecalcError: Boolean,
        preDemandRecalculatedBonusesData: BonusesData?
    ) {
        bonusChangeFragment.launch {
            if (!isTablet) {
                safeNavigate(
                        actionToBonuses(
                                totalAmount,
                                bonusBalance,
                                bonusRepresentation,
                                transactionType,
                                null,
                                false,
                                "ChoosePaymentCoordinator_BONUS_CHANGE_RESULT_KEY",
                                isDemandWasStoppedByBonusesRecalcError,
                                preDemandRecalculatedBonusesData
                        )
                )
            } else {
                safeNavigate(
                        actionToBonusesDialog(
                                totalAmount,
                                bonusBalance,
                                bonusRepresentation,
                                transactionType,
                                null,
                                false,
                                "ChoosePaymentCoordinator_BONUS_CHANGE_RESULT_KEY",
                                isDemandWasStoppedByBonusesRecalcError,
                                preDemandRecalculatedBonusesData
                        )
                )
            }
        }
    }

    override fun getBonusResult(): ResultWrapper<Unit> = bonusChangeFragment

    /**
     * RetailProcessingActivity is started with no extras; its cheque, printed flag and change come
     * back through getKktOperationResult.
     */
    override fun showKktOperationScreen() {
        safeNavigate {
            kktOperationActivity.launch(Intent(fragment.requireContext(), RetailProcessingActivity::class.java))
        }
    }

    override fun getKktOperationResult(): ResultWrapper<KktOperationResult> = kktOperationActivity

    /**
     * With inclusive set to false the sale destination stays on the stack and everything above it
     * is removed.
     */
    override fun backToSale() {
        safeNavigate {
            popBackStack(R.id.nav_sale, false)
        }
    }

    /**
     * The result is posted before popping, under resultKey both as the request key and as the
     * Bundle entry name, so the previous destination reads it by that same key.
     */
    override fun back(result: ChoosePaymentResult) {
        safeNavigate {
            resultKey?.let {
                fragment.setFragmentResult(it, bundleOf(it to result))
            }
            popBackStack()
        }
    }

    override fun getBonusesRecalcResult(): ResultWrapper<BonusesRecalcResult> = bonusesRecalcFragment

    /**
     * RetailProcessing is reached here as a navigation destination given BonusesRecalculation
     * data, and it posts to BONUS_PRE_DEMAND_RECALC_REQUEST_KEY, the key bonusesRecalcFragment
     * listens on.
     */
    override fun showBonusesRecalculationScreen(paymentType: PaymentType) {
        safeNavigate {
            val bonusesRecalculationData = RetailProcessingData.BonusesRecalculation(paymentType)
            bonusesRecalcFragment.launch {
                navigate(
                    actionToRetailProcessing(
                        bonusesRecalculationData,
                        BONUS_PRE_DEMAND_RECALC_REQUEST_KEY
                    )
                )
            }
        }
    }

    /**
     * No result wrapper is tied to the gift card input, so nothing returns through this
     * coordinator from it.
     */
    override fun openGiftCardInput() {
        safeNavigate(actionToGiftCardInput())
    }

    companion object {
        /**
         * Public copy of the bonus return key string, which equals the literal used by
         * bonusChangeFragment and both bonus actions.
         */
        const val BONUS_CHANGE_RESULT_KEY = "ChoosePaymentCoordinator_BONUS_CHANGE_RESULT_KEY"

        /**
         * Shared by bonusesRecalcFragment and the recalculation action so the request and its
         * result use one key.
         */
        private const val BONUS_PRE_DEMAND_RECALC_REQUEST_KEY = "ChoosePaymentCoordinator_BONUS_PRE_DEMAND_RECALC_KEY"
    }
}
