/*
 * Exercises CommonRetailReducer as a pure state machine. The run helper starts from
 * PreparePrintState and folds each action through reduce, returning the last state. Tests also
 * reduce single actions on such a result to check one transition. The reducer's sideEffect hook
 * sees each transition with its action and its old and new state.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer

import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The print flow's transition table that every fiscal processing screen (sale, shift, cash in/out) runs on. */
class CommonRetailReducerTest {

    private val reducer = CommonRetailReducer()

    private fun run(vararg actions: PrintAction): PrintState =
        actions.fold(PrintState.PreparePrintState as PrintState) { state, action -> reducer.reduce(action, state) }

    @Test
    fun `a cash in prints from start to success, and a late error after success is dropped`() {
        val started = mutableListOf<PrintState>()
        // Records only the state that Start produced, to check it is a ProcessingState.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                if (action is PrintAction.Start) started += newState
            }
        }
        val done = run(PrintAction.Start("printing"), PrintAction.Success(SuccessData.CashIn))
        assertTrue(started.single() is PrintState.ProcessingState)
        assertSame(SuccessData.CashIn, (done as PrintState.SuccessState).result)
        // An Error on a SuccessState returns that very instance, so a success is never turned back
        // into a failure.
        assertSame(done, reducer.reduce(PrintAction.Error(RuntimeException("late")), done))
    }

    @Test
    fun `after a printing error retry prints again, cancel leaves, and a missing kkt sends to settings`() {
        val failed = run(PrintAction.Start("printing"), PrintAction.Error(RuntimeException("paper")))
        // Retry leaves the error for a ProcessingState carrying the retry's description; Cancel
        // keeps the original exception.
        assertEquals("again", (reducer.reduce(PrintAction.Retry("again"), failed) as PrintState.ProcessingState).description)
        assertEquals("paper", (reducer.reduce(PrintAction.Cancel, failed) as PrintState.CancelState).originalException.message)

        val noKkt = run(PrintAction.Start("printing"), PrintAction.Error(KktRequiredButNotSetup()))
        // With KktRequiredButNotSetup as the cause, the same Retry turns into the command to open
        // settings.
        assertSame(PrintState.OpenSettingsCommand, reducer.reduce(PrintAction.Retry("again"), noKkt))
    }

    @Test
    fun `a ping resumed after a timeout keeps the timeout message and offers to proceed`() {
        // The timeout's message stays through the resumed ping, and the proceed button stays
        // offered.
        val resumed = run(
            PrintAction.Start("printing"),
            PrintAction.PingTimeout("no answer yet", "proceed"),
            PrintAction.PingProcessing("checking")
        ) as PrintState.PingProcessingState
        assertEquals("no answer yet", resumed.message)
        assertTrue(resumed.showProceedButton)
    }
}
