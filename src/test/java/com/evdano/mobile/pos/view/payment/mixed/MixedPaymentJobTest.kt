/*
 * Two journeys run through the real app under Robolectric with RunningProgram. The first splits a
 * sale between a card sum and a cash sum, goes through processing to the finish screen and reads
 * the sale from the server. The second uses a small landscape screen to check that the payment
 * buttons scroll into view and that mixed payment still opens.
 */
package com.evdano.mobile.pos.view.payment.mixed

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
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

/** A sale paid partly by card (on a stand-alone terminal) and partly in cash, printed on the KKT and held by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class MixedPaymentJobTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `card and cash split the sale, the change comes from cash, and the server holds both parts`() {
        val main = program.login()
        program.connectKkt(main)
        program.choosePayment(main, "Rye bread")
        program.press(main, R.id.payment_btn_mixed)
        // The card field appears only after the mixed screen has opened, so the test waits until
        // it is shown before typing.
        program.waitFor { main.findViewById<PosInputFieldWidget>(R.id.mixed_payment_card_edit)?.takeIf { it.isShown } }!!.text = "20"
        // The cash field carries the label "Наличными".
        assertTrue(program.texts(main.findViewById(R.id.mixed_payment_cash_edit)).contains("Наличными"))
        main.findViewById<PosInputFieldWidget>(R.id.mixed_payment_cash_edit).text = "50"
        program.settle()
        program.action(main, R.id.action_save)
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        val finish = program.next(main)
        // Total 60,00 with 20 by card and 50 in cash: 20 + 50 − 60 gives 10,00 change, which comes
        // out of the cash, so the server holds cashSum 4000 (40,00) and noCashSum 2000 (20,00).
        assertTrue(program.texts(finish.window.decorView).any { "10,00" in it })
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        assertTrue(sale.getAsJsonObject("cheque").get("printed").asBoolean)
        assertEquals(4000.0, sale.get("cashSum").asDouble, 0.0)
        assertEquals(2000.0, sale.get("noCashSum").asDouble, 0.0)
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    fun `on a phone turned sideways the payment buttons scroll, the last comes on screen and mixed payment opens`() {
        val main = program.login()
        program.connectKkt(main)
        program.choosePayment(main, "Rye bread")
        val qr = main.findViewById<View>(R.id.payment_btn_qr)
        // Walks up the parents to prove the QR button sits inside a NestedScrollView.
        assertTrue(generateSequence(qr.parent) { it.parent }.any { it is NestedScrollView })
        // immediate = true scrolls at once instead of animating.
        qr.requestRectangleOnScreen(Rect(0, 0, qr.width, qr.height), true)
        program.settle()
        for (id in listOf(R.id.payment_btn_mixed, R.id.payment_btn_qr)) {
            val shown = Rect()
            // Fully on screen: the visible rect's height equals the view's height, for both the
            // mixed and the QR button.
            assertTrue(main.findViewById<View>(id).getGlobalVisibleRect(shown) && shown.height() == main.findViewById<View>(id).height)
        }
        program.press(main, R.id.payment_btn_mixed)
        // Mixed payment opened when its card field is shown.
        program.waitFor { main.findViewById<View>(R.id.mixed_payment_card_edit)?.takeIf { it.isShown } }
    }
}
