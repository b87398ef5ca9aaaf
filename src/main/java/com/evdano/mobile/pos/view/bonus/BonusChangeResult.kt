/*
 * Defines a closed, parcelable result with exactly two outcomes: the singleton Error, or Bonus
 * carrying a BonusRepresentation together with its TransactionType.
 */
package com.evdano.mobile.pos.view.bonus

import android.os.Parcelable

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.TransactionType

import kotlinx.parcelize.Parcelize

sealed interface BonusChangeResult : Parcelable {

    @Parcelize
    object Error : BonusChangeResult

    @Parcelize
    data class Bonus(
        val bonusRepresentation: BonusRepresentation,
        val transactionType: TransactionType
    ) : BonusChangeResult
}
