/*
 * Drives the whole app under Robolectric through a cash sale: it logs in, connects the KKT and
 * picks a product. Before paying it sets an e-mail for the electronic receipt, so that contact is
 * already chosen when the cash is taken. It then pays with a sum other than the total, waits for
 * the processing screen to finish and reads the sale back from the server that RunningProgram
 * holds. RunningProgram keeps the app and that server for the whole test and is closed after it.
 */
package com.evdano.mobile.pos.view.payment.cash

import android.app.Activity
import android.widget.EditText
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A product paid in cash with another sum, the fiscal receipt printed on the KKT and sent to an e-mail, and the sale on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CashPaymentTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `cash with another sum prints the receipt on the KKT, the e-mail typed takes it, and the server holds the sale paid in cash`() {
        val main = program.login()
        program.connectKkt(main)
        program.choosePayment(main, "Rye bread")
        program.action(main, R.id.action_digicheque)
        val digital = program.next(main)
        val address = digital.findViewById<EditText>(R.id.contact_input)
        // "Нет" chosen: no contact field; e-mail chosen: the field
        assertFalse(address.isShown)
        program.tap(digital.window.decorView, "Электронная почта")
        assertTrue(address.isShown)
        // An address without "@" is refused: saving keeps the screen open.
        address.setText("buyer.example.com")
        program.action(digital, R.id.action_save)
        assertFalse(digital.isFinishing)
        address.setText("buyer@example.com")
        program.action(digital, R.id.action_save)
        program.returnResult(digital, main)
        // The cash handed over is 100, yet the stored cashSum below is the sale's own total, not
        // the sum handed over.
        val cash = program.payCash(main, "100")
        program.returnResult(cash, main)
        val processing = program.next(main) as RetailProcessingActivity
        // takeIf turns false into null, so the wait goes on until the processing screen is
        // finishing.
        program.waitFor { processing.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(processing).resultCode)
        program.returnResult(processing, main)
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        assertEquals(6000.0, sale.get("cashSum").asDouble, 0.0)
        assertEquals("buyer@example.com", sale.getAsJsonObject("cheque").get("email").asString)
    }
}
