/*
 * Tests UniversalAnalytics end to end against a PosStubServer seeded from a file. setUp starts the
 * server on a free port, logs in through StubLogin and builds the tracker on an IO scope, so track
 * returns at once and sending happens asynchronously. Assertions therefore poll the server's
 * "analytics" rows instead of checking right after track. tearDown cancels the scope before
 * stopping the server, so no pending send runs against a stopped server.
 */
package com.evdano.mobile.analytics.universal

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.PosStubServer
import stubserver.StubLogin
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
        // Port 0 lets the system choose a free port.
        server.start(0)
        val login = StubLogin(context, server)
        val remote = login.remote
        val credentials = login.credentials
        analytics = UniversalAnalytics(context, remote, credentials, AnalyticsState(context), scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /**
     * Polls every 50 ms for up to 10 seconds until at least count rows arrive, then returns all
     * rows. On timeout it returns fewer, and the caller's assertions fail.
     */
    private fun sent(count: Int): List<JsonObject> {
        val deadline = System.currentTimeMillis() + 10_000
        while (server.rows("analytics").size < count && System.currentTimeMillis() < deadline) Thread.sleep(50)
        return server.rows("analytics").toList()
    }

    /**
     * Finds the entry with the given name in the event's properties array and returns its value as
     * a string, or null when there is no such entry.
     */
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
        // A finish with no start before it must send nothing, and the start itself sends nothing.
        analytics.track(UniversalAnalyticsEvent.FastSyncFinished(moment = Date(5_000)))
        analytics.track(UniversalAnalyticsEvent.FastSyncStarted(moment = Date(1_000)))
        // This finish is timed from the start: 3500 − 1000 = 2500 ms, sent as "2.5". The later
        // finish at 9000 sends nothing, because the pair is already used.
        analytics.track(UniversalAnalyticsEvent.FastSyncFinished(moment = Date(3_500)))
        analytics.track(UniversalAnalyticsEvent.FastSyncFinished(moment = Date(9_000)))
        analytics.track(UniversalAnalyticsEvent.CanSkipAcquiringToggled(isOn = false))

        val events = sent(2)
        // The extra wait gives any unexpected third send time to land before the count is checked
        // to stay at 2.
        Thread.sleep(300)
        assertEquals(2, server.rows("analytics").size)
        assertEquals("2.5", events[0].param(UniversalAnalytics.PROP_TIME))
        // The toggle tracked last arrives second, so rows reach the server in tracking order.
        assertEquals("false", events[1].param(UniversalAnalytics.PROP_IS_ON))
    }
}
