package com.evdano.mobile.pos.model

import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.domain.UniversalOperationPosition
import java.math.BigDecimal

/**
 * Finds how much of a sale's position its earlier returns took back. Return positions are matched by
 * the product's index. Each call hands the position at most its own quantity and keeps the rest for
 * the next position of the same product, so a product sold in two positions is not counted twice.
 * A position without a product has nothing to match.
 */
class SalesReturnQuantityFinder(salesReturns: List<UniversalOperationDemandRefund>) {

    private val returned: MutableMap<String, BigDecimal> = salesReturns
        .flatMap { it.positions }
        .filter { it.productShort != null }
        .groupingBy { it.productShort!!.index }
        .fold(BigDecimal.ZERO) { sum, position -> sum.add(position.quantity) }
        .toMutableMap()

    /** What the last call found for its position. */
    var quantity: BigDecimal = BigDecimal.ZERO
        private set

    operator fun invoke(position: UniversalOperationPosition) {
        val index = position.productShort?.index ?: return run { quantity = BigDecimal.ZERO }
        quantity = (returned[index] ?: BigDecimal.ZERO).min(position.quantity)
        returned[index]?.let { returned[index] = it.subtract(quantity) }
    }
}
