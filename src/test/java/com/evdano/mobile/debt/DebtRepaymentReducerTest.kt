/*
 * Feeds effects into DebtRepaymentReducer by hand and reads back each Ready state. It then drives
 * DebtProcessingActor with a Retry wish and folds every effect it emits through
 * DebtProcessingReducer. The screen state keeps the typed text, the sum to repay and its error
 * apart. The processing state ends on Success, carrying the cash sum of the repayment the use case
 * returns.
 */
package com.evdano.mobile.debt

import com.evdano.mobile.debt.debtrepayment.InputError
import com.evdano.mobile.debt.debtrepayment.mvi.DebtRepaymentReducer
import com.evdano.mobile.debt.debtrepayment.mvi.Effect
import com.evdano.mobile.debt.debtrepayment.mvi.State
import com.evdano.mobile.debt.processing.mvi.DebtProcessingActor
import com.evdano.mobile.debt.processing.mvi.DebtProcessingReducer
import com.evdano.mobile.debt.processing.mvi.State as ProcessingState
import com.evdano.mobile.debt.processing.mvi.Wish
import com.evdano.mobile.debt.usecases.IDebtRepaymentProcessingUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.util.Date

// Repaying a customer's debt: the screen keeps the sum to repay and its error, and a retried repayment shows its result
class DebtRepaymentReducerTest {

    @Test
    fun `the debt loads with nothing to repay, then each typed sum replaces the last and its error`() {
        // Init becomes Ready with the counterparty name and the overall debt, and the sum to repay
        // starts at zero.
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

    @Test
    fun `a repayment retried from the error screen shows its success`() {
        val id = BaseId("", "repay-1", "debtrepayment")
        val repaid = DebtRepayment(id = id, moment = Date(), name = "1", cashierId = id, shiftId = id,
            counterpartyId = id, counterpartyName = "Ivanov", sum = ComplexSum(cash = BigDecimal("400")),
            environment = Environment(null, null, null, null, null))
        val actor = DebtProcessingActor(object : IDebtRepaymentProcessingUC {
            override suspend fun execute() = repaid
        })
        var state: ProcessingState = ProcessingState.Error("no connection")

        // collect applies each emitted effect to the state in turn, so after the retry the state
        // holds whatever the last effect produced.
        runBlocking { actor.act(state, Wish.Retry).collect { state = DebtProcessingReducer.reduce(state, it) } }

        // Success carries 400, the cash part of the repayment's ComplexSum.
        assertEquals(ProcessingState.Success(BigDecimal("400")), state)
    }
}
