/*
 * Exercises Operation.provideSum, which splits an operation's amount over cash, non-cash and QR
 * parts according to the chosen SumType. Each Advance or Demand is built with all constructor
 * arguments null and only its payment fields set.
 */
package com.evdano.mobile.poscore.model

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

// How the old payment screens split an operation's sum over the payment kinds
class OperationSumTest {

    /**
     * A given card part becomes MixedPaymentInfo with a zero second amount, and a null card leaves
     * mixedPaymentInfo null.
     */
    private fun advance(amount: String, card: String?) = Operation.Advance(null, null, null, null, null, null, null, null, null).apply {
        this.amount = BigDecimal(amount)
        mixedPaymentInfo = card?.let { MixedPaymentInfo(BigDecimal(it), BigDecimal.ZERO) }
    }

    @Test
    fun mixedPaymentPutsTheCardPartInNonCashAndTheRestInCash() {
        // A total of 1000 with 300 on card gives non-cash 300, cash 1000 - 300 = 700, and total()
        // adds back to 1000.
        val sum = advance("1000", "300").provideSum(SumType.MIXED)

        assertEquals(BigDecimal("700"), sum.cash.value)
        assertEquals(BigDecimal("300"), sum.nonCash.value)
        assertEquals(BigDecimal("1000"), sum.total())
    }

    @Test
    fun cashPaymentTakesTheWholeSumAndTheSumTypeFollowsIt() {
        val advance = advance("250", null)
        // sumType is read after totalSum is assigned, and must then report CASH.
        advance.totalSum = advance.provideSum(SumType.CASH)

        assertEquals(BigDecimal("250"), advance.totalSum!!.cash.value)
        assertEquals(SumType.CASH, advance.sumType)
    }

    /**
     * With BY_ADVANCE on an Advance, provideSum must throw a RuntimeException or a subclass of it.
     */
    @Test(expected = RuntimeException::class)
    fun anAdvanceCannotBePaidByAnotherAdvance() {
        advance("100", null).provideSum(SumType.BY_ADVANCE)
    }

    @Test
    fun qrPaymentOfAnOrderPrepaidInCashKeepsThePrepaymentInCash() {
        val demand = Operation.Demand(null, null, null, null, null, null, null, null, null, emptyList()).apply {
            amount = BigDecimal("1000")
            prepaymentCash = BigDecimal("200")
        }

        // With prepaymentCash 200 on 1000, QR gets 1000 - 200 = 800 and cash keeps the 200.
        val sum = demand.provideSum(SumType.QR)

        assertEquals(BigDecimal("200"), sum.cash.value)
        assertEquals(BigDecimal("800"), sum.qr.value)
        assertEquals(BigDecimal("1000"), sum.total())
    }
}
