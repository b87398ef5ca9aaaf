/*
 * Contract for a suspending recalculation request on a demand operation, returning the raw
 * response object; the counterparty and the preferred spend amount may both be null.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponseTO

import java.math.BigDecimal

interface IRecalcRequestUC {

    suspend fun execute(operation: Operation.Demand, type: TransactionType, counterparty: Counterparty?, preferredBonusToSpend: BigDecimal?): RecalcResponseTO
}
