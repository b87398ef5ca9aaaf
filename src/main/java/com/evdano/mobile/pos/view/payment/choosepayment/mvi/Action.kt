/*
 * Lists the actions the payment-choice MVI layer can receive as one sealed hierarchy, so a when
 * over Action can cover every case without an else branch. Actions without inputs are singleton
 * objects, and the rest are classes that carry their inputs.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import java.math.BigDecimal

sealed class Action {
    /**
     * These are plain classes, not data classes, so two instances with equal fields compare by
     * identity and are not equal.
     */
    class ApplyContact(val contact: Contact) : Action()
    object ApplyDiscount : Action()
    object SelectCounterparty : Action()
    class CounterpartySelected(val goToBonuses: Boolean) : Action()
    object ChangeDiscount : Action()
    object ChangeBonuses : Action()
    class ApplyComment(val comment: String?) : Action()
    object ChangeComment : Action()
    object DigitalCheque : Action()
    class StartPaymentProcess(val paymentType: PaymentType) : Action()
    class ProceedPaymentQr(val result: QrPaymentResult) : Action()
    class ApplyRecalculatedPreDemandBonuses(val result: BonusesRecalcResult) : Action()
    /**
     * Carries the same change, printed-cheque flag and cheque model that
     * showFinishedOperationScreen takes, but not its operation type.
     */
    class SuccessRetailProcessing(
            val change: BigDecimal?,
            val isKktChequePrinted: Boolean,
            val recentChequeModel: RecentChequeModel?
    ) : Action()

    object Init : Action()
    object Back : Action()
    object RecalcBonusesOrDiscount : Action()
    object SubscribeToBonusesState : Action()
}
