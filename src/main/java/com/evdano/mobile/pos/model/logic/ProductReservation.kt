/*
 * Holds a stock amount and a reserved amount together as one immutable value.
 */
package com.evdano.mobile.pos.model.logic

import java.math.BigDecimal

data class ProductReservation(val stock: BigDecimal, val reserve: BigDecimal) {
    object Helper {
        @JvmStatic
        fun zero(): ProductReservation {
            return ProductReservation(BigDecimal.ZERO, BigDecimal.ZERO)
        }
    }
}
