package com.evdano.mobile.paymentqr.ui

import android.os.Looper
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A QR payment made on the server; once the buyer's bank confirms it, the receipt is printed on the KKT and
 * the server holds the sale paid by QR with the bank's transaction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class QrPaymentTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a QR payment the buyer pays ends in a sale paid by QR on the server`() {
        val main = program.login()
        program.connectKkt(main)
        program.drawer(main, R.id.nav_shift_3)
        program.switchShift(main)
        program.choosePayment(main, "Rye bread")
        program.press(main, R.id.payment_btn_qr)
        val payment = program.waitFor { program.server.rows("qrpayment").firstOrNull() }
        assertEquals(6000, payment.get("amount").asInt)
        program.server.payQr()
        // The QR screen asks the server for the payment's status every 3 s of the main looper's clock.
        val sale = program.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            program.server.rows("entity/retaildemand").firstOrNull()
        }
        assertEquals(6000.0, sale.get("qrSum").asDouble, 0.0)
        assertEquals("sbp-" + payment.get("paymentId").asString, sale.getAsJsonObject("qrTransaction").get("externalOperationId").asString)
        assertTrue(sale.getAsJsonObject("cheque").get("fiscal").asBoolean)
        program.frames(main.window.decorView)
        assertTrue(main.getString(R.string.processing_successful_demand_title) in program.composeTexts(main.window.decorView))
    }
}
