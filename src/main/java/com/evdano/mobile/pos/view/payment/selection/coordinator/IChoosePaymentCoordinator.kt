/*
 * Declares how the payment-choice step drives its follow-up screens. Each show or open method
 * starts one screen, and a ResultWrapper property carries that screen's outcome back, such as
 * showCashPaymentScreen with cashPaymentCompletion. The pairing is only by name, not by type. back
 * returns a ChoosePaymentResult, while backToSale carries no result.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult
import com.evdano.mobile.pos.view.payment.selection.data.Wish
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.poscore.model.OperationType
import com.evdano.mobile.poscore.model.PurchaseTransaction
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import kotlin.Unit

interface IChoosePaymentCoordinator : ICoordinator {
    fun showDiscountChangeScreen()
    fun showCardPaymentScreen(income: BigDecimal, contact: Contact)
    fun showMixedPaymentScreen(income: BigDecimal, contact: Contact, operationType: OperationType)
    /**
     * Takes the contact as a plain String, unlike the Contact that the card and mixed screens
     * take.
     */
    fun showCashPaymentScreen(contact: String, paperCheckNeeded: Boolean?)
    fun back(result: ChoosePaymentResult)
    fun showFinishedOperationScreen(
        change: BigDecimal,
        chequeData: ChequeData,
        isKktChequePrinted: Boolean,
        recentChequeModel: RecentChequeModel,
        operationType: OperationType
    )
    /**
     * The amount is a BigInteger here, while the other payment screens take a BigDecimal.
     */
    fun showQrPaymentScreen(
        amount: BigInteger,
        operationId: UUID
    )
    @Deprecated("use PaymentType")
    fun showBonusesRecalculationScreen(selectedPaymentType: Wish.StartPaymentProcess)
    /**
     * Overload that takes a PaymentType and replaces the deprecated Wish.StartPaymentProcess
     * variant above.
     */
    fun showBonusesRecalculationScreen(paymentType: PaymentType)
    /**
     * The two trailing parameters default to false and null, so callers may pass only the first
     * four.
     */
    fun showBonusChangeScreen(
        totalAmount: BigDecimal,
        bonusBalance: BigDecimal,
        bonusRepresentation: BonusRepresentation?,
        transactionType: TransactionType,
        isDemandWasStoppedByBonusesRecalcError: Boolean = false,
        preDemandRecalculatedBonusesData: BonusesData? = null
    )
    fun backToSale()
    /**
     * selectedIndex is nullable, so the selector can be opened with nothing preselected.
     */
    fun showCounterpartySelector(selectedIndex: String?)
    /**
     * Carries only a Boolean, not the deprecated CounterpartySelectorResult type.
     */
    val counterpartySelectorResult: ResultWrapper<Boolean>

    val cashPaymentCompletion: ResultWrapper<Boolean>

    @Deprecated("Use bonusResultNew")
    val bonusChangeResult: ResultWrapper<BonusChangeResult>

    val bonusesRecalcResult: ResultWrapper<BonusesRecalcResult>

    /**
     * The star projection hides the payload type, so values read from it are usable only as Any?.
     */
    val discountChangeCompletion: ResultWrapper<*>

    val digitalChequeResult: ResultWrapper<DigitalChequeResult>

    val kktOperationResult: ResultWrapper<KktOperationResult>

    val qrPaymentResult: ResultWrapper<QrPaymentResult>

    val cardPaymentCompletion: ResultWrapper<Boolean>

    val commentResult: ResultWrapper<CommentResult>

    /**
     * Both transactions are nullable, so a caller may pass neither, one or both.
     */
    fun showKktOperationScreen(
        sumType: SumType,
        contact: Contact,
        purchaseTransaction: PurchaseTransaction?,
        qrTransaction: QrTransaction?,
        operationType: OperationType
    )
    fun openCommentScreen(comment: String)
    fun openDigitalChequeScreen(contact: DigitalChequeData)

    /**
     * Carries Unit, so it only signals an event and delivers no data.
     */
    val bonusResult: ResultWrapper<Unit>

    companion object {
        // Each key is prefixed with the coordinator name, which keeps it distinct from same-named
        // keys of other screens.
        const val COUNTERPARTY_RETURN_KEY = "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY"

        const val MIXED_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY"

        const val QR_PAYMENT_RETURN_KEY= "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY"
    }
}
