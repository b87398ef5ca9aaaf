package com.evdano.mobile.debt

import com.evdano.mobile.debt.debtrepayment.InputError
import com.evdano.mobile.debt.debtrepayment.mvi.DebtRepaymentReducer
import com.evdano.mobile.debt.debtrepayment.mvi.Effect
import com.evdano.mobile.debt.debtrepayment.mvi.State
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

// Repaying a customer's debt: the screen keeps the sum to repay and its error
class DebtRepaymentReducerTest {

    @Test
    fun `the debt loads with nothing to repay, then each typed sum replaces the last and its error`() {
        val ready = DebtRepaymentReducer.reduce(
            State.Init("idx", "sync"), Effect.GotInitData("Ivanov", BigDecimal("1000"))
        ) as State.Ready
        assertEquals(BigDecimal("1000"), ready.overallDebtValue)
        assertEquals(BigDecimal.ZERO, ready.refundDebtValue)

        val tooMuch = DebtRepaymentReducer.reduce(
            ready, Effect.RefundDebtUpdated("1500", BigDecimal("1500"), BigDecimal.ZERO, InputError.RefundDebtBiggerThanOverallDebt)
        ) as State.Ready
        assertEquals(InputError.RefundDebtBiggerThanOverallDebt, tooMuch.inputError)
        assertEquals(BigDecimal.ZERO, tooMuch.refundDebtValue)

        val fine = DebtRepaymentReducer.reduce(
            tooMuch, Effect.RefundDebtUpdated("400", BigDecimal("400"), BigDecimal("400"))
        ) as State.Ready
        assertEquals(BigDecimal("400"), fine.refundDebtValue)
        assertEquals("400", fine.refundDebtInputRaw)
        assertEquals(null, fine.inputError)
        assertEquals("Ivanov", fine.counterpartyName)
    }
}
