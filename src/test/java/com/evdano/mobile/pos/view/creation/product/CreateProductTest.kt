package com.evdano.mobile.pos.view.creation.product

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 9: an unknown barcode offers a new product, which the cashier names and prices, and the backend keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CreateProductTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a product created for an unknown barcode reaches the backend`() {
        val main = program.login()
        program.scan(main, "4600000000097")
        program.waitFor { main.window.decorView.findViewById<View>(R.id.no_create_button)?.takeIf { it.isShown } }.performClick()
        program.settle()
        main.findViewById<MsInputFieldWidget>(R.id.product_field_name).setText("Oat cookies")
        main.findViewById<MsInputFieldWidget>(R.id.product_field_cost).setText("75")
        program.settle()
        program.action(main, R.id.action_add)
        program.waitFor {
            program.server.rows("entity/assortment").firstOrNull { "Oat cookies" in it.toString() && "4600000000097" in it.toString() }
        }
    }
}
