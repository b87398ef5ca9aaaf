/*
 * Declares the navigation contract for the payment-choice screen on top of ICoordinator. It has
 * two groups of members. The show and open methods start the next screen and pass it the data it
 * needs. The get...Result methods return ResultWrapper values whose type parameter says what each
 * outcome carries. The companion object names three return keys as string constants.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.coordinator

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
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

interface IChoosePaymentCoordinator : ICoordinator {

    /**
     * Cash and card completions both carry an Int. The KKT, bonuses recalculation and digital
     * cheque results are nullable types, so code reading them must handle null.
     */
    fun getCashPaymentCompletion(): ResultWrapper<Int>
    fun getCardPaymentCompletion(): ResultWrapper<Int>
    /**
     * This is a star projection, so the payload type is unknown here and a caller cannot read a
     * typed value without a cast.
     */
    fun getDiscountChangeCompletion(): ResultWrapper<*>
    fun getBonusResult(): ResultWrapper<Unit>
    fun getCounterpartySelectorResult(): ResultWrapper<Boolean>
    fun getKktOperationResult(): ResultWrapper<KktOperationResult?>
    fun getCommentResult(): ResultWrapper<CommentResult>
    fun getQrPaymentResult(): ResultWrapper<QrPaymentResult>
    fun getBonusesRecalcResult(): ResultWrapper<BonusesRecalcResult?>
    fun getDigitalChequeResult(): ResultWrapper<DigitalChequeResult?>

    /**
     * change and recentChequeModel are nullable, so a finished operation can be shown with no
     * change amount or cheque model. isKktChequePrinted and operationType must always be given.
     */
    fun showFinishedOperationScreen(
            change: BigDecimal?,
            isKktChequePrinted: Boolean,
            recentChequeModel: RecentChequeModel?,
            operationType: OperationType
    )

    fun showCashPaymentScreen(contact: String?, paperCheckNeeded: Boolean?)
    fun showCardPaymentScreen(income: BigDecimal, contact: Contact)
    fun showMixedPaymentScreen(income: BigDecimal, contact: Contact, operationType: OperationType)
    fun showDiscountChangeScreen()

    fun showCounterpartySelector(selectedIndex: String?)

    fun showKktOperationScreen()

    /**
     * The other amounts in this interface are BigDecimal, but this one is a BigInteger, so callers
     * holding a BigDecimal must convert it first.
     */
    fun showQrPaymentScreen(amount: BigInteger, operationId: UUID)

    fun openCommentScreen(comment: String?)

    fun showBonusesRecalculationScreen(paymentType: PaymentType)
    fun openDebtRepaymentProcessing()

    fun backToSale()
    fun back(result: ChoosePaymentResult)
    fun openDigitalChequeScreen(contact: DigitalChequeData)
    /**
     * The last two parameters default to false and null, so a call can pass only the total,
     * balance, representation and transaction type.
     */
    fun showBonusChangeScreen(
            totalAmount: BigDecimal?,
            bonusBalance: BigDecimal?,
            bonusRepresentation: BonusRepresentation?,
            transactionType: TransactionType,
            isDemandWasStoppedByBonusesRecalcError: Boolean = false,
            preDemandRecalculatedBonusesData: BonusesData? = null
    )

    fun openGiftCardInput()

    fun openCashProcessing(amount: BigDecimal)

    /**
     * Each key is a compile-time string starting with ChoosePaymentCoordinator_, and the three
     * values differ.
     */
    companion object {
        const val COUNTERPARTY_RETURN_KEY = "ChoosePaymentCoordinator_COUNTERPARTY_RETURN_KEY"
        const val MIXED_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_MIXED_PAYMENT_RETURN_KEY"
        const val QR_PAYMENT_RETURN_KEY = "ChoosePaymentCoordinator_QR_PAYMENT_RETURN_KEY"
    }
}
