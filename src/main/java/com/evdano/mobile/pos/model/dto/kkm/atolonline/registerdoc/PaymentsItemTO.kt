/*
 * One payment entry pairing a BigDecimal sum with an integer type code, both optional.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import java.math.BigDecimal

data class PaymentsItemTO(
        val sum: BigDecimal? = null,
        val type: Int? = null
)
