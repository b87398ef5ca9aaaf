package com.evdano.mobile.pos.view.settings

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Job 25: the X report and the OFD reports of the settings screen's KKT operations print on the connected ATOL printer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class KktOperationsTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `the X report, the OFD connection report and the sending status print without a KKT error`() {
        val main = program.login()
        program.connectKkt(main)
        program.waitFor { main.findViewById<View>(R.id.kkt_operations).takeIf { it.isShown } }
        // The printer keeps FFD 1.2, where the settings screen offers no correction cheque.
        assertEquals(View.GONE, main.findViewById<View>(R.id.correction_cheque).visibility)

        val printed = listOf(R.id.x_report to "PRINT_CHEQUE_X_REPORT", R.id.connection_ofd_report to "PRINT_EXCHANGE_STATUS",
            R.id.status_of_sending_report to "PRINT_EXCHANGE_STATUS")
        printed.forEachIndexed { done, (button, type) ->
            program.press(main, button)
            // The settings screen logs each print that the printer finished, and shows an alert for one that failed.
            program.waitFor { successes().takeIf { it.size > done } }
            assertEquals(type, successes()[done])
            assertTrue(program.views(main.window.decorView).none { it.id == R.id.no_header })
        }
    }

    private fun successes() = ShadowLog.getLogsForTag("SettingsPresenter").map { it.msg }
        .filter { it.startsWith("ККТ. Печать прошла успешно") }.map { it.substringAfterLast(' ') }
}
