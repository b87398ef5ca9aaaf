/*
 * Picks a position's discount: a nonzero stored discount, else a percent derived from the discount
 * sum, else zero.
 */
package com.evdano.mobile.counterparty.domain.utils

import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.utils.AcountantHelper
import java.math.BigDecimal

/**
 * compareTo ignores scale, so a value such as 0.00 counts as zero.
 */
internal fun Position.discount(): BigDecimal = if (discount.compareTo(BigDecimal.ZERO) != 0) discount
else if (discountSum.compareTo(BigDecimal.ZERO) != 0) AcountantHelper.getDiscountPercent(precisionSubAmount(), discountSum())
else BigDecimal.ZERO
