package com.evdano.mobile.requireupdate

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.requireupdate.screen.RequireUpdateFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification config that the app reads from its fixed host (the stand-in, from the seed) puts its notice
 * on the sale screen, and once it blocks 3.104 in Russia the next sync opens the require-update screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class ForcedUpdateTest {

    private val seed = RunningProgram.seed().apply {
        add("notificationConfig", JsonParser.parseString("""{"notifications": [{"versions": "<=3.104", "type": "warning",
            "text": "3.104 stops selling on 1 March", "startDate": "2020-01-01", "endDate": null, "onUpdateAction": "update",
            "buttonText": "Update", "countries": ["RU"], "link": null}]}"""))
    }
    private val program = RunningProgram(seed)

    @After
    fun tearDown() = program.close()

    @Test
    fun `the config's notice shows on the sale screen, and a config blocking 3_104 in Russia opens the require-update screen after the sync`() {
        val main = program.login()
        // The sale screen reads the notices when its view is made: back to it from settings until the start's sync has
        // stored the config.
        val notice = (1..10).firstNotNullOfOrNull {
            program.drawer(main, R.id.nav_settings2)
            program.drawer(main, R.id.nav_sale)
            program.composeNodes(main.window.decorView, "3.104 stops selling on 1 March").firstOrNull()
        }
        assertNotNull(notice)

        // The stand-in serves the config of the seed it holds, which now blocks 3.104 in Russia.
        seed.getAsJsonObject("notificationConfig").add("forceUpdate", JsonParser.parseString(
            """{"blockedVersions": [{"versions": ">=3.100 <3.105", "blockReason": "3.104 no longer prints receipts", "countries": ["RU"]}]}"""))
        program.drawer(main, R.id.nav_settings2)
        program.waitFor { main.findViewById<View>(R.id.sync_button)?.takeIf { it.isShown } }.performClick()
        program.waitFor {
            main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)!!.childFragmentManager
                .primaryNavigationFragment as? RequireUpdateFragment
        }
        val texts = program.composeTexts(main.window.decorView)
        assertTrue(texts.toString(), "3.104 no longer prints receipts" in texts)
    }
}
