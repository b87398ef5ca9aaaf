/*
 * Walks a new user through registration under Robolectric using RunningProgram. Each next screen
 * is opened by hand from the intent the previous one started, and its result code and intent go
 * back to the login screen through receiveResult. The walk has a fixed order: login, registration,
 * store choice, onboarding and then the main sale screen, each waiting on the one before.
 */
package com.evdano.mobile.pos.view.registration

import android.widget.Button
import android.widget.CheckBox
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreActivity
import com.evdano.mobile.pos.view.onboarding.OnboardingActivity
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Register from the login screen, log in with the new account, and pass the first-run onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class RegistrationTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own program, which tearDown
     * closes.
     */
    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a new account logs in by itself and shows the onboarding before the sale screen`() {
        val login = program.loginScreen()
        login.findViewById<PosInputFieldWidget>(R.id.login_field_login).text = "new@shop.example"
        login.findViewById<android.view.View>(R.id.login_btn_register).performClick()
        val toRegistration = program.waitFor { shadowOf(login).nextStartedActivity }
        // The registration screen opens from the intent the login started, so the login typed
        // there must arrive through that intent, as the next check shows.
        val registration = program.open(RegistrationActivity::class.java, toRegistration)
        val form = registration.window.decorView
        assertEquals("new@shop.example", form.findViewById<PosInputFieldWidget>(R.id.registration_field_email).text)
        // The offer checkbox is ticked only when it is shown, so the test passes whether or not
        // the layout shows it.
        form.findViewById<CheckBox>(R.id.offer_link_checkbox).let { if (it.isShown) it.isChecked = true }
        form.findViewById<Button>(R.id.registration_btn_register).performClick()
        // Confirms the dialog that registering shows, and only then hands the registration's
        // result back to the login screen.
        program.tap(program.dialog(registration).requireView(), registration.getString(android.R.string.ok))
        shadowOf(login).receiveResult(toRegistration, shadowOf(registration).resultCode, shadowOf(registration).resultIntent)

        val toStores = program.waitFor { shadowOf(login).nextStartedActivity }
        val stores = program.open(RetailStoreActivity::class.java, toStores)
        // Picks the first store in the list, then hands that choice back to the login screen the
        // same way.
        program.list(stores.window.decorView).getChildAt(0).performClick()
        program.settle()
        shadowOf(login).receiveResult(toStores, shadowOf(stores).resultCode, shadowOf(stores).resultIntent)

        val onboarding = program.next(login) as OnboardingActivity
        val next = onboarding.findViewById<Button>(R.id.onboarding_btn_next)
        // Three Next taps must reach the last onboarding page, whose button reads the finish text.
        // The fourth tap leaves onboarding for MainActivity.
        repeat(3) { next.performClick(); program.settle() }
        assertEquals(onboarding.getString(R.string.onboarding_btn_finish), next.text.toString())
        next.performClick()
        val main = program.next(onboarding) as MainActivity
        val shown = program.texts(program.list(main.window.decorView))
        // The shown texts are the failure message, so a failed check prints what the sale list
        // held.
        assertTrue(shown.toString(), shown.contains("Rye bread"))
    }
}
