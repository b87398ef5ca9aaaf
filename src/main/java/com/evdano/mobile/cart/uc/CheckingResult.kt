/*
 * Outcomes of checking whether a position can be added. Stock or reserve shortfalls carry the
 * available amount, and the rest carry no data.
 */
package com.evdano.mobile.cart.uc

import java.math.BigDecimal

sealed class CheckingResult {
    class OutOfStock(val availableStock: BigDecimal) : CheckingResult()
    class OutOfReserve(val availableStock: BigDecimal) : CheckingResult()
    object Ok : CheckingResult()
		object PositionQuantityIsTooBig : CheckingResult()
		object PositionQuantityIsZeroOrNegative : CheckingResult()
}
