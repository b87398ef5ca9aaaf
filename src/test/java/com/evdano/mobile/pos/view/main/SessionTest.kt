/*
 * Drives the logged-in app through RunningProgram to check session handling from the navigation
 * drawer: picking a cashier in the header popup, logging out, re-entering the password after the
 * fake server expires tokens, opening the account removal page, and reacting to an account the
 * server has deleted. Each test starts from program.login() and changes server state through
 * program.server before the action that reaches it. It lets program.settle or program.waitFor run
 * pending work before asserting. After logout or deletion, a fresh MainActivity must land on the
 * login screen again, which shows that the session was not kept.
 */
package com.evdano.mobile.pos.view.main

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.view.login.LoginActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Switch the cashier from the drawer header, log out from the drawer, log in again when the session expired, the account deletion page, and an account deleted on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class SessionTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own running
     * program and fake server, and tearDown closes it afterwards.
     */
    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    /**
     * Collects the text of every TextView under root, in the order program.views yields them, so
     * assertions test membership without knowing the layout; other views are skipped.
     */
    private fun texts(root: View) = program.views(root).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun `the cashier chosen in the drawer header becomes the current cashier`() {
        val main = program.login()
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        header.findViewById<View>(R.id.cashier).performClick()
        // The cashier picker appears as a popup window after the click is handled, so pending work
        // must run before Robolectric's latest popup is read.
        program.settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // A RecyclerView in a popup that was never laid out has no child rows; measuring it and
        // laying it out on a 1080 by 1920 frame makes it create its rows so one can be clicked,
        // and single() fails unless the popup holds exactly one list and one matching row.
        val rows = program.views(popup.contentView).filterIsInstance<RecyclerView>().single().apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Petrov Boris Senior cashier" in texts(it) }.performClick()
        program.settle()
        // The header's text list is the assertion message, so a failure shows what the header
        // holds instead.
        assertTrue(texts(header).toString(), texts(header).contains("Petrov Boris Senior cashier"))
    }

    @Test
    fun `logging out from the drawer returns to the login screen, and the next start asks to log in`() {
        val main = program.login()
        // Runs the drawer's exit item through its menu without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_exit, 0)
        val login = program.next(main)
        assertTrue(login is LoginActivity)
        // The login screen must be started in the initial-authentication mode, not as a
        // re-authentication.
        assertEquals(LoginActivity.AUTH_ONINITIAL, login.intent.getStringExtra(LoginActivity.ACTIVITY_AUTH_TYPE))
        // Opening MainActivity again with no extras must redirect to login, so logging out cleared
        // the stored session and not only the current screen.
        assertTrue(program.next(program.open(MainActivity::class.java, null)) is LoginActivity)
    }

    @Test
    fun `an expired session asks for the password again, refuses a wrong one and syncs with the right one, and settings open the account page`() {
        val main = program.login()
        // Tokens expire and the product is renamed before the sync, so the sync meets the expired
        // session and the new name can only appear after a successful re-login.
        program.server.expireTokens()
        program.server.rows("entity/assortment").first { it.get("id").asString == "p-water" }.addProperty("name", "Sparkling water 0.5 l")
        program.drawer(main, R.id.nav_settings2)
        program.press(main, R.id.sync_button)
        val reauth = program.next(main)
        val password = reauth.findViewById<View>(R.id.pass).findViewById<EditText>(R.id.editText)
        password.setText("wrong")
        program.action(reauth, R.id.action_save)
        // waitFor retries until the block gives non-null; takeIf gives null until the error text
        // shows, so the wrong password is seen rejected before the right one is typed.
        program.waitFor { texts(reauth.window.decorView).takeIf { "Wrong login or password" in it } }
        password.setText("secret")
        program.action(reauth, R.id.action_save)
        // The re-login screen must close itself after the correct password, and its result goes
        // back to main; after that the renamed product must show on the sale list.
        program.finished(reauth)
        program.returnResult(reauth, main)
        program.drawer(main, R.id.nav_sale)
        program.waitFor { program.texts(program.list(main.window.decorView)).takeIf { "Sparkling water 0.5 l" in it } }

        program.drawer(main, R.id.nav_settings2)
        val link = main.findViewById<TextView>(R.id.account_removal_title)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        program.settle()
        // Robolectric records the URL handed to the WebView, which the assertion reads back.
        assertEquals("https://online.retail-cloud.example/app/#account", shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun `an account deleted on the server is told to the cashier, who is sent to log in`() {
        val main = program.login()
        program.server.deleteAccount("admin@shop")
        program.drawer(main, R.id.nav_history)
        // Opening history is what meets the deleted account; the test waits for a top window
        // carrying the deletion message and taps OK in it.
        program.tap(program.waitFor { program.topWindow().takeIf { "Учётная запись удалена" in program.texts(it) } }, "OK")
        assertTrue(program.next(main) is LoginActivity)
        assertTrue(program.next(program.open(MainActivity::class.java, null)) is LoginActivity)
    }
}
