package com.evdano.mobile.pos.view.settings

import android.view.View
import android.widget.TextView
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 31: an ATOL fiscal printer connected from the settings screen shows its model and offers the KKT operations. */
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
}
