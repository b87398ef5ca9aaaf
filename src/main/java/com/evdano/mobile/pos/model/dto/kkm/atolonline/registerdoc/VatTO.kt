/*
 * Holds one VAT entry: a type string and a BigDecimal sum, which defaults to null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import java.math.BigDecimal

data class VatTO(
        val type: String,
        val sum: BigDecimal? = null
)
