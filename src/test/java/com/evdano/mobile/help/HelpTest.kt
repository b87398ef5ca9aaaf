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

/**
 * Job 36: help from the drawer shows the app's version, sends the app's and the fiscal register's logs to the backend
 * and opens the support chat screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class HelpTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `help sends the logs and opens the support chat`() {
        val main = program.login()
        program.connectKkt(main)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_help, 0)
        program.settle()
        assertTrue(program.texts(main.window.decorView).contains("Версия 3.104"))

        // the app's log, then the fiscal register's; with no card terminal chosen there is none of its logs to send
        main.findViewById<View>(com.evdano.help.R.id.help_send_logs).performClick()
        program.waitFor { program.texts(program.topWindow()).takeIf { main.getString(R.string.help_logs_send_success) in it } }
        val sent = program.server.rows("rpc/log").map { it["message"].asString }
        assertTrue(sent.toString(), sent.any { "processJson getDeviceInfo" in it } && sent.any { "Синхронизация завершена" in it })

        main.findViewById<View>(com.evdano.help.R.id.help_chat_btn).performClick()
        program.settle()
        val shown = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown.toString(), shown is SupportChatFragment)
    }
}
