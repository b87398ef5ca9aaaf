/*
 * Contract for GetMinPriceForMarkingUC; every numeric input may be null, and so may the result.
 */
package com.evdano.mobile.pos.usecase

import java.math.BigDecimal

interface IGetMinPriceForMarkingUC {
    fun execute(
        minPriceFromMarkingCents: BigDecimal?,
        quantityInPackFromMarking: BigDecimal?,
        quantityInPackFromProduct: BigDecimal?,
        isPartialDisposable: Boolean
    ): BigDecimal?
}
