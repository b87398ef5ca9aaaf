package com.evdano.mobile.pos.view.history

import android.view.View
import android.widget.EditText
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 26: a cash sale is listed in the history from the drawer and opens in the document viewer with its position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class HistoryTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a cash sale is listed in the history and opens with its position and cashier`() {
        val main = program.login()
        program.connectKkt(main)
        program.choosePayment(main, "Rye bread")
        program.press(main, R.id.payment_btn_cash_another_sum)
        val cash = program.next(main)
        program.views(cash.findViewById(R.id.cash_payment_sum)).filterIsInstance<EditText>().first().setText("100")
        program.settle()
        cash.findViewById<View>(R.id.action_save).performClick()
        program.settle()
        program.returnResult(cash, main)
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }

        program.drawer(main, R.id.nav_history)
        program.tap(program.list(main.window.decorView), main.getString(R.string.history_item_demand_prefix) + "00001")
        val shown = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is MsDemandViewerFragment)
        val texts = program.waitFor { program.texts(main.window.decorView).takeIf { "Ivanova Anna" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.history_item_demand_prefix) + "00001", "60,00")))
        assertTrue(program.texts(program.list(main.window.decorView)).containsAll(listOf("Rye bread", "1 × 60,00")))
    }
}
