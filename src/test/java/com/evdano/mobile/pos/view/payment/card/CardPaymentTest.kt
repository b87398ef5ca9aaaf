package com.evdano.mobile.pos.view.payment.card

import android.app.Activity
import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * A PBF terminal connected from the settings at this machine's address, then a product paid by card on
 * it, the fiscal receipt printed on the KKT and the sale on the server. The terminal is a small HTTP peer on this
 * machine that approves each operation the app's own PBF client sends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CardPaymentTest {

    private val program = RunningProgram()
    /** The operations the terminal was asked for, each with its amount. */
    private val operations = mutableListOf<String>()
    private val terminal = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/1/ecr/transaction") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(request)?.groupValues?.get(1)
            operations += listOfNotNull(field("operation"), field("amount")).joinToString(" ")
            val reply = """{"response": {"responseCode": "0", "responseDescription": "ОДОБРЕНО", "uid": "${field("uid")}",
                "trxId": "T-${operations.size}", "authorizationCode": "A1", "referenceNumber": "R1", "receiptData": "slip"}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }

    @After
    fun tearDown() {
        terminal.stop(0)
        program.close()
    }

    /** "Подключить терминал" in the settings, the PBF terminal, its address and port, and the check mark. */
    private fun connectTerminal(main: MainActivity) {
        program.press(main, R.id.connect_terminal)
        val connection = program.next(main)
        program.tap(connection.window.decorView, "PBF")
        program.type(connection.window.decorView, "DataDialogIpTestTag", "127.0.0.1")
        program.type(connection.window.decorView, "DataDialogPortTestTag", terminal.address.port.toString())
        program.tap(connection.window.decorView, "ToolbarActionConfirm")
        program.finished(connection)
        assertEquals(Activity.RESULT_OK, shadowOf(connection).resultCode)
        program.returnResult(connection, main)
    }

    @Test
    fun `a card payment on the connected terminal prints the receipt and the server holds a card sale`() {
        val main = program.login()
        program.connectKkt(main)
        connectTerminal(main)
        program.choosePayment(main, "Rye bread")
        program.press(main, R.id.payment_btn_card)
        val card = program.next(main) as AcquiringPaymentActivity
        val processing = program.next(card) as RetailProcessingActivity
        program.finished(processing)
        program.returnResult(processing, card)
        program.finished(card)
        val finish = program.next(card) as FinishOperationActivity
        assertTrue(program.texts(finish.window.decorView).toString(), "Получено 60,00" in program.texts(finish.window.decorView))
        assertEquals(listOf("terminalinfo", "sale 6000"), operations)
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        assertEquals(6000.0, sale.get("noCashSum").asDouble, 0.0)
        assertEquals("T-2", sale.getAsJsonObject("cardTransaction").get("transactionId").asString)
        assertTrue(sale.getAsJsonObject("cheque").get("fiscal").asBoolean)
    }
}
