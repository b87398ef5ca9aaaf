package com.evdano.mobile.pos.view.payment.cash

import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Without change: in an open shift, the exact sum in cash goes through the newer processing screen
 * (ProcessingFragment) to the KKT and the server. That screen is Compose with an endless progress indicator,
 * so the test runs display frames in bounded steps rather than waiting for the looper to fall idle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CashWithoutChangeTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `cash without change prints the receipt, shows the sale done and the server holds it paid in cash`() {
        val main = program.login()
        program.connectKkt(main)
        program.drawer(main, R.id.nav_shift_3)
        program.switchShift(main)
        program.choosePayment(main, "Rye bread")
        program.press(main, R.id.payment_btn_cash_with_no_change)

        val root = main.window.decorView
        val done = main.getString(R.string.processing_successful_demand_title)
        program.waitFor { program.frames(root); program.composeTexts(root).takeIf { done in it } }
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        assertEquals(6000.0, sale.get("cashSum").asDouble, 0.0)
        assertEquals(6000.0, sale.get("sum").asDouble, 0.0)
    }
}
