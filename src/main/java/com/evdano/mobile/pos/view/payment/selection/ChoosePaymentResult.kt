/*
 * Parcelable outcome of payment selection, so it can travel in Android bundles: None, Error, or
 * Bonus, which pairs a BonusRepresentation with a TransactionType.
 */
package com.evdano.mobile.pos.view.payment.selection

import android.os.Parcelable
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.TransactionType
import kotlinx.parcelize.Parcelize

sealed interface ChoosePaymentResult : Parcelable {

    @Parcelize
    object None : ChoosePaymentResult
    @Parcelize
    object Error : ChoosePaymentResult
    @Parcelize
    data class Bonus(
        val bonusRepresentation: BonusRepresentation,
        val transactionType: TransactionType
    ) : ChoosePaymentResult
}
