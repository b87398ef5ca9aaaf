/*
 * Checks that CreationHelper.SalesReturn.create builds a return from a three-position sale and a
 * map of changes keyed by position index as text. The asserts read each change list as discount
 * first, then quantity. Everything else given to create is passed through to the return, from the
 * sale's ids to the comment and prepayments. The second test shows that a cloned
 * UniversalOperationPosition gets its own tracking-code list.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.util.Date

// A sale return as the return job builds it from the sale: only the positions named in the changes, with the
// returned quantity and discount, linked to the sale and carrying its prepayments
class SalesReturnCreationTest {

    @Test
    fun onlyChangedPositionsAreReturnedWithTheirQuantityAndDiscount() {
        val saleId = BaseId("ms-1", "sync-1", "demand")
        // Three alike positions, each 5 at 100.
        val positions = List(3) { UniversalOperationPosition(null, BigDecimal(5), price = BigDecimal(100)) }
        val sale = Demand(id = saleId, counterpartyId = BaseId("cp", "cp-sync", "counterparty"), positions = positions)
        val cashier = Cashier(BaseId("c", "c-sync", "employee"), "uuid", "Last", "First", null, null, null, null, null)
        val shift = Shift(BaseId("s", "s-sync", "retailshift"), "1", Date(0), null, null, null)

        // Only key "1" is given, holding a discount of 10 and a quantity of 2, so one position
        // should be returned.
        val refund = CreationHelper.SalesReturn.create(
            id = BaseId("", "ret-sync", "salesreturn"), moment = Date(0), demand = sale, name = "00002",
            changes = mapOf("1" to listOf(BigDecimal(10), BigDecimal(2))), returnTrackingCodes = emptyMap(),
            comment = "damaged", cardPaymentInfo = null, cashier = cashier, shift = shift,
            environment = Environment(null, null, null, null, null),
            totalSum = ComplexSum(cash = BigDecimal(180), nonCash = BigDecimal.ZERO, qr = BigDecimal.ZERO),
            demandPrepaymentCash = BigDecimal(50), demandPrepaymentNoCash = BigDecimal.ZERO, demandPrepaymentQr = BigDecimal.ZERO,
            demandLocalIndex = "local-7")

        // The returned list holds only the one changed position.
        assertEquals(listOf(positions[1]), refund.positions)
        assertEquals(BigDecimal(2), refund.positions[0].quantity)
        assertEquals(BigDecimal(10), refund.positions[0].discount)
        // The return keeps the sale's id, its counterparty and the local index it was given.
        assertEquals(saleId, refund.demandId)
        assertEquals(sale.counterpartyId, refund.counterpartyId)
        assertEquals("local-7", refund.demandLocalIndex)
        // The sale's cash prepayment of 50 carries over to the return unchanged.
        assertEquals(BigDecimal(50), refund.demandPrepaymentCash)
        assertEquals("damaged", refund.desctiption)
        assertEquals("ret-sync", refund.id?.syncId)
    }

    @Test
    fun aCodeAddedToAClonedPositionStaysOffTheOriginal() {
        // The sold position holds one code, serial a.
        val sold = UniversalOperationPosition(null, BigDecimal.ONE).apply {
            addTrackingCode(FullTrackingCode("04600000000001", "a", emptySet()))
        }
        // The clone is changed after it is made; if it shared the code list with the original,
        // adding b would show up on the sold position too.
        val copy = sold.clone()
        copy.addTrackingCode(FullTrackingCode("04600000000001", "b", emptySet()))
        assertEquals(listOf("a"), sold.fullTrackingCodes?.map { it.serial })
        assertEquals(listOf("a", "b"), copy.fullTrackingCodes?.map { it.serial })
    }
}
