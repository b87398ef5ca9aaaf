/*
 * Groups agent, transaction type and positions; preferredBonusToSpend is nullable, so a request
 * may omit it.
 */
package com.evdano.mobile.pos.model.dto.recalc

import java.math.BigDecimal

data class RecalcRequestTO(
        val agent: RecalcAgentTO,
        val transactionType: String,
        val positions: List<RecalcRequestPositionTO>,
        val preferredBonusToSpend: BigDecimal?)
