/*
 * Pairs a VAT type string with a Double sum that cannot be null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

data class VatsItemTO(
        val type: String,
        val sum: Double
)
