package com.evdano.mobile.pos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.localsettings.LocalSettingsRepo
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.PosStubServer

/**
 * The start command (README): the program as the manifest joins it (PosMobileApp, hosted, then the launcher
 * MainActivity and each screen it opens) under Robolectric, with the backend replacement running on
 * this machine and the alternate-server setting pointing at it. Prints what each screen shows.
 * Not a test (its name keeps it out of `mvn test`): `mvn -B -o test -Dtest=ProgramStart`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class ProgramStart {

    @Test
    fun start() {
        val server = PosStubServer.fromFile("stubs/stubserver/seed.json")
        server.start(0)
        // The outside hosts that the app names by a fixed address go to the stand-in's proxy (surefire sets the hosts).
        System.setProperty("http.proxyPort", "${server.proxyPort()}")
        System.setProperty("https.proxyPort", "${server.proxyPort()}")
        try {
            val app = ApplicationProvider.getApplicationContext<Context>()
            LocalSettingsRepo(app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)).apply {
                alterServerUrl = "localhost:${server.port()}"
                flagUseAlterServer = true
            }
            var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(app, "com.evdano.mobile.pos.MainActivity")
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                println(screen(activity))
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            server.stop()
        }
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun screen(activity: Activity): String {
        val lines = mutableListOf("== ${activity.javaClass.simpleName}: ${activity.title}")
        describe(activity.window.decorView, lines)
        return lines.joinToString("\n")
    }

    private fun describe(view: View, lines: MutableList<String>) {
        if (!view.isShown) return
        when (view) {
            is TextInputLayout -> lines += "field \"${view.hint ?: ""}\": \"${view.editText?.text ?: ""}\""
            is EditText -> if (view.parent?.parent !is TextInputLayout) lines += "field \"${view.hint ?: ""}\": \"${view.text}\""
            is Button -> lines += "[${view.text}]"
            is TextView -> if (view.text.isNotBlank()) lines += view.text.toString()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), lines)
    }
}
