/*
 * Drives the whole running app under Robolectric. It logs in, taps an on-tap product in the list,
 * types a volume into the cart editor and confirms. It then waits until the pay button shows the
 * new total.
 */
package com.evdano.mobile.cart

import android.widget.Button
import com.evdano.mobile.cart.editor.CART_QUANTITY_INPUT_TAG
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On-tap goods go through the cart screen, where the cashier pours a volume, onto the cheque. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CartTest {

    /**
     * Each test instance gets its own RunningProgram, which tearDown closes after the test.
     */
    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `an on-tap product is poured in the cart and goes onto the cheque`() {
        val main = program.login()
        val decor = main.window.decorView
        program.tap(program.list(decor), "Draught kvass")
        program.type(decor, CART_QUANTITY_INPUT_TAG, "2")
        program.tap(decor, "ToolbarActionConfirm")
        // The block yields null for any button text other than the expected pay label with 200,00,
        // so waitFor keeps going until that exact text appears.
        program.waitFor {
            main.findViewById<Button>(R.id.sale_btn_pay)?.text?.toString()?.takeIf { it == "Оплатить 200,00" }
        }
    }
}
