/*
 * Applies a BonusRepresentation, the bonus server's recalculation, to a sale with two positions
 * and a manual discount. It checks that the result takes its positions, sums and bonus fields from
 * the recalculation instead of the sale.
 */
package com.evdano.mobile.pos.interactor.mappers.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusProgram
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.counterparty.domain.bonus.PositionRecalcResult
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

// Bonuses spent on a sale: the bonus server's recalculation replaces the cheque's prices, amount and bonus fields
class BonusRepresentationApplierTest {

    /**
     * Every position starts with a discount of 10, so the test can show that the recalculation
     * resets it.
     */
    private fun position(id: String, price: Int, quantity: Int) = Position(
        productShort = AssortmentShort("::$id", BaseId("", id, "product"), id, null, null, "pc", null, null, false, false,
            "GOOD", null, false, emptyList(), BigDecimal.TEN, BigDecimal.ZERO, emptyList()),
        _quantity = BigDecimal(quantity), price = BigDecimal(price), discount = BigDecimal(10)
    )

    @Test
    fun `recalculated positions replace the sale's, a position the server left out is dropped, the manual discount is gone`() {
        // Tea is 2 × 100 and cake is 1 × 50, with a manual discount of 5 set on the whole sale.
        val sale = Operation.Demand(null, null, null, null, null, null, null, null, null,
            listOf(position("tea", 100, 2), position("cake", 50, 1)), isPayerVat = true).apply { userDiscount = BigDecimal(5) }
        // The recalculation lists only tea, 2 units with 100 and 80 as its prices, so cake must be
        // dropped from the result.
        val recalc = BonusRepresentation(BigDecimal(500), "Bonuses: 40", BigDecimal(16), BigDecimal(40),
            listOf(PositionRecalcResult(BaseId("", "tea", "product"), BigDecimal(2), BigDecimal(100), BigDecimal(80))),
            BonusProgram(BaseId("", "bonus-1", "bonusprogram")), BigDecimal(200), BigDecimal(200), BigDecimal(40), BigDecimal(160), false)

        val applied = BonusRepresentationApplier().apply(recalc, sale)

        val tea = applied.positions.single()
        // 2 units at the recalculated 80 give the tea amount of 160, which is also the sale's new
        // amount.
        assertEquals(0, BigDecimal(160).compareTo(tea.amount()))
        assertEquals(BigDecimal.ZERO, tea.discount)
        assertEquals(BigDecimal(160), applied.amount)
        assertEquals(BigDecimal(40), applied.bonusValueToSpend)
        assertEquals(BigDecimal(16), applied.bonusValueToEarn)
        assertEquals("bonus-1", applied.bonusProgram!!.syncId)
        assertEquals("Bonuses: 40", applied.bonusInfoToPrint)
        assertEquals(BigDecimal.ZERO, applied.userDiscount)
    }
}
