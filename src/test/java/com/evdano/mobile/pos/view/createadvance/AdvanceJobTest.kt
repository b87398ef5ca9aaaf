/*
 * Drives the app end to end. With advances enabled on the store, it takes an advance of 100 in
 * cash for a seeded customer through the KKT and checks the advance the server stored. It then
 * refunds that advance from history and checks that the refund links back to it. Activities are
 * walked one by one with next, and each screen's result is handed back with returnResult.
 */
package com.evdano.mobile.pos.view.createadvance

import android.view.View
import android.widget.EditText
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

/** A customer's advance taken in cash from the sale screen's menu, printed on the KKT and kept by the server, then refunded from history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class AdvanceJobTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a customer's advance paid in cash is kept by the server and refunded from history`() {
        // The back office allows advances in the store.
        program.server.rows("retailstore").first().addProperty("advancePaymentEnabled", true)
        val main = program.login()
        // A KKT is connected before the sale screen is opened, since the advance is printed on it.
        program.connectKkt(main)
        program.drawer(main, R.id.nav_sale)
        program.action(main, 1) // the sale menu's "Advance"
        program.waitFor { main.findViewById<PosInputFieldWidget>(R.id.advance_input)?.takeIf { it.isShown } }.text = "100"
        program.settle()
        program.action(main, R.id.action_save)
        program.press(main, R.id.cheque_customer_btn)
        program.tap(program.list(main.window.decorView), "Olga Smirnova")
        program.press(main, R.id.payment_btn_cash_another_sum)
        val cash = program.next(main)
        // The sum is typed into the first EditText inside the cash sum view.
        program.views(cash.findViewById<View>(R.id.cash_payment_sum)!!).filterIsInstance<EditText>().first().setText("100")
        program.settle()
        cash.findViewById<View>(R.id.action_save)!!.performClick()
        program.settle()
        program.returnResult(cash, main)
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        val advance = program.waitFor { program.server.rows("entity/advancepayment").firstOrNull() }
        // The 100 typed arrives as 10000, a hundred times the amount.
        assertEquals(10000.0, advance.get("cashSum").asDouble, 0.0)
        // The customer picked from the list is the seeded counterparty cp-1.
        assertEquals("cp-1", advance.getAsJsonObject("agent").getAsJsonObject("meta").get("id").asString)

        program.drawer(main, R.id.nav_history)
        // The first advance taken shows in history as Аванс00001.
        program.tap(program.list(main.window.decorView), "Аванс00001")
        program.press(main, R.id.refundButton)
        program.tap(main.window.decorView, "AdvanceRefundButton")
        val refund = program.waitFor { program.server.rows("entity/advancepaymentreturn").firstOrNull() }
        assertEquals(10000.0, refund.get("cashSum").asDouble, 0.0)
        // The refund points at the advance through an href ending in its id.
        assertTrue(refund.getAsJsonObject("advancePayment").getAsJsonObject("meta").get("href").asString.endsWith(advance.get("id").asString))
    }
}
