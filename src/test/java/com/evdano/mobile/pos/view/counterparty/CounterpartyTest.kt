package com.evdano.mobile.pos.view.counterparty

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: the cashier attaches a seeded customer to the receipt, then creates a new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CounterpartyTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a seeded customer is attached to the receipt, then a newly created one`() {
        val main = program.login()
        val decor = main.window.decorView
        program.tap(program.list(decor), "Rye bread")
        main.findViewById<View>(R.id.basketButton).performClick()
        program.settle()
        main.findViewById<View>(R.id.cheque_customer_btn).performClick()
        program.settle()
        program.tap(program.list(decor), "Olga Smirnova")
        program.waitFor { main.findViewById<View>(R.id.cheque_customer_btn)?.let { program.texts(it) }?.takeIf { "Olga Smirnova" in it } }

        main.findViewById<View>(R.id.cheque_customer_btn).performClick()
        program.settle()
        program.action(main, R.id.action_add)
        assertTrue(program.texts(decor).toString(), program.texts(decor).containsAll(listOf("Фамилия", "Имя", "Телефон")))
        main.findViewById<PosInputFieldWidget>(R.id.name_input).text = "Ivan"
        main.findViewById<PosInputFieldWidget>(R.id.surname_input).text = "Kuznetsov"
        main.findViewById<PosInputFieldWidget>(R.id.phone_input).text = "+79990000003"
        program.settle()
        program.action(main, R.id.action_save)
        program.waitFor { main.findViewById<View>(R.id.cheque_customer_btn)?.let { program.texts(it) }?.takeIf { "Kuznetsov Ivan" in it } }
    }
}
