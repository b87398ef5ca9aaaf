/*
 * One Robolectric end-to-end test: after a cash sale made through the harness, the history opened
 * from the drawer lists the sale by its numbered title. Tapping the title opens the demand viewer,
 * which is found as the primary navigation fragment of the nav host. The test then waits for the
 * cashier's name to load and checks the sale's sum, its position row and the hidden comment block.
 */
package com.evdano.mobile.pos.view.history

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cash sale is listed in the history from the drawer and opens in the document viewer with its position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class HistoryTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a cash sale is listed in the history and opens with its position and cashier`() {
        val main = program.login()
        program.cashSale(main)

        program.drawer(main, R.id.nav_history)
        // The first sale's history title is the demand prefix followed by 00001.
        program.tap(program.list(main.window.decorView), main.getString(R.string.history_item_demand_prefix) + "00001")
        // The shown screen is the primary navigation fragment of the nav host's child fragment
        // manager.
        val shown = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is MsDemandViewerFragment)
        // Waits until the cashier's name appears, so the viewer's data has loaded before the other
        // texts are read.
        val texts = program.waitFor { program.texts(main.window.decorView).takeIf { "Ivanova Anna" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.history_item_demand_prefix) + "00001", "60,00")))
        // The position row shows the quantity and the unit price, joined by a multiplication sign.
        assertTrue(program.texts(program.list(main.window.decorView)).containsAll(listOf("Rye bread", "1 × 60,00")))
        // a sale without a comment hides the comment block, the comment with it
        assertFalse(shown!!.requireView().findViewById<View>(R.id.comment).isShown)
    }
}
