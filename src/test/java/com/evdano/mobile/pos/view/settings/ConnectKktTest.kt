package com.evdano.mobile.pos.view.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An ATOL fiscal printer connected from the settings screen shows its model and offers the KKT operations; an
 * ATOL Online cloud register (the stand-in at its fixed host) connected there fiscalizes a cash sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class ConnectKktTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a connected ATOL printer is shown with its model and its operations on the settings screen`() {
        val main = program.login()
        program.connectKkt(main)
        val model = program.waitFor { main.findViewById<TextView>(R.id.kkt_model).takeIf { it.isShown && it.text.isNotBlank() } }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.kkt_operations).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.disconnect_kkt_button).visibility)
        println("KKT model: " + model.text)
    }

    /** Types into the field of an MsInputFieldWidget as a keyboard does. */
    private fun type(screen: Activity, widget: Int, text: String) =
        screen.findViewById<View>(widget).findViewById<EditText>(R.id.editText).setText(text)

    /** The ATOL Online login screen and then its settings screen, from the connection screen's "АТОЛ Онлайн". */
    private fun atolOnline(connection: Activity, password: String): Activity {
        val login = program.next(connection)
        type(login, R.id.login, "shop-cloud")
        type(login, R.id.pass, password)
        shadowOf(login).clickMenuItem(R.id.action_save)
        program.settle()
        program.returnResult(login, connection)
        val settings = program.next(connection)
        type(settings, R.id.inn_field, "7701234567")
        type(settings, R.id.email_field, "cloud@shop.example")
        type(settings, R.id.group_code_field, "group-shop-1")
        type(settings, R.id.address_field, "1 Main street")
        shadowOf(settings).clickMenuItem(R.id.action_save)
        program.settle()
        return settings
    }

    @Test
    fun `an ATOL Online register connected in settings after a refused password fiscalizes a cash sale that the backend keeps`() {
        val main = program.login()
        program.drawer(main, R.id.nav_settings2)
        main.findViewById<View>(R.id.connect_kkt_button).performClick()
        val connection = program.next(main)
        program.tap(connection.window.decorView, "ATOL_ONLINE")
        val refused = atolOnline(connection, "atol-pass-0")
        val error = program.waitFor { refused.findViewById<TextView>(R.id.dialog_error_desc).takeIf { it.isShown } }
        assertEquals("Атол Онлайн: Неверный логин или пароль", error.text.toString())
        // Back from the settings screen reopens the login screen, where the cashier types the right password.
        refused.onBackPressed()
        program.returnResult(refused, connection)
        val connected = atolOnline(connection, "atol-pass-1")
        program.finished(connected)
        program.returnResult(connected, connection)
        program.returnResult(connection, main)
        val model = program.waitFor { main.findViewById<TextView>(R.id.kkt_model).takeIf { it.isShown && it.text.isNotBlank() } }
        assertEquals("АТОЛ Онлайн, драйвер v4", model.text.toString())

        program.choosePayment(main, "Rye bread")
        // An online register sends the receipt to the buyer: the cashier types the buyer's e-mail first.
        program.action(main, R.id.action_digicheque)
        val contact = program.next(main)
        contact.findViewById<View>(R.id.contact_btn_email).performClick()
        contact.findViewById<EditText>(R.id.contact_input).setText("olga@example.org")
        shadowOf(contact).clickMenuItem(R.id.action_save)
        program.settle()
        program.returnResult(contact, main)
        program.returnResult(program.payCash(main, "100"), main)
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }.getAsJsonObject("cheque")
        val receipt = program.server.rows("atolonline").single()
        assertEquals("sell", receipt.get("operation").asString)
        val client = receipt.getAsJsonObject("document").getAsJsonObject("receipt").getAsJsonObject("client")
        assertEquals("olga@example.org", client.get("email").asString)
        // The backend keeps the sale with the fiscal data that ATOL Online gave it.
        val fiscal = receipt.getAsJsonObject("payload")
        assertEquals(fiscal.get("fn_number").asString, sale.get("fnNumber").asString)
        assertEquals(fiscal.get("fiscal_document_attribute").asString, sale.get("fiscalDocSign").asString)
        assertEquals(fiscal.get("fiscal_document_number").asString, sale.get("fiscalDocNumber").asString)
        assertEquals(60.0, sale.get("sum").asDouble, 0.0)
    }
}
