/*
 * One rounded cheque line: identifier, price, count, sum and ratio.
 */
package com.evdano.mobile.counterparty.domain.rounding

import java.math.BigDecimal

/**
 * isDiscountProhibited defaults to false when it is omitted.
 */
data class RoundedPosition(val id: String, val price: BigDecimal, val count: BigDecimal, val sum: BigDecimal,
                           val ratio: BigDecimal, val isDiscountProhibited: Boolean = false)
