package com.evdano.mobile.pos.view.shift

import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cashier opens a shift on the fiscal printer and closes it with a Z-report from the shift screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class ShiftTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a shift opened and closed from the shift screen is kept open and then closed on the backend`() {
        val main = program.login()
        program.connectKkt(main)
        program.drawer(main, R.id.nav_shift_3)
        // The sum in the cashbox stands under its caption.
        assertTrue(program.texts(main.window.decorView).zipWithNext().contains(main.getString(R.string.in_cashbox) to "10,00"))

        program.switchShift(main)
        val shift = program.waitFor { program.server.rows("retailshift").firstOrNull() }
        // The shift screen reloads the shift's state when it shows again, and then offers to close it.
        program.waitFor { program.texts(main.findViewById(R.id.shift_btn_open_or_close)).takeIf { it == listOf(main.getString(R.string.shift_btn_close)) } }

        // The register stand-in holds no cash, so nothing is taken out before the Z-report.
        program.switchShift(main) { it.findViewById<MsInputFieldWidget>(R.id.shift_field_summ_to_pay).setText("0") }
        assertNotNull(program.waitFor { shift.get("closemoment") })
        assertEquals(1, program.server.rows("retailshift").size)
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    fun `on a phone turned sideways the opening cash takes a price only, and the shift screen shows it in the cashbox`() {
        val main = program.login()
        program.connectKkt(main)
        program.drawer(main, R.id.nav_shift_3)
        program.switchShift(main) {
            val sum = it.findViewById<PosInputFieldWidget>(R.id.shift_field_summ)
            sum.text = "12abc"
            assertEquals("", sum.text)
            sum.text = "150.50"
        }
        program.waitFor { program.texts(main.window.decorView).zipWithNext().takeIf { (main.getString(R.string.in_cashbox) to "160,50") in it } }
    }
}
