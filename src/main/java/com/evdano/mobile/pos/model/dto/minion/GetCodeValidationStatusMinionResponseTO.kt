/*
 * Holds a validation status reply: an id, the mark, the operation type, the partial disposal value
 * and limit, and the status, all nullable.
 */
package com.evdano.mobile.pos.model.dto.minion

import java.math.BigDecimal

data class GetCodeValidationStatusMinionResponseTO(
        val id: String?,
        val mark: String?,
        val operationType: OperationTypeTO?,
        val partialDisposalValue: BigDecimal?,
        val partialDisposalLimit: BigDecimal?,
        val status: OperationStatusTO?
)
