/*
 * Drives the IP-terminal dialog's actor with fakes that record each connection test and each
 * device setup, and collects all effects of one wish at a time. Confirm validates the address and
 * port first and then tests the connection. The device is set up only if the test does not throw,
 * and `connectionFailure` makes the test fail on demand. Bootstrapping and ChangePort are checked
 * for the port text they produce. An empty `tested` or `initialised` list proves the corresponding
 * step never ran.
 */
package com.evdano.mobile.pos.view.ipdatadialog

import android.app.Activity
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.usecase.IInitIPAcquiringDeviceUC
import com.evdano.mobile.pos.common.Text
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestConnectionUC
import com.evdano.mobile.pos.usecase.acquiring.testconnection.TestConnectionParams
import com.evdano.mobile.pos.view.ipdatadialog.mvi.Effect
import com.evdano.mobile.pos.view.ipdatadialog.mvi.FieldError
import com.evdano.mobile.pos.view.ipdatadialog.mvi.IpDataDialogActor
import com.evdano.mobile.pos.view.ipdatadialog.mvi.State
import com.evdano.mobile.pos.view.ipdatadialog.mvi.Wish
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The terminal's IP and port form: what is checked before the terminal is tried and set up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IpDataDialogActorTest {

    /**
     * Gets one entry for each connection test, in order.
     */
    private val tested = mutableListOf<TestConnectionParams>()
    private val initialised = mutableListOf<Triple<AcquiringType, String, Int>>()
    /**
     * When set, the connection-test fake throws this after recording its parameters.
     */
    private var connectionFailure: Throwable? = null

    private val actor = IpDataDialogActor(
        object : IInitIPAcquiringDeviceUC {
            override suspend fun execute(acquiringType: AcquiringType, ipAddress: String, port: Int) {
                initialised += Triple(acquiringType, ipAddress, port)
            }
        },
        object : ITestConnectionUC {
            override suspend fun execute(activity: Activity, params: TestConnectionParams) {
                tested += params
                connectionFailure?.let { throw it }
            }
        }
    )
    /**
     * The connection test takes an Activity, so a bare Robolectric activity is built for it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * Builds a State holding only the IP and the port, and collects every effect of Confirm for
     * the PBF terminal.
     */
    private fun confirm(ip: String, port: String?) = runBlocking {
        actor.act(State(ipAddress = ip, port = port), Wish.Confirm(activity, AcquiringType.PBF)).toList()
    }

    @Test
    fun `a malformed or empty address or port is refused before the terminal is tried`() {
        // A three-part IP and a port above 65535 are both format errors. `single()` shows that
        // both are reported in one ValidationError effect.
        val bad = confirm("192.168.1", "70000").single() as Effect.ValidationError
        assertEquals(FieldError.INVALID_FORMAT_ERROR, bad.ipError)
        assertEquals(FieldError.INVALID_FORMAT_ERROR, bad.portError)
        // An empty IP and a null port are reported as empty rather than malformed.
        val empty = confirm("", null).single() as Effect.ValidationError
        assertEquals(FieldError.EMPTY_FIELD_ERROR, empty.ipError)
        assertEquals(FieldError.EMPTY_FIELD_ERROR, empty.portError)
        // Port 0 is refused while the valid IP gets no error.
        val portOnly = confirm("10.0.0.7", "0").single() as Effect.ValidationError
        assertEquals(null, portOnly.ipError)
        // None of the refused inputs reached the connection test or the setup.
        assertTrue(tested.isEmpty() && initialised.isEmpty())
    }

    @Test
    fun `a valid address is tested, then the terminal is set up with it`() {
        // On success, progress is shown and then Done follows, with no HideProgress between them.
        assertEquals(listOf(Effect.ShowProgress, Effect.Done), confirm("192.168.1.20", "12346"))
        // The port text is turned into the Int 12346, and the test runs over WiFi parameters.
        assertEquals(listOf(TestConnectionParams.WiFi("192.168.1.20", 12346, AcquiringType.PBF)), tested)
        assertEquals(listOf(Triple(AcquiringType.PBF, "192.168.1.20", 12346)), initialised)
    }

    @Test
    fun `a failed connection test shows its message and sets nothing up`() {
        connectionFailure = IllegalStateException("terminal busy")
        val effects = confirm("192.168.1.20", "12346")
        // On failure, progress is hidden before the error is reported.
        assertEquals(listOf(Effect.ShowProgress, Effect.HideProgress), effects.take(2))
        // The thrown exception's message reaches the error as plain text.
        assertEquals(Text.PlainText("terminal busy"), (effects[2] as Effect.AcquiringError).error)
        assertTrue(initialised.isEmpty())
    }

    @Test
    fun `only the PBF terminal starts with its default port, and a port is cut to five digits`() = runBlocking {
        // Bootstrapping gives PBF the port text 12346 and SBER an empty one.
        val pbf = actor.act(State(), Wish.Bootstrapping(AcquiringType.PBF)).toList().single() as Effect.Bootstrapping
        val sber = actor.act(State(), Wish.Bootstrapping(AcquiringType.SBER)).toList().single() as Effect.Bootstrapping
        assertEquals("12346", pbf.port)
        assertEquals("", sber.port)
        // ChangePort keeps the first five characters: 1234567 becomes 12345. Only the length is
        // cut; no range is checked here.
        assertEquals("12345", (actor.act(State(), Wish.ChangePort("1234567")).toList().single() as Effect.ChangePort).port)
    }
}
