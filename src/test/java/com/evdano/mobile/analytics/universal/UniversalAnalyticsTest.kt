package com.evdano.mobile.analytics.universal

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.localsettings.LocalSettingsRepo
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.model.api.remote.GetHostUC
import com.evdano.mobile.settings.remote.CredentialsRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.PosStubServer
import java.util.Base64
import java.util.Date

// Analytics events the app tracks reach the backend through the alternate server, in the order they were tracked
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UniversalAnalyticsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = PosStubServer.fromFile("stubs/stubserver/seed.json")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var analytics: UniversalAnalytics

    @Before
    fun setUp() {
        server.start(0)
        val settings = LocalSettingsRepo(context.getSharedPreferences("prefs", Context.MODE_PRIVATE))
        settings.alterServerUrl = "localhost:${server.port()}"
        settings.flagUseAlterServer = true
        val credentials = CredentialsRepository(context.getSharedPreferences(CredentialsRepository.prefs_name, Context.MODE_PRIVATE))
        val log = object : IWriteLogUC {
            override fun execute(logLevel: LogLevel, message: String) = Unit
        }
        val remote = RemoteApiManager(credentials, Gson(), GetHostUC(settings), ModuleConfiguration(FEATURE_TOGGLES), log)
        val basic = Base64.getEncoder().encodeToString("admin@shop:secret".toByteArray())
        credentials.setToken(runBlocking { remote.getBasicAuthApiInterface(basic).getToken("store-1").body()!!.token })
        credentials.setUid("anna@shop")
        analytics = UniversalAnalytics(context, remote, credentials, AnalyticsState(context), scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun sent(count: Int): List<JsonObject> {
        val deadline = System.currentTimeMillis() + 10_000
        while (server.rows("analytics").size < count && System.currentTimeMillis() < deadline) Thread.sleep(50)
        return server.rows("analytics").toList()
    }

    private fun JsonObject.param(name: String): String? =
        getAsJsonArray("properties").map { it.asJsonObject }.firstOrNull { it["name"].asString == name }?.get("value")?.asString

    @Test
    fun `a tracked event is sent with the device's parameters and its own`() {
        analytics.track(UniversalAnalyticsEvent.CanSkipAcquiringToggled(isOn = true))

        val event = sent(1).single()
        assertEquals(UniversalAnalyticsEvent.TYPE_CAN_SKIP_ACQUIRING_TOGGLE, event["type"].asString)
        assertEquals("true", event.param(UniversalAnalytics.PROP_IS_ON))
        assertTrue(event.param(UniversalAnalytics.PROP_OS)!!.startsWith("android_v"))
    }

    @Test
    fun `state events send nothing, and a fast sync finish is timed from its start and sent once`() {
        analytics.track(UniversalAnalyticsEvent.FastSyncFinished(moment = Date(5_000)))
        analytics.track(UniversalAnalyticsEvent.FastSyncStarted(moment = Date(1_000)))
        analytics.track(UniversalAnalyticsEvent.FastSyncFinished(moment = Date(3_500)))
        analytics.track(UniversalAnalyticsEvent.FastSyncFinished(moment = Date(9_000)))
        analytics.track(UniversalAnalyticsEvent.CanSkipAcquiringToggled(isOn = false))

        val events = sent(2)
        Thread.sleep(300)
        assertEquals(2, server.rows("analytics").size)
        assertEquals("2.5", events[0].param(UniversalAnalytics.PROP_TIME))
        assertEquals("false", events[1].param(UniversalAnalytics.PROP_IS_ON))
    }
}
