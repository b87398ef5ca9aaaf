/*
 * Holds a string type together with a sum that may be null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

data class VatTO(
    val sum: Double?,
    val type: String
)
