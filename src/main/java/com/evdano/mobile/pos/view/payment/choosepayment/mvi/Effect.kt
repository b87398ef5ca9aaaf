/*
 * Defines a closed set of result values, one per outcome, each carrying only the data that outcome
 * needs: payment amounts, the operation, contact, bonus state or an error. Subtypes without data
 * are singleton objects, and the rest are classes built per emission. Because the hierarchy is
 * sealed, a `when` over Effect that covers every subtype needs no else branch, so adding a subtype
 * makes every such `when` fail to compile until it is handled.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/**
 * Apart from GotInitData, the classes here are not data classes, so two instances with equal
 * fields are still unequal under ==.
 */
sealed class Effect {
    class ApplyComment(val operation: Operation) : Effect()
    class ApplyContact(val contact: Contact) : Effect()

    /**
     * Both fields are nullable, so consumers must handle a Back that carries neither a transaction
     * type nor a bonus representation.
     */
    class Back(
        val transactionType: TransactionType?,
        val bonusRepresentation: BonusRepresentation?
    ) : Effect()

    /**
     * The two flags are independent, giving four combinations a consumer can distinguish.
     */
    class BonusesError(
        val isConnectionError: Boolean,
        val isPreDemandBonusesCalculationDone: Boolean
    ) : Effect()

    class BonusesRecalculationWarning(
        val bonusRepresentation: BonusRepresentation?,
        val transactionType: TransactionType?
    ) : Effect()

    class BonusesSuccess(
        val operation: Operation,
        val sumToPay: BigDecimal,
        val bonusRepresentation: BonusRepresentation,
        val transactionType: TransactionType
    ) : Effect()

    class BonusesWarning(val warningMessage: String?) : Effect()

    class CheckBonuses(val paymentType: PaymentType) : Effect()

    class DiscountIsRecalculated(val operation: Operation, val sumToPay: BigDecimal) : Effect()

    class GoToBonusesChanging(
        val operation: Operation,
        val transactionType: TransactionType,
        val sumToPay: BigDecimal,
        val data: BonusesData?
    ) : Effect()

    class GoToCardPayment(val income: BigDecimal, val contact: Contact) : Effect()

    class GoToCashPayment(
        val contact: String?,
        val paperCheckNeeded: Boolean?
    ) : Effect()

    class GoToCashProcessing(val amount: BigDecimal) : Effect()

    class GoToCommentChanging(val comment: String?) : Effect()

    /**
     * Objects hold no payload, and every emission of one refers to the same instance.
     */
    object GoToDebtRepaymentProcessing : Effect()

    class GoToDigitalCheque(val data: DigitalChequeData) : Effect()

    object GoToDiscountChanging : Effect()

    object GoToInputGiftCard : Effect()

    object GoToKktOperation : Effect()

    class GoToMixedPayment(
        val income: BigDecimal,
        val contact: Contact,
        val operationType: OperationType
    ) : Effect()

    /**
     * The amount here is a whole-number BigInteger, unlike the BigDecimal amounts of the card,
     * cash and mixed payment effects.
     */
    class GoToQrPayment(val amount: BigInteger, val operationId: UUID) : Effect()

    class GoToSuccessRetailProcessing(
        val change: BigDecimal?,
        val isKktChequePrinted: Boolean,
        val recentChequeModel: RecentChequeModel?,
        val operationType: OperationType
    ) : Effect()

    /**
     * As a data class it has value equality, copy and componentN, so two init results with equal
     * fields compare equal.
     */
    data class GotInitData(
        val operation: Operation,
        val contact: Contact,
        val isDigitalChequeAvailable: Boolean,
        val isKktOnlineConnection: Boolean,
        val isAtolOnline: Boolean,
        val isDiscountEnabled: Boolean,
        val sumInfo: SumInfo
    ) : Effect() {
        // Default carries only the amount to pay, while Surcharge also carries a separate total
        // sum, so both figures reach the consumer.
        sealed class SumInfo {
            data class Default(val sumToPay: BigDecimal) : SumInfo()
            data class Surcharge(val totalSum: BigDecimal, val sumToPay: BigDecimal) : SumInfo()
        }

    }

    class GotOperation(val operation: Operation, val sumToPay: BigDecimal) : Effect()

    object RecalcBonuses : Effect()

    object SelectCounterparty : Effect()

    class ShowError(val throwable: Throwable) : Effect()

    class ShowProgress(val show: Boolean) : Effect()

    class UpdateProgress(val isInProgress: Boolean) : Effect()
}
