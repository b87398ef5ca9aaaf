/*
 * Declares the closed set of inputs a payment-choice screen can receive: parameterless objects for
 * plain requests, classes carrying payloads such as a QR result, comment, contact or bonus
 * recalculation, and a Parcelable family of payment-start variants.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import android.os.Parcelable
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over Wish can be exhaustive without an else branch, so adding a subtype
 * forces each such when to handle it.
 */
sealed class Wish {
    object Back : Wish()
    object SelectCounterparty : Wish()
    object ChangeComment : Wish()
    object DiscountChanged : Wish()
    object RecalcBonuses : Wish()
    object ChangeBonuses : Wish()
    object ChangeDiscount : Wish()
    object DigitalCheque : Wish()

    class ProceedPaymentQr(val result: QrPaymentResult) : Wish()
    class CommentChanged(val comment: String?) : Wish()
    class ContactChanged(val contact: Contact) : Wish()
    class CounterpartySelected(val goToBonuses: Boolean) : Wish()
    class SuccessRetailProcessing(val change: BigDecimal?, val isKktChequePrinted: Boolean, val recentChequeModel: RecentChequeModel?) :
        Wish()
    class PreDemandBonusesRecalculated(val result: BonusesRecalcResult) : Wish()

    sealed class StartPaymentProcess : Wish(), Parcelable {
        @Parcelize
        object NoChange : StartPaymentProcess()
        @Parcelize
        object ByAdvance : StartPaymentProcess()
        @Parcelize
        object ByDebt : StartPaymentProcess()

        /**
         * This nested sealed level lets code match Card once to cover both card variants.
         */
        sealed class Card : StartPaymentProcess() {
            @Parcelize
            object Default : Card()

            @Parcelize
            object WithoutAcquiring : Card()
        }

        @Parcelize
        object OtherSum : StartPaymentProcess()

        @Parcelize
        object ByGiftCard : StartPaymentProcess()

        @Parcelize
        object Mixed : StartPaymentProcess()

        @Parcelize
        object QR : StartPaymentProcess()
    }
}
