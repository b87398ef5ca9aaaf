/*
 * Models the effects raised during payment selection as a closed set of value holders. Navigation
 * subtypes name a destination plus the arguments it needs, and UiCommand subtypes ask for an
 * error, a progress state or a warning. Because both levels are sealed, a when over them can be
 * exhaustive without an else branch.
 */
package com.evdano.mobile.pos.view.payment.selection.data

import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.poscore.model.OperationType
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

sealed class SideEffect {

    sealed class Navigation : SideEffect() {
        class GoToCommentChanging(val comment: String?) : Navigation()
        /**
         * Declared as an object because it carries no arguments, so every use shares one instance.
         */
        object GoToDiscountChanging : Navigation()
        /**
         * Both arguments are nullable, so going back may report neither value.
         */
        class Back(val transactionType: TransactionType?,
                   val bonusRepresentation: BonusRepresentation?) : Navigation()

        /**
         * Unlike card and mixed payment, the contact here is a nullable String rather than a
         * Contact.
         */
        class GoToCashPayment(val contact: String?,
                              val paperCheckNeeded: Boolean?) : Navigation()

        class GoToCardPayment(val income: BigDecimal,
                              val contact: Contact) : Navigation()

        class GoToMixedPayment(val income: BigDecimal,
                               val contact: Contact,
                               val operationType: OperationType) : Navigation()

        class GoToSelectCounterparty(val index: String?) : Navigation()
        class GoToDigitalCheque(val data: DigitalChequeData) : Navigation()
        /**
         * The amount is a whole-number BigInteger, unlike the BigDecimal income of card and mixed
         * payment.
         */
        class GoToQrPayment(val amount: BigInteger,
                            val operationId: UUID) : Navigation()

        class GoToKktOperation(val sumType: SumType,
                               val contact: Contact,
                               val qrTransaction: QrTransaction?,
                               val operationType: OperationType) : Navigation()

        /**
         * Only isKktChequePrinted and operationType are required; the other three may each be
         * null.
         */
        class GoToSuccessRetailProcessing(val change: BigDecimal?,
                                          val chequeData: ChequeData?,
                                          val isKktChequePrinted: Boolean,
                                          val recentChequeModel: RecentChequeModel?,
                                          val operationType: OperationType) : Navigation()

        class GoToBonusesChange(val transactionType: TransactionType,
                                val isDemandWasStoppedByBonusesRecalcError: Boolean,
                                val preDemandRecalculatedBonusesData: BonusesData?) : Navigation()

        class GoToBonusesChecking(val paymentType: PaymentType) : Navigation()
    }

    sealed class UiCommand : SideEffect() {
        class ShowError(val error: Int) : UiCommand()
        /**
         * One class covers both states: true asks to show progress, false to hide it.
         */
        class ShowProgress(val show: Boolean) : UiCommand()
        /**
         * As the only data class here, it compares by message, while the plain classes above
         * compare by identity.
         */
        data class ShowWarning(val message: Text) : UiCommand()
    }
}
