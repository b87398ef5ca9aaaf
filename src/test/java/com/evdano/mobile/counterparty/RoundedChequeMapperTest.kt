/*
 * Maps a rounding reply with RoundedChequeMapper and checks the units: money fields are turned
 * from roubles into kopecks, while count and ratio keep their values.
 */
package com.evdano.mobile.counterparty

import com.evdano.mobile.counterparty.common.mappers.rounding.RoundedChequeMapper
import com.evdano.mobile.counterparty.dto.rounding.RoundedChequeTO
import com.evdano.mobile.counterparty.dto.rounding.RoundedPositionTO
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

// The rounding server's reply, in roubles, becomes the cheque the payment screen shows, in kopecks
class RoundedChequeMapperTest {

    @Test
    fun `sums and prices come back in kopecks while counts and ratios pass unchanged`() {
        val reply = RoundedChequeTO(
            positions = listOf(RoundedPositionTO("p1", BigDecimal("99.50"), BigDecimal("3"), BigDecimal("298.50"), BigDecimal("0.9"), false)),
            sum = BigDecimal("298.50"), sumWithoutDiscount = BigDecimal("300.00"), ratio = BigDecimal("0.995")
        )

        val cheque = RoundedChequeMapper().apply(reply)

        // 298.50 becomes 29850. compareTo ignores scale, so the check holds whatever scale the
        // converted value keeps.
        assertEquals(0, BigDecimal("29850").compareTo(cheque.sum))
        assertEquals(0, BigDecimal("30000").compareTo(cheque.sumWithoutDiscount))
        assertEquals(BigDecimal("0.995"), cheque.ratio)
        val position = cheque.positions.single()
        assertEquals("p1", position.id)
        assertEquals(0, BigDecimal("9950").compareTo(position.price))
        assertEquals(0, BigDecimal("29850").compareTo(position.sum))
        // Count and ratio are compared with equals, so they must keep their scale as well as their
        // value.
        assertEquals(BigDecimal("3"), position.count)
    }
}
