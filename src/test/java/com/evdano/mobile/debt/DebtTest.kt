/*
 * A Robolectric test drives the whole app through RunningProgram: it logs in, connects the fiscal
 * register, sells one item on debt to a chosen customer, then repays that debt in cash from the
 * customer's menu. After each stage it polls the rows that program.server stored and checks the
 * sums there. The server keeps money in hundredths, so the 60,00 shown on screen is 6000 in its
 * rows.
 */
package com.evdano.mobile.debt

import android.widget.ImageView
import android.widget.ListView
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.posui.compose.components.TOOLBAR_ACTION_CONFIRM_TAG
import com.evdano.mobile.debt.debtrepayment.DEBT_REPAYMENT_AMOUNT_INPUT_TAG
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A sale on debt to a customer, then the customer repays that debt in cash; the backend keeps both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class DebtTest {

    private val program = RunningProgram()

    /**
     * JUnit runs this after every test, whether it passed or failed, so the program each test made
     * is always closed.
     */
    @After
    fun tearDown() = program.close()

    @Test
    fun `a sale on debt raises the customer's debt on the backend and a repayment in cash clears it`() {
        val main = program.login()
        program.connectKkt(main)
        program.choosePayment(main, "Rye bread")
        // Debt needs a customer: the first tap opens the customers, the second sells on debt to the chosen one.
        program.press(main, R.id.payment_btn_debt)
        program.tap(program.list(main.window.decorView), "Olga Smirnova")
        program.press(main, R.id.payment_btn_debt)
        // The screen started from main is taken, run to its end and its result handed back to
        // main; the sale row is only awaited after that.
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        // waitFor polls until the block gives a non-null value and returns it.
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        assertEquals(6000, sale.get("debtSum").asInt)
        // single fails the test unless exactly one counterparty has the id cp-1.
        val olga = program.server.rows("entity/counterparty").single { it.get("id").asString == "cp-1" }
        assertEquals(6000, olga.get("debtAmount").asInt)

        // The sale's overflow menu lists the customers; a customer's menu offers to repay the debt.
        program.action(main, 2)
        val list = program.list(main.window.decorView)
        // Only direct children of the list count as rows, so a nested view that also shows the
        // name is not taken for the row.
        val row = program.views(list).first { it.parent === list && "Olga Smirnova" in program.texts(it) }
        val kebab = row.findViewById<ImageView>(R.id.counterparty_kebab)
        assertTrue("${kebab.contentDescription}", kebab.drawable != null && !kebab.contentDescription.isNullOrBlank())
        kebab.performClick()
        program.settle()
        val menu = program.views(program.topWindow()).filterIsInstance<ListView>().first()
        // Position 0 is the menu's first entry, the repayment.
        menu.performItemClick(menu.getChildAt(0), 0, menu.adapter.getItemId(0))
        program.settle()
        val root = main.window.decorView
        program.type(root, DEBT_REPAYMENT_AMOUNT_INPUT_TAG, "60")
        program.tap(root, TOOLBAR_ACTION_CONFIRM_TAG)
        program.press(main, R.id.payment_btn_cash_with_no_change)
        // frames renders the Compose content before its texts are read; the repayment counts as
        // done once 60,00 shows as repaid.
        program.waitFor { program.frames(root); program.composeTexts(root).takeIf { "Погашено 60,00" in it } }

        val repayment = program.waitFor { program.server.rows("entity/debtrepayment").firstOrNull() }
        assertEquals(6000, repayment.get("sum").asInt)
        assertEquals("cp-1", repayment.getAsJsonObject("agent").getAsJsonObject("meta").get("id").asString)
        // olga is the row read before the repayment, so this check holds only because the server
        // updates that row in place.
        assertEquals(0, olga.get("debtAmount").asInt)
    }
}
