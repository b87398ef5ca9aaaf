/*
 * Checks rules run on a sale before its cheque is printed: the ten-marked-unit cap on an
 * autonomous KKT and the refusal of alcohol on an online one. It also checks how a ReturnPosition
 * is split by its scanned codes. The goods and sale helpers build a minimal Operation.Demand whose
 * positions differ only by tracking type and an optional alcohol record, so each case changes one
 * input. A check that passes hands back the same operation and one that refuses throws, and the
 * tests tell these apart with assertSame and assertThrows.
 */
package com.evdano.mobile.pos.common.marking

import com.evdano.mobile.domain.Alcohol
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.kkm.checkIsDemandOperationAvailableToPrint
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCodeParser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// The marking and KKT rules a sale is checked against before it is printed, and how a return
// position with scanned codes is split for the fiscal cheque.
class MarkingAndKkmRulesTest {

    /**
     * A non-null trackingType marks the goods, and alcoholic attaches an Alcohol record; only
     * these two vary between cases.
     */
    private fun goods(trackingType: String? = "SHOES", alcoholic: Boolean = false) = AssortmentShort(
        Assortment(index = "i", id = BaseId("m", "s", "product"), name = "Item", trackingType = trackingType,
            alcohol = if (alcoholic) Alcohol(false, null, BigDecimal("0.5"), BigDecimal("40")) else null)
    )

    /**
     * The nine leading nulls fill the Demand's other constructor parameters; each pair becomes a
     * Position with its quantity parsed from the string.
     */
    private fun sale(vararg positions: Pair<AssortmentShort, String>) = Operation.Demand(
        null, null, null, null, null, null, null, null, null,
        positions = positions.map { (item, quantity) -> Position(productShort = item, _quantity = BigDecimal(quantity)) },
        isPayerVat = false
    )

    @Test
    fun `an autonomous KKT prints at most ten marked units and counts only marked goods`() {
        // The marked units 4 + 6 make exactly ten, and the 5 units without a tracking type are not
        // counted, so the check passes.
        val ten = sale(goods() to "4", goods() to "6", goods(trackingType = null) to "5")
        assertSame(ten, ten.checkForAutonomousLimit(isAutonomous = true))
        // At exactly ten the limit already counts as reached, while checkForAutonomousLimit throws
        // only above ten.
        assertTrue(ten.isAutonomousModeLimitReached(isAutonomous = true))

        val eleven = sale(goods() to "11")
        // Eleven marked units throw when autonomous; with isAutonomous false the same sale passes
        // and reports no limit.
        assertThrows(MarkingPositionsAutonomousLimitReached::class.java) { eleven.checkForAutonomousLimit(isAutonomous = true) }
        assertSame(eleven, eleven.checkForAutonomousLimit(isAutonomous = false))
        assertFalse(eleven.isAutonomousModeLimitReached(isAutonomous = false))
    }

    @Test
    fun `an online KKT refuses a cheque with alcohol and an offline one prints it`() {
        // The goods are alcoholic but carry no tracking type, so the marking cap plays no part
        // here.
        val vodka = sale(goods(trackingType = null, alcoholic = true) to "1")
        assertThrows(NotSupportedPositionAddingException::class.java) {
            vodka.checkIsDemandOperationAvailableToPrint(isAutonomous = false, isKktOnlineConnection = true)
        }
        // With no online connection the same cheque passes and is returned unchanged.
        assertSame(vodka, vodka.checkIsDemandOperationAvailableToPrint(isAutonomous = false, isKktOnlineConnection = false))
    }

    @Test
    fun `a return position splits into one unit per scanned code and the rest`() {
        val parser = TrackingCodeParser()
        // The cast expects the parser to return a full tracking code for each fixed string.
        val first = parser.fromDataMatrixString("0463132592504200000HdAB0oOnE1") as FullTrackingCode
        val second = parser.fromDataMatrixString("0463132592504200000HeAB0oOnE2") as FullTrackingCode
        val returned = ReturnPosition(quantity = BigDecimal("5"), maxQuantity = BigDecimal("5"), price = BigDecimal("100"),
            scannedTrackingCodes = mutableListOf(first, second))

        // A quantity of 5 with two codes gives a part of 1 for each code and a last part with the
        // remaining 3; each part has maxQuantity equal to its quantity and holds only its own
        // code.
        val parts = returned.separateForMarkingPositions()
        assertEquals(listOf(BigDecimal.ONE, BigDecimal.ONE, BigDecimal("3")), parts.map { it.quantity })
        assertEquals(parts.map { it.quantity }, parts.map { it.maxQuantity })
        assertEquals(listOf(listOf(first), listOf(second), emptyList()), parts.map { it.scannedTrackingCodes })
        // Without the remainder only the two coded parts are left.
        assertEquals(2, returned.separateForMarkingPositions(doAddRemainingQuantity = false).size)
    }
}
