/*
 * Answers a start request with its fields, now nullable, plus an id and a status, matching the
 * status reply's shape.
 */
package com.evdano.mobile.pos.model.dto.minion

import java.math.BigDecimal

data class StartCodeValidationMinionResponseTO(
        val id: String?,
        val mark: String?,
        val operationType: OperationTypeTO?,
        val partialDisposalValue: BigDecimal?,
        val partialDisposalLimit: BigDecimal?,
        val status: OperationStatusTO?
)
