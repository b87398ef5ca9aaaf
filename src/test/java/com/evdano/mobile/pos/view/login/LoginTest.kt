package com.evdano.mobile.pos.view.login

import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.RunningProgram
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 1 and 2: log in on a server chosen in the server settings, pick the store, and sell from its synced catalogue. */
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
        assertTrue(shown.toString(), shown.containsAll(listOf("Still water 0.5 l", "Rye bread")))
    }
}
