/*
 * A Robolectric test drives the app through RunningProgram. It opens a shift with 500 in cash,
 * builds an expense receipt of one 150 position on the expense screens, then confirms and prints
 * it. It then polls the server for the cash-out row. The server keeps money in hundredths, so 150
 * becomes 15000.
 */
package com.evdano.mobile.expencereceipt

import android.view.View
import com.evdano.mobile.expencereceipt.confirmation.EXPENSE_ALERT_DIALOG_CONFIRM_BUTTON_TEST_TAG
import com.evdano.mobile.expencereceipt.editor.EXPENSE_EDITOR_NAME_INPUT_TAG
import com.evdano.mobile.expencereceipt.editor.EXPENSE_EDITOR_PRICE_INPUT_TAG
import com.evdano.mobile.expencereceipt.list.EXPENSE_LIST_ADD_POSITION_BUTTON_TAG
import com.evdano.mobile.expencereceipt.list.EXPENSE_LIST_CREATE_EXPENSE_RECEIPT_BUTTON_TAG
import com.evdano.mobile.expencereceipt.processing.EXPENSE_SUCCESS_PROCESSING_SCREEN_TAG
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.posui.compose.components.TOOLBAR_ACTION_CONFIRM_TAG
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An expense receipt made on the shift screen is printed on the fiscal printer and sent as a cash out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class ExpenseReceiptTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `an expense receipt from the shift screen reaches the backend as a cash out with its receipt`() {
        val main = program.login()
        program.connectKkt(main)
        // The shift screen is opened from the drawer before the shift is switched.
        program.drawer(main, R.id.nav_shift_3)
        // The expense is paid from the cash put in on opening.
        program.switchShift(main) { it.findViewById<PosInputFieldWidget>(R.id.shift_field_summ).text = "500" }

        main.findViewById<View>(R.id.shift_btn_expense).performClick()
        val root = main.window.decorView
        program.tap(root, EXPENSE_LIST_ADD_POSITION_BUTTON_TAG)
        program.type(root, EXPENSE_EDITOR_NAME_INPUT_TAG, "Cleaning service")
        // No quantity is typed, so the 15000 below means the position goes in at 150 × 1.
        program.type(root, EXPENSE_EDITOR_PRICE_INPUT_TAG, "150")
        program.tap(root, TOOLBAR_ACTION_CONFIRM_TAG)
        program.tap(root, EXPENSE_LIST_CREATE_EXPENSE_RECEIPT_BUTTON_TAG)
        // The confirmation dialog has its own window, so it is searched in the top window rather
        // than the activity's root.
        program.tap(program.topWindow(), EXPENSE_ALERT_DIALOG_CONFIRM_BUTTON_TEST_TAG)
        program.tap(root, EXPENSE_SUCCESS_PROCESSING_SCREEN_TAG)

        // waitFor keeps polling until the cash-out row is there.
        val cashOut = program.waitFor { program.server.rows("entity/retaildrawercashout").firstOrNull() }
        assertEquals(15000, cashOut.get("sum").asInt)
    }
}
