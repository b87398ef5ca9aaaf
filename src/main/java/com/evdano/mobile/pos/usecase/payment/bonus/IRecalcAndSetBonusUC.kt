/*
 * Contract that suspends while recalculating for a transaction type and may return null.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.TransactionType

interface IRecalcAndSetBonusUC {

    suspend fun execute(type: TransactionType): BonusRepresentation?
}
