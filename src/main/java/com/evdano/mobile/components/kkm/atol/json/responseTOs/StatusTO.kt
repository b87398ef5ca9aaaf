/*
 * Describes documents not yet sent, with every field nullable; the first unsent document's time
 * stays a raw String rather than a Date.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

import java.math.BigDecimal

data class StatusTO(
    val notSentCount: BigDecimal? = null,
    val notSentFirstDocNumber: BigDecimal? = null,
    val notSentFirstDocDateTime: String? = null
)
