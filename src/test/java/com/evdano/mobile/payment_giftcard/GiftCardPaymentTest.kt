package com.evdano.mobile.payment_giftcard

import android.view.View
import android.widget.EditText
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An unknown card number is not found; a seeded gift card pays part of the cheque, the rest goes in cash, and the card's balance is spent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class GiftCardPaymentTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `an unknown gift card is not found, a known one covers part of the sale, cash the rest, and the server spends the card`() {
        val main = program.login()
        program.connectKkt(main)
        program.choosePayment(main, "Rye bread")
        // Without a card applied the surcharge part is hidden, its sums with it
        assertFalse(main.findViewById<View>(R.id.surcharge_payment_to_pay).isShown)
        program.press(main, R.id.payment_btn_gift_card_overdraw)
        val root = main.window.decorView
        program.type(root, "GiftCardInputNumberInput", "GC-9999")
        program.tap(root, "ToolbarActionConfirm")
        program.waitFor { program.composeNodes(root, "Карта не найдена").firstOrNull() }
        program.type(root, "GiftCardInputNumberInput", "GC-0001")
        program.tap(root, "ToolbarActionConfirm")
        program.tap(root, "GiftCardApplyActionButton")
        // With the card applied the surcharge part shows and the plain total part hides, its total with it
        program.waitFor { main.findViewById<View>(R.id.surcharge_payment_to_pay)?.takeIf { it.isShown } }
        assertFalse(main.findViewById<View>(R.id.payment_total).isShown)
        program.press(main, R.id.payment_btn_cash_another_sum)
        val cash = program.next(main)
        program.views(cash.findViewById<View>(R.id.cash_payment_sum)!!).filterIsInstance<EditText>().first().setText("50")
        program.settle()
        cash.findViewById<View>(R.id.action_save)!!.performClick()
        program.settle()
        program.returnResult(cash, main)
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        assertEquals(5000.0, sale.get("cashSum").asDouble, 0.0)
        assertEquals(1000, sale.getAsJsonArray("giftCards").single().asJsonObject.get("paymentSum").asInt)
        assertEquals(0, program.server.rows("giftcard").first { it.get("name").asString == "GC-0001" }.get("currentBalance").asInt)
    }
}
