/*
 * Declares a single operation that turns a product and its sale parameters into a Position.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Position

import java.math.BigDecimal

interface ICreatePositionUC {
    /**
     * Of the parameters, only manualPrice may be null.
     */
    fun execute(
        count: BigDecimal,
        manualPrice: BigDecimal?,
        discount: BigDecimal,
        product: Assortment,
        priceType: String
    ): Position
}
