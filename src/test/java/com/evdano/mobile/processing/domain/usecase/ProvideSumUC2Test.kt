/*
 * Checks ProvideSumUC2.execute, which combines the entered ProcessingData with the operation into
 * a ComplexSum of cash, non-cash and by-advance parts.
 */
package com.evdano.mobile.processing.domain.usecase

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.CardPayment
import com.evdano.mobile.domain.processing.CashPayment
import com.evdano.mobile.domain.processing.ProcessingData
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

// The sums a fiscal receipt is processed with: a mixed payment as entered, plus a sale's earlier prepayments by kind
class ProvideSumUC2Test {
    /**
     * Cash 300, card 700, and 100 as the last argument, which comes back as byAdvance. The second
     * CashPayment value appears in no expected sum.
     */
    private val mixed = ProcessingData(
        CashPayment(BigDecimal(300), BigDecimal(50)), CardPayment(BigDecimal(700)), null, null, BigDecimal(100)
    )

    @Test
    fun `a sale adds its prepayments to each kind, other operations keep the entered split`() {
        val sale = Operation.Demand(null, null, null, null, null, null, null, null, null, emptyList(), isPayerVat = true).apply {
            prepaymentCash = BigDecimal(20)
            prepaymentNoCash = BigDecimal(30)
        }
        // For the Demand, prepayments are added per kind: cash 300 + 20 = 320 and non-cash 700 +
        // 30 = 730, while byAdvance stays 100.
        assertEquals(
            ComplexSum(cash = BigDecimal(320), nonCash = BigDecimal(730), byAdvance = BigDecimal(100)),
            ProvideSumUC2().execute(mixed, sale)
        )

        // An Advance with no prepayments set gets the entered 300/700/100 split back unchanged.
        val advance = Operation.Advance(null, null, null, null, null, null, null, null, null, vat = null, taxSystem = null)
        assertEquals(
            ComplexSum(cash = BigDecimal(300), nonCash = BigDecimal(700), byAdvance = BigDecimal(100)),
            ProvideSumUC2().execute(mixed, advance)
        )
    }
}
