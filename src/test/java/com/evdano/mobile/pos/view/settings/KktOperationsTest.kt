/*
 * Tests the settings screen's KKT operations on a connected ATOL printer, judging success by log
 * output. successes() collects SettingsPresenter lines that begin with the print-success phrase
 * and keeps the last word of each as the print type. The correction cheque is judged by a "kkm"
 * log line instead. The Fptr.FFD_VERSION system property sets the FFD version the printer reports.
 */
package com.evdano.mobile.pos.view.settings

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import ru.atol.drivers10.fptr.Fptr

/**
 * The X report and the OFD reports of the settings screen's KKT operations print on the connected ATOL printer;
 * on a printer of FFD 1.05 the settings offer the correction cheque, which prints there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class KktOperationsTest {

    private val program = RunningProgram()

    @After
    fun tearDown() {
        program.close()
        // The property is set for the whole JVM, so clearing it keeps a 1.05 printer from carrying
        // over into later tests.
        System.clearProperty(Fptr.FFD_VERSION)
    }

    @Test
    fun `the X report, the OFD connection report and the sending status print without a KKT error`() {
        val main = program.login()
        program.connectKkt(main)
        // Waiting until the operations block is shown makes sure the connection has finished
        // before the buttons are pressed.
        program.waitFor { main.findViewById<View>(R.id.kkt_operations).takeIf { it.isShown } }
        // The printer keeps FFD 1.2, where the settings screen offers no correction cheque.
        assertEquals(View.GONE, main.findViewById<View>(R.id.correction_cheque).visibility)

        // Pairs each button with the type its print should log. Both OFD buttons are expected to
        // log PRINT_EXCHANGE_STATUS.
        val printed = listOf(R.id.x_report to "PRINT_CHEQUE_X_REPORT", R.id.connection_ofd_report to "PRINT_EXCHANGE_STATUS",
            R.id.status_of_sending_report to "PRINT_EXCHANGE_STATUS")
        // done is the number of prints already logged. For example, after the X report the list
        // holds one entry, so the OFD button waits for a second entry and checks it at index 1.
        printed.forEachIndexed { done, (button, type) ->
            program.press(main, button)
            // The settings screen logs each print that the printer finished, and shows an alert for one that failed.
            program.waitFor { successes().takeIf { it.size > done } }
            assertEquals(type, successes()[done])
            // After each print the screen must hold no view with the id no_header.
            assertTrue(program.views(main.window.decorView).none { it.id == R.id.no_header })
        }
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    fun `on an FFD 1_05 printer turned sideways the correction cheque's fields show their captions, it is refused without its reason, then prints and opens the shift`() {
        // Set before login and connecting, so the printer reports FFD 1.05 from the moment it
        // connects.
        System.setProperty(Fptr.FFD_VERSION, "1.05")
        val main = program.login()
        program.connectKkt(main)
        program.press(main, R.id.correction_cheque)
        val form = program.next(main)
        // In the landscape qualifiers the form must still show these captions among its texts.
        assertTrue(program.texts(form.window.decorView).containsAll(listOf("Сумма наличными", "Сумма безналичными",
            "Номер документа основания", "Дата документа основания", "Наименование документа основания")))
        // Each form field is a widget that wraps an EditText with the id editText.
        fun field(id: Int) = form.findViewById<View>(id).findViewById<EditText>(R.id.editText)
        field(R.id.correction_doc_number).setText("17")
        field(R.id.correction_sum_cash).setText("250")
        field(R.id.correction_doc_date).performClick()
        val picker = program.dialog(form as AppCompatActivity).dialog as DatePickerDialog
        // DatePickerDialog.updateDate takes a zero-based month.
        picker.updateDate(2024, 2, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        program.settle()
        // The first apply, made without the document description, must show "Заполните поле" under
        // that field, print nothing and keep the form open.
        program.action(form, R.id.action_apply)
        assertEquals("Заполните поле",
            form.findViewById<View>(R.id.correction_doc_description).findViewById<TextView>(R.id.error).text.toString())
        assertTrue(ShadowLog.getLogsForTag("kkm").none { it.msg == "correction cheque printed" } && !form.isFinishing)

        field(R.id.correction_doc_description).setText("Предписание ФНС")
        // Once the description is filled in, apply must close the form and log the printed
        // correction cheque.
        program.action(form, R.id.action_apply)
        program.finished(form)
        assertTrue(ShadowLog.getLogsForTag("kkm").any { it.msg == "correction cheque printed" })
        // The shift the correction opened on the KKT goes up with the next sync.
        program.closeFinished()
        // The sync is expected to send the shift that the correction opened on the KKT, named
        // "00001".
        program.press(main, R.id.sync_button)
        val shift = program.waitFor { program.server.rows("retailshift").firstOrNull() }
        assertEquals("00001", shift["name"].asString)
    }

    /**
     * substringAfterLast(' ') keeps the text after the last space, so a line ending in
     * PRINT_EXCHANGE_STATUS yields that type.
     */
    private fun successes() = ShadowLog.getLogsForTag("SettingsPresenter").map { it.msg }
        .filter { it.startsWith("ККТ. Печать прошла успешно") }.map { it.substringAfterLast(' ') }
}
