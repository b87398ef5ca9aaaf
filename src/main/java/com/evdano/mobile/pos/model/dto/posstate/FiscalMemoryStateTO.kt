/*
 * Data class for fiscal memory state; notSendDocCount is the only required field.
 */
package com.evdano.mobile.pos.model.dto.posstate

import java.math.BigDecimal

data class FiscalMemoryStateTO(
    val error: FiscalMemoryErrorTO?,
    val notSendDocCount: BigDecimal,
    val notSendFirstDocMoment: String?
)
