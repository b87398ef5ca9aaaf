/*
 * Checks that cash put into and taken from the drawer in an open shift reaches the backend with
 * the entered sums. The test logs in, connects the fiscal printer and opens a shift from the shift
 * screen before pressing either button. Each operation's screen is checked, filled and finished
 * inside program.covering, then the test waits for one cash-in and one cash-out row on the fake
 * server.
 */
package com.evdano.mobile.pos.view.msOperations.editor.cashOp

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cash put in and taken out from the shift screen goes through the fiscal printer to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CashboxOperationTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `cash in and cash out from the shift screen are kept on the backend with their sums`() {
        val main = program.login()
        program.connectKkt(main)
        program.drawer(main, R.id.nav_shift_3)
        program.switchShift(main)

        // Cash in first, then cash out, each paired with the sum typed on its screen.
        for ((button, sum) in listOf(R.id.shift_btn_cash_in to "500", R.id.shift_btn_cash_out to "200")) {
            program.covering(main) {
                main.findViewById<View>(button).performClick()
                val screen = program.next(main)
                // The screen must show the sum and comment labels before its fields are filled.
                assertTrue(program.texts(screen.window.decorView).containsAll(listOf("Сумма", "Комментарий")))
                screen.findViewById<PosInputFieldWidget>(R.id.shift_field_summ).text = sum
                screen.findViewById<PosInputFieldWidget>(R.id.shift_field_comment).text = "Change fund"
                program.settle()
                program.doneAndProcess(screen)
                program.finished(screen)
            }
        }

        val cashIn = program.waitFor { program.server.rows("entity/retaildrawercashin").firstOrNull() }
        val cashOut = program.waitFor { program.server.rows("entity/retaildrawercashout").firstOrNull() }
        // The backend keeps sums in hundredths: 500 entered arrives as 50000, and integer division
        // by 100 gives back 500.
        assertEquals(500, cashIn.get("sum").asBigDecimal.toInt() / 100)
        assertEquals(200, cashOut.get("sum").asBigDecimal.toInt() / 100)
    }
}
