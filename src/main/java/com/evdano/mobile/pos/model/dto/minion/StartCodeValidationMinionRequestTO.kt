/*
 * Requests validation of a mark for a sale or return, with the partial disposal value and limit
 * optional.
 */
package com.evdano.mobile.pos.model.dto.minion

import java.math.BigDecimal

data class StartCodeValidationMinionRequestTO(
        val mark: String,
        val operationType: OperationTypeTO,
        val partialDisposalValue: BigDecimal?,
        val partialDisposalLimit: BigDecimal?
)
