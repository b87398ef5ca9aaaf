package com.evdano.mobile.pos.view.counterparty

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The cashier attaches a seeded customer to the receipt, then creates a new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CounterpartyTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a seeded customer is attached to the receipt, then a newly created one`() {
        val main = program.login()
        val decor = main.window.decorView
        program.tap(program.list(decor), "Rye bread")
        main.findViewById<View>(R.id.basketButton).performClick()
        program.settle()
        main.findViewById<View>(R.id.cheque_customer_btn).performClick()
        program.settle()
        // On a phone the list's up button, search and add are each drawn in a colour of its own, not the toolbar's blue.
        val bar = program.views(decor).filterIsInstance<Toolbar>().first { it.isShown && it.menu.findItem(R.id.action_add) != null }
        val colours = listOf(bar.navigationIcon!!, bar.menu.findItem(R.id.action_search).icon!!, bar.menu.findItem(R.id.action_add).icon!!)
            .map { program.drawn(it).filter { c -> c ushr 24 == 0xFF }.toSet() }
        assertTrue("$colours", colours.distinct().size == 3 && colours.none { it.isEmpty() || main.getColor(R.color.colorPrimary) in it })
        program.tap(program.list(decor), "Olga Smirnova")
        // The button keeps its caption and shows the attached customer's name where the cashier sees it.
        program.waitFor { program.views(main.findViewById(R.id.cheque_customer_btn)).filter { it is TextView && it.width > 0 }.map { (it as TextView).text.toString() }.takeIf { it == listOf("Покупатель", "Olga Smirnova") } }

        main.findViewById<View>(R.id.cheque_customer_btn).performClick()
        program.settle()
        program.action(main, R.id.action_add)
        assertTrue(program.texts(decor).toString(), program.texts(decor).containsAll(listOf("Фамилия", "Имя", "Телефон")))
        main.findViewById<PosInputFieldWidget>(R.id.name_input).text = "Ivan"
        main.findViewById<PosInputFieldWidget>(R.id.surname_input).text = "Kuznetsov"
        main.findViewById<PosInputFieldWidget>(R.id.phone_input).text = "+79990000003"
        main.findViewById<View>(R.id.gender_male_button).performClick()
        program.settle()
        program.action(main, R.id.action_save)
        program.waitFor { main.findViewById<View>(R.id.cheque_customer_btn)?.let { program.texts(it) }?.takeIf { "Kuznetsov Ivan" in it } }
        // The settings' sync uploads the new customer with the gender tapped on the form.
        program.drawer(main, R.id.nav_settings2)
        program.press(main, R.id.sync_button)
        val created = program.waitFor { program.server.rows("entity/counterparty").firstOrNull { "Kuznetsov" in it.toString() } }
        assertEquals(created.toString(), "MALE", created.get("sex")?.asString)
    }
}
