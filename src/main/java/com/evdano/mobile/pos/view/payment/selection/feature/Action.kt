/*
 * Defines the closed set of messages for the payment selection feature as a sealed class, so a
 * `when` over them can be exhaustive. Cases with no payload are singleton objects compared by
 * identity. Cases carrying data are plain classes, not data classes, so two instances with equal
 * fields are not equal.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.poscore.model.RecentChequeModel
import java.math.BigDecimal

sealed class Action {

    object Init: Action()

    class CounterpartySelected(val goToBonuses: Boolean): Action()
    object SelectCounterparty: Action()

    object ChangeBonuses: Action()
    object ChangeDiscount: Action()
    object ChangeComment: Action()

    object Back: Action()

    /**
     * Every field here except isKktChequePrinted is nullable, so handlers must cope with a missing
     * change amount, cheque data or recent cheque.
     */
    class SuccessRetailProcessing(val change: BigDecimal?,
                                  val chequeData: ChequeData?,
                                  val isKktChequePrinted: Boolean,
                                  val recentChequeModel: RecentChequeModel?): Action()

    class StartPaymentProcess(val paymentType: PaymentType): Action()

    object DigitalCheque: Action()

    class ProceedPaymentQr(val result: QrPaymentResult): Action()

    object ApplyDiscount : Action()

    object RecalcBonusesOrDiscount : Action()
    class ApplyRecalculatedPreDemandBonuses(val result: BonusesRecalcResult) : Action()

    object SubscribeToBonusesState : Action()

    /**
     * The comment may be null as well as text.
     */
    class ApplyComment(val comment: String?): Action()

    class ApplyContact(val contact: Contact): Action()

}
