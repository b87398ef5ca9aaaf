/*
 * Feeds SaleReturnOperationMapper a Demand with two positions and one earlier return. It checks
 * that the return operation keeps the sale's index, position order and prices, and lowers each
 * quantity by what was already returned.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.mappers.MarkingCommodityCodeMapper
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.domain.UniversalOperationPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** A return is started from a sale: what earlier returns took back is no longer offered. */
class SaleReturnOperationMapperTest {

    /**
     * Only the index and name vary; the other arguments are fixed empty or zero values, so
     * positions differ by product alone.
     */
    private fun product(index: String) = AssortmentShort(index, null, "Product $index", null, null, "pcs", null, null,
        false, false, null, null, false, emptyList(), BigDecimal.ZERO, BigDecimal.ZERO, emptyList())

    @Test
    fun `a return offers what is left of each sold position after earlier returns`() {
        // The earlier return took back 2 of the milk and none of the bread.
        val earlierReturn = UniversalOperationDemandRefund().apply {
            positions = mutableListOf(UniversalOperationPosition(product("milk"), quantity = BigDecimal("2")))
        }
        val demand = Demand(
            index = "00007",
            positions = listOf(
                UniversalOperationPosition(product("milk"), quantity = BigDecimal("5"), price = BigDecimal("8000")),
                UniversalOperationPosition(product("bread"), quantity = BigDecimal("1"), price = BigDecimal("4500")),
            ),
            salesReturns = listOf(earlierReturn),
        )

        val operation = SaleReturnOperationMapper(MarkingCommodityCodeMapper()).apply(demand)

        assertEquals("00007", operation.demandIndex)
        assertEquals(listOf("milk", "bread"), operation.positions.map { it.assortmentIndex })
        // Milk: 5 sold minus 2 returned leaves 3; bread was never returned and keeps 1.
        // maxQuantity equals quantity, so the whole remainder is offered and no more than that can
        // be returned.
        assertEquals(listOf(BigDecimal("3"), BigDecimal("1")), operation.positions.map { it.quantity })
        assertEquals(listOf(BigDecimal("3"), BigDecimal("1")), operation.positions.map { it.maxQuantity })
        assertEquals(BigDecimal("8000"), operation.positions[0].price)
    }
}
