/*
 * Contract for applying a recalculated bonus representation for one transaction type.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.TransactionType

interface IApplyRecalcUC {

    fun execute(bonusRepresentation: BonusRepresentation, transactionType: TransactionType)
}
