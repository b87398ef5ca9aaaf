/*
 * Holds the base values of a position: quantity at scale 3 and price at scale 2. getAmount returns
 * zero here and subclasses supply the real amount.
 */
package com.evdano.mobile.poscore.model.logic

import java.math.BigDecimal

open class PositionAmountCalc {
    open var quantity: BigDecimal = BigDecimal(0).setScale(3, BigDecimal.ROUND_HALF_UP)

    open var price: BigDecimal = BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)

    /**
     * Evaluated once at construction from the zero defaults. It is not recomputed when quantity or
     * price change later.
     */
    open var subAmount: BigDecimal = (quantity * price).setScale(2, BigDecimal.ROUND_HALF_UP)

    open fun getAmount(): BigDecimal = BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)
}
