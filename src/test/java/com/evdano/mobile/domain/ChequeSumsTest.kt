/*
 * Plain JUnit checks of Position and Operation.Demand arithmetic. cheque builds a demand with a
 * discountable 2 × 100 position and a discount-prohibited 1 × 300 one, 500 in all. Each test sets
 * one discount or prepayment on that demand.
 */
package com.evdano.mobile.domain

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

// What the sale's cheque shows and charges: position amounts, the cheque discount and its limit
class ChequeSumsTest {

    private fun goods(discountProhibited: Boolean) = AssortmentShort(Assortment(index = "i", id = BaseId("m", "s", "product"),
        name = "Item", isDiscountProhibited = discountProhibited))

    private fun cheque() = Operation.Demand(null, null, null, null, null, null, null, null, null,
        positions = listOf(
            Position(productShort = goods(false), _quantity = BigDecimal("2"), price = BigDecimal("100")),
            Position(productShort = goods(true), _quantity = BigDecimal.ONE, price = BigDecimal("300"))
        ), isPayerVat = false)

    /**
     * compareTo ignores scale, so 89 matches 89.00 here where BigDecimal.equals would not.
     */
    private fun assertSame(expected: String, actual: BigDecimal) = assertEquals(0, BigDecimal(expected).compareTo(actual))

    @Test
    fun `a position's discounted price is rounded to whole units before it is multiplied`() {
        // 99 less 10% is 89.1, rounded to 89, and 89 × 3 gives 267; subAmount stays at 3 × 99 =
        // 297.
        val position = Position(_quantity = BigDecimal("3"), price = BigDecimal("99"), discount = BigDecimal("10"))
        assertSame("89", position.preCost())
        assertSame("267", position.amount())
        assertSame("297", position.subAmount())
    }

    @Test
    fun `a cheque percent discount lowers the total and is reported in money`() {
        // 10% of 500 is 50, leaving 450.
        val demand = cheque().apply { userDiscount = BigDecimal("10") }
        assertSame("500", demand.subAmount())
        assertSame("450", demand.total())
        assertSame("50", demand.absoluteChequeDiscount)
        assertSame("10", demand.percentDiscount)
    }

    @Test
    fun `a cheque sum discount is capped by the positions that allow a discount`() {
        // Only the 2 × 100 position allows a discount, so 300 off is capped at 200, which leaves
        // 300, and 200 is 40% of 500.
        val demand = cheque().apply { userDiscountSum = BigDecimal("300") }
        assertSame("300", demand.total())
        assertSame("200", demand.absoluteChequeDiscount)
        assertSame("40", demand.percentDiscount)
    }

    @Test
    fun `a demand prepaid in cash and paid by QR keeps the prepaid cash in its sums`() {
        // The 200 prepaid in cash stays as cash, and QR covers the remaining 300.
        val sum = cheque().apply { prepaymentCash = BigDecimal("200") }.provideSum(SumType.QR)
        assertSame("200", sum.cash)
        assertSame("300", sum.qr)
        assertSame("500", sum.total)
    }
}
