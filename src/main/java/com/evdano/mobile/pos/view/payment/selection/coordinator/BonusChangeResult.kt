/*
 * Deprecated pair of an optional bonus representation and its transaction type, delivered through
 * the coordinator's bonusChangeResult.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation

@Deprecated("Use Unit")
data class BonusChangeResult(val bonus: BonusRepresentation?, val transactionType: TransactionType)
