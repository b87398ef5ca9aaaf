/*
 * Lists, as one closed set of variants, every effect the payment selection feature can emit:
 * navigation to payment, comment, discount and bonus screens, progress and error signals,
 * operation, contact and discount updates, bonus outcomes, and the initial data load. Variants
 * declared as objects carry no payload and each exists as a single instance. Class variants carry
 * whatever the receiver needs to act, such as amounts, the contact, the operation and its type.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.OperationType
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque

import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/**
 * Because the class is sealed, a `when` over Effect can be exhaustive, so adding a variant makes
 * every such exhaustive handler fail to compile until it handles the new case.
 */
sealed class Effect {
    object Back : Effect()

    class GoToCommentChanging(val comment: String?) : Effect()
    /**
     * Both fields are nullable, so paperCheckNeeded has three states (true, false, null), and the
     * contact here is a String rather than the Contact type the card and mixed variants take.
     */
    class GoToCashPayment(val contact: String?, val paperCheckNeeded: Boolean?) : Effect()
    class GoToCardPayment(val income: BigDecimal, val contact: Contact) : Effect()
    class GoToMixedPayment(val income: BigDecimal, val contact: Contact, val operationType: OperationType) : Effect()

    class GoToDigitalCheque(val data: DigitalChequeData) : Effect()
    class GoToKktOperation(
            val sumType: SumType,
            val contact: Contact,
            val qrTransaction: QrTransaction?,
            val operationType: OperationType) : Effect()

    /**
     * The amount is a BigInteger, so unlike the BigDecimal income of the card and mixed variants
     * it carries no fractional part.
     */
    class GoToQrPayment(
            val amount: BigInteger,
            val operationId: UUID) : Effect()

    /**
     * Only isKktChequePrinted and operationType must be present; change, cheque data and the
     * recent cheque model may each be null.
     */
    class GoToSuccessRetailProcessing(
            val change: BigDecimal?,
            val chequeData: ChequeData?,
            val isKktChequePrinted: Boolean,
            val recentChequeModel: RecentChequeModel?,
            val operationType: OperationType
    ) : Effect()

    class ShowProgress(val show: Boolean) : Effect()
    class ShowError(val throwable: Throwable) : Effect()
    class GotOperation(val operation: Operation) : Effect()
    class ApplyComment(val operation: Operation) : Effect()
    class ApplyContact(val contact: Contact) : Effect()
    class DiscountIsRecalculated(
            val operation: Operation,
            val roundedCheque: RoundedCheque?
    ) : Effect()

    class UpdateProgress(val isInProgress: Boolean) : Effect()

    object GoToDiscountChanging : Effect()

    class GoToBonusesChanging(val operation: Operation, val data: BonusesData?) : Effect()
    class BonusesRecalculationWarning(val bonusState: IChequeRepository.BonusState?) : Effect()
    /**
     * The two flags give four possible combinations for the receiver to distinguish.
     */
    class BonusesError(val isConnectionError: Boolean, val isPreDemandBonusesCalculationDone: Boolean) : Effect()
    object SelectCounterparty : Effect()
    object RecalcBonuses : Effect()

    class CheckBonuses(val paymentType: PaymentType) : Effect()

    class BonusesSuccess(
            val operation: Operation,
            val bonusRepresentation: BonusRepresentation,
            val transactionType: TransactionType
    ) : Effect()

    class BonusesWarning(val warningMessage: String?) : Effect()

    /**
     * Only this variant is a data class, so two instances with equal fields compare equal, while
     * the other class variants compare by identity.
     */
    data class GotInitData(
            val operation: Operation,
            val contact: Contact,
            val isDigitalChequeAvailable: Boolean,
            val isKktOnlineConnection: Boolean,
            val isAtolOnline: Boolean,
            val isNoAcquiring: Boolean,
            val isQrPaymentEnabled: Boolean,
            val isDiscountEnabled: Boolean,
            val isAdvancesEnabled: Boolean
    ) : Effect()
}
