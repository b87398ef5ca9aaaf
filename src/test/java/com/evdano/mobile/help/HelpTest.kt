package com.evdano.mobile.help

import android.view.View
import com.evdano.mobile.help.support_chat.SupportChatFragment
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 36: help from the drawer shows the app's version, sends the logs to the backend and opens the support chat screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class HelpTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `help sends the logs and opens the support chat`() {
        val main = program.login()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_help, 0)
        program.settle()
        assertTrue(program.texts(main.window.decorView).contains("Версия 3.104"))

        main.findViewById<View>(com.evdano.help.R.id.help_send_logs).performClick()
        program.waitFor { program.server.rows("rpc/log").takeIf { it.isNotEmpty() } }

        main.findViewById<View>(com.evdano.help.R.id.help_chat_btn).performClick()
        program.settle()
        val shown = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown.toString(), shown is SupportChatFragment)
    }
}
