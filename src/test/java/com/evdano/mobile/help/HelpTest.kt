package com.evdano.mobile.help

import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import androidx.navigation.Navigation
import com.evdano.mobile.help.support_chat.SupportChatFragment
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import stubserver.StubLogin
import java.io.File

/**
 * Help from the drawer shows the app's version, sends the app's and the fiscal register's logs to the backend
 * and opens the support chat screen, which loads the chat that the help desk stand-in opened for the cashier's e-mail,
 * and offers a retry only when the help desk is out of reach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class HelpTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `help sends the logs and opens the support chat`() {
        // The device's system WebView is new enough for the chat page (IsHelpDeskAvailableUC).
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { versionName = "120.0.6099.230" })
        val main = program.login()
        program.connectKkt(main)
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        header.findViewById<View>(R.id.cashier).performClick()
        program.settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        program.tap(program.list(popup), "Ivanova Anna Cashier")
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
        val chat = program.waitFor { program.server.rows("chat").firstOrNull() }
        assertEquals("anna@shop", chat.get("email").asString)
        val web = program.waitFor { program.views(shown!!.requireView()).filterIsInstance<WebView>().firstOrNull { it.url != null } }
        assertTrue(web.url, web.url!!.contains("id=" + chat.get("id").asString))
        val retry = shown!!.requireView().findViewById<View>(com.evdano.help.R.id.buttonRetry)
        assertFalse(retry.isShown)

        // With the help desk out of reach, the chat screen offers a retry instead of the chat.
        Navigation.findNavController(main, R.id.nav_host_fragment_content).popBackStack()
        program.settle()
        program.server.stop()
        main.findViewById<View>(com.evdano.help.R.id.help_chat_btn).performClick()
        program.waitFor { main.findViewById<View>(com.evdano.help.R.id.buttonRetry)?.takeIf { it.isShown } }
        assertFalse(main.findViewById<View>(com.evdano.help.R.id.webView).isShown)
    }

    @Test
    fun `a last log page whose upload fails stays in its file`() {
        val app = RuntimeEnvironment.getApplication()
        val remote = StubLogin(app, program.server).remote
        program.server.stop()
        val log = File(app.filesDir, "logs.log").apply { writeText("first\nsecond\n") }
        val upload = MsLogInteractor(app, null, remote, null).readAndUploadMSPOSEFLogs(log, 200).test()
        program.waitFor { upload.errors().firstOrNull() }
        assertEquals("first\nsecond\n", log.readText())
    }
}
