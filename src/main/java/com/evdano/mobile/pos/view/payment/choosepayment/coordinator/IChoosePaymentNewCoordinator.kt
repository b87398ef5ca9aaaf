/*
 * Declares the navigation contract for a payment-choice flow, on top of ICoordinator. Methods
 * named show, open or back take the data a next step needs, such as amounts, contacts, operation
 * type and ids. Methods named get return a ResultWrapper typed to the value that step hands back.
 * Implementations decide how the two kinds relate.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.coordinator

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult
import com.evdano.mobile.pos.view.payment.selection.coordinator.CommentResult
import com.evdano.mobile.pos.view.payment.selection.coordinator.DigitalChequeResult
import com.evdano.mobile.pos.view.payment.selection.coordinator.KktOperationResult
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import kotlin.Unit

interface IChoosePaymentNewCoordinator : ICoordinator {

    companion object {
        /**
         * The three keys are fixed strings with a shared prefix, and nothing in this interface
         * reads them.
         */
        const val COUNTERPARTY_RETURN_KEY = "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY"
        const val MIXED_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY"
        const val QR_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY"
    }

    /**
     * paperCheckNeeded is nullable, so callers can pass null as a third state besides true and
     * false.
     */
    fun showCashPaymentScreen(contact: String, paperCheckNeeded: Boolean?)

    fun showCardPaymentScreen(income: BigDecimal, contact: Contact)

    fun showDiscountChangeScreen()

    fun showKktOperationScreen()

    fun showFinishedOperationScreen(change: BigDecimal, isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel, operationType: OperationType)

    fun backToSale()

    fun back(result: ChoosePaymentResult)

    fun showMixedPaymentScreen(income: BigDecimal, contact: Contact, operationType: OperationType)

    /**
     * The amount is a BigInteger, unlike the BigDecimal income used elsewhere, so it cannot carry
     * a fractional part.
     */
    fun showQrPaymentScreen(amount: BigInteger, operationId: UUID)

    fun openCommentScreen(comment: String)

    fun showCounterpartySelector(selectedIndex: String?)

    fun openDigitalChequeScreen(contact: DigitalChequeData)

    fun openGiftCardInput()

    fun showBonusesRecalculationScreen(paymentType: PaymentType)

    /**
     * The last two parameters have defaults, so a call that omits them passes false and null.
     */
    fun showBonusChangeScreen(
            totalAmount: BigDecimal,
            bonusBalance: BigDecimal,
            bonusRepresentation: BonusRepresentation,
            transactionType: TransactionType,
            isDemandWasStoppedByBonusesRecalcError: Boolean = false,
            preDemandRecalculatedBonusesData: BonusesData? = null
    )

    /**
     * The star projection means callers cannot read a typed value from this wrapper without a
     * cast.
     */
    fun getDiscountChangeCompletion(): ResultWrapper<*>

    fun getCashPaymentCompletion(): ResultWrapper<Boolean>

    fun getCardPaymentCompletion(): ResultWrapper<Boolean>

    fun getCounterpartySelectorResult(): ResultWrapper<Boolean>

    fun getQrPaymentResult(): ResultWrapper<QrPaymentResult>

    fun getCommentResult(): ResultWrapper<CommentResult>

    fun getDigitalChequeResult(): ResultWrapper<DigitalChequeResult>

    /**
     * The Unit type means this result only signals that something happened and carries no data.
     */
    fun getBonusResult(): ResultWrapper<Unit>

    fun getBonusesRecalcResult(): ResultWrapper<BonusesRecalcResult>

    fun getKktOperationResult(): ResultWrapper<KktOperationResult>
}
