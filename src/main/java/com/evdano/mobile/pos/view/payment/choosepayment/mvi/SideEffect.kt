/*
 * Declares the one-shot effects that the payment-choice logic can emit alongside its state. There
 * are two groups: navigation targets that carry the arguments the next screen needs, and UI
 * commands for errors, progress and warnings. Both groups are sealed, so a `when` over SideEffect,
 * Navigation or UiCommand can be exhaustive, and adding a subclass breaks every such `when` until
 * it is handled.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesData
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

sealed class SideEffect {

    /**
     * Objects here are data-free singletons matched with `is` or by identity, while classes carry
     * their target's arguments.
     */
    sealed class Navigation : SideEffect() {

        class Back(
            val transactionType: TransactionType?,
            val bonusRepresentation: BonusRepresentation?
        ) : Navigation()

        /**
         * The nullable bonuses snapshot goes along with the recalculation-error flag, so the
         * target must cope with it being absent.
         */
        class GoToBonusesChange(
            val transactionType: TransactionType,
            val isDemandWasStoppedByBonusesRecalcError: Boolean,
            val preDemandRecalculatedBonusesData: BonusesData?
        ) : Navigation()

        class GoToBonusesChecking(val paymentType: PaymentType) : Navigation()

        class GoToCardPayment(
            val income: BigDecimal,
            val contact: Contact
        ) : Navigation()

        class GoToCashPayment(val contact: String?, val paperCheckNeeded: Boolean?) : Navigation()

        class GoToCashProcessing(val amount: BigDecimal) : Navigation()

        class GoToCommentChanging(val comment: String?) : Navigation()

        object GoToDebtRepaymentProcessing : Navigation()

        class GoToDigitalCheque(val data: DigitalChequeData) : Navigation()

        object GoToDiscountChanging : Navigation()

        object GoToInputGiftCard : Navigation()

        object GoToKktOperation : Navigation()

        class GoToMixedPayment(
            val income: BigDecimal,
            val contact: Contact,
            val operationType: OperationType
        ) : Navigation()

        /**
         * The amount is a BigInteger, unlike the BigDecimal amounts of the other payment targets,
         * so any conversion from a decimal total happens before this effect is built.
         */
        class GoToQrPayment(val amount: BigInteger, val operationId: UUID) : Navigation()

        class GoToSelectCounterparty(val index: String?) : Navigation()

        class GoToSuccessRetailProcessing(
            val change: BigDecimal?,
            val isKktChequePrinted: Boolean,
            val recentChequeModel: RecentChequeModel?,
            val operationType: OperationType
        ) : Navigation()

    }

    /**
     * ShowWarning alone is a data class, so two warnings with equal messages compare equal, while
     * the other commands use identity equality.
     */
    sealed class UiCommand : SideEffect() {
        class ShowError(val error: Int) : UiCommand()
        /**
         * One command covers both showing and hiding, so the flag decides which happens.
         */
        class ShowProgress(val show: Boolean) : UiCommand()
        data class ShowWarning(val message: Text) : UiCommand()
    }

}
