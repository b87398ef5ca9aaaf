/*
 * One Robolectric end-to-end test of the screen shown after a cash sale printed on a connected
 * KKT. The activities are driven by hand through the harness: each result is passed back down the
 * stack with `returnResult`, and `next` gives the activity an activity started. The test checks
 * the shown sums, the sale stored by the backend, and that New sale unwinds to the sale
 * destination.
 */
package com.evdano.mobile.pos.view.finishoperation

import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After a cash sale printed on the KKT, the finish screen shows the sums and "New sale" brings back the sale screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class FinishOperationTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `the finish screen shows what was paid and the change, and New sale goes back to an empty sale`() {
        val main = program.login()
        program.connectKkt(main)
        program.choosePayment(main, "Rye bread")
        // Pays 100 for a cheque of 60,00, which leaves 40,00 of change.
        val cash = program.payCash(main, "100")
        // The cash screen runs the fiscal receipt and, on its result, opens the finish screen.
        val processing = program.next(cash)
        // Marks the processing screen as done, then hands its result back to the cash screen.
        program.finished(processing)
        program.returnResult(processing, cash)
        // The cast throws if anything other than the finish screen was started.
        val finish = program.next(cash) as FinishOperationActivity

        val shown = program.texts(finish.window.decorView)
        assertTrue(shown.toString(), finish.getString(R.string.finish_operation_title) in shown)
        assertTrue(shown.toString(), finish.getString(R.string.finish_operation_demand_cheque_sum, "60,00") in shown)
        // The change is 100 − 60,00 = 40,00.
        assertTrue(shown.toString(), finish.getString(R.string.change_template, "40,00") in shown)
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        // The backend stores the sum in hundredths: 60,00 becomes 6000.
        assertEquals(6000.0, sale.get("sum").asDouble, 0.0)

        program.tap(finish.window.decorView, finish.getString(R.string.finish_operation_new_sale))
        // Tapping New sale finishes the screen. Its result then goes to the cash screen and the
        // cash screen's result to main, after which main must be at the sale destination.
        assertTrue(finish.isFinishing)
        program.returnResult(finish, cash)
        program.returnResult(cash, main)
        assertEquals(R.id.nav_sale, main.navController.currentDestination?.id)
    }
}
