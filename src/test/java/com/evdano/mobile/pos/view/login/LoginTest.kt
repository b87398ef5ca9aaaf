/*
 * Robolectric end-to-end login tests through the harness. `login()` brings up the sale screen for
 * the chosen store, whose list must show that store's synced products. A sale after logging into
 * the store at index 1 must be stored with that store's id. A wrong password must leave the login
 * screen showing the server's refusal, with no activity started.
 */
package com.evdano.mobile.pos.view.login

import com.evdano.mobile.pos.HostedPosMobileApp
import android.view.View
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log in on a server chosen in the server settings, pick the store, and sell from its synced catalogue, or in the second store; the server's refusal of a wrong password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class LoginTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `logging in on the chosen server and store opens the sale screen with that store's catalogue`() {
        val main = program.login()
        val shown = program.texts(program.list(main.window.decorView))
        // The shown texts serve as the failure message, so a failed run shows what was listed.
        assertTrue(shown.toString(), shown.containsAll(listOf("Still water 0.5 l", "Rye bread")))
    }

    @Test
    fun `the second store can be chosen and sold in`() {
        // `cashSale` returns the sale row the backend stored, whose retailStore id is read.
        val sale = program.cashSale(program.login(store = 1))
        assertEquals("store-2", sale.getAsJsonObject("retailStore").get("id").asString)
    }

    @Test
    fun `a wrong password is refused on the login screen`() {
        val login = program.loginScreen()
        assertTrue(program.texts(login.window.decorView).containsAll(listOf("Логин", "Пароль")))
        login.findViewById<PosInputFieldWidget>(R.id.login_field_login).text = "admin@shop"
        login.findViewById<PosInputFieldWidget>(R.id.login_field_password).text = "wrong"
        login.findViewById<View>(R.id.login_btn_login).performClick()
        // The refusal is looked for in the top window rather than in the login activity's own
        // views.
        program.waitFor { program.texts(program.topWindow()).takeIf { "Wrong login or password" in it } }
        // No next activity means the login did not proceed.
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
