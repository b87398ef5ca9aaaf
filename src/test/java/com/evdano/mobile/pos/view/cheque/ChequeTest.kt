/*
 * Drives the app in Robolectric. It adds Rye bread, opens the basket and that position's editor,
 * raises the quantity to 2 with a 10 % discount and waits for the list line showing both. It then
 * saves a receipt comment and reopens the comment screen to read the text back.
 */
package com.evdano.mobile.pos.view.cheque

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cashier reviews the receipt, edits a position's quantity and discount, and writes a comment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class ChequeTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a position edited on the receipt, and the receipt's comment`() {
        val main = program.login()
        val decor = main.window.decorView
        program.tap(program.list(decor), "Rye bread")
        main.findViewById<View>(R.id.basketButton).performClick()
        program.settle()
        // The second tap is on the basket's list, which opens that position's editor.
        program.tap(program.list(decor), "Rye bread")
        assertEquals(listOf("Скидка", "%"), program.texts(main.findViewById(R.id.position_field_discount)).take(2))

        // One tap on the quantity field's plus raises 1 to 2, which the awaited line shows as "2 ×
        // 60,00".
        main.findViewById<View>(R.id.position_field_quantity).findViewById<View>(R.id.inc_button).performClick()
        main.findViewById<MsInputFieldWidget>(R.id.position_field_discount).setText("10")
        program.settle()
        program.action(main, R.id.action_save)
        program.waitFor { program.texts(program.list(decor)).takeIf { "2 × 60,00 − 10%" in it } }

        program.action(main, R.id.action_comment)
        main.findViewById<MsInputFieldWidget>(R.id.comment).setText("Deliver after six")
        program.settle()
        program.action(main, R.id.action_save)
        // Reopening the comment screen after the save shows whether the text was kept.
        program.action(main, R.id.action_comment)
        assertEquals("Deliver after six", main.findViewById<MsInputFieldWidget>(R.id.comment).text.toString())
    }
}
