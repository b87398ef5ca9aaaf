/*
 * Tests AcquiringDeviceManager under Robolectric. With no terminal type chosen,
 * getCurrentAcquiring fails with NoAcquiringDeviceFoundException. With GALTATRA chosen, initDevice
 * fails the same way when nothing answers at the address, yet the chosen type is restored by a
 * fresh manager's startup. The other two tests drive galtatra's PosGUI dialog and CashierRequest
 * directly on a FragmentActivity. Robolectric's main looper only advances when it is idled, so
 * calls that wait on main-thread work run on another thread while the test thread pumps the
 * looper.
 */
package com.evdano.mobile.acquiring

import android.app.AlertDialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException
import com.evdano.mobile.acquiring.sber.SberPaymentResponseMapper
import com.evdano.mobile.acquiring.sber.SberReversalRequestMapper
import com.evdano.mobile.acquiring.sber.SberReversalResponseMapper
import com.evdano.mobile.acquiring.sber.SberThrowableMapper
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread
import ru.galtatra.connector.lib.CashierRequest
import ru.galtatra.connector.lib.SAParam
import ru.galtatra.connector.posgui.PosGUI
import ru.galtatra.connector.posgui.PosGUIData

// A card payment's terminal is refused when none answers: the manager the program binds, through the galtatra
// exchange (whose transport stand-in reaches no terminal), and with no terminal type chosen
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AcquiringDeviceManagerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Builds a manager with an analytics sink that drops every event and the Sber mappers. A
     * second instance built this way checks what onApplicationStartup restores from saved state.
     */
    private fun newManager() = AcquiringDeviceManager(
        object : IUniversalAnalytics { override fun track(event: UniversalAnalyticsEvent) {} }, SberThrowableMapper(),
        SberPaymentResponseMapper(), SberReversalRequestMapper(), SberReversalResponseMapper(), Dispatchers.IO
    )
    private val manager = newManager()

    /** Runs the call off the main thread while the main looper delivers the exchange's result. */
    private fun <T> failureOf(call: suspend () -> T): Throwable? {
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async(Dispatchers.IO) { runCatching { call() } }
        // Polls for up to 10 seconds, idling the main looper every 10 ms so that main-thread
        // callbacks the call waits on can run. If the deadline passes first, getCompleted throws
        // IllegalStateException because the deferred is still active.
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted().exceptionOrNull()
    }

    @Test
    fun `a terminal that does not answer or is not chosen is reported as not found`() {
        manager.onApplicationStartup(context)
        assertEquals(AcquiringType.UNKNOWN, manager.deviceType)
        // The !! makes a call that unexpectedly succeeds fail with a NullPointerException instead
        // of passing.
        assertEquals(NoAcquiringDeviceFoundException::class, failureOf { manager.getCurrentAcquiring() }!!::class)

        manager.deviceType = AcquiringType.GALTATRA
        // Nothing answers at this loopback address and port, so the galtatra exchange reports that
        // no device was found and the manager stays uninitialised.
        val refused = failureOf { manager.initDevice(context, "127.0.0.1", 27015) }
        assertEquals(NoAcquiringDeviceFoundException::class, refused!!::class)
        assertFalse(manager.isDeviceInit())
        // the chosen terminal and its address stay saved for the next start
        assertEquals(AcquiringType.GALTATRA, newManager().apply { onApplicationStartup(context) }.deviceType)
        assertEquals(ConnectionType.NETWORK, manager.getDeviceConnectionType())
    }

    @Test
    fun `a galtatra dialog request without its dialog data shows the dialog error`() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An anonymous subclass returns null dialog data for a type "1" request, so PosGUI has no
        // content to build and shows its error dialog instead.
        val request = object : PosGUIData() { override fun getDialogData(): PosGUIData.DialogData? = null }.apply { type = "1" }
        val gui = PosGUI().apply { setPosGUIData(request) }
        // showNow commits the fragment synchronously, so gui.dialog already exists when the title
        // is read.
        gui.showNow(screen.supportFragmentManager, "dialog")
        assertEquals("Ошибка диалога", shadowOf(gui.dialog as AlertDialog).title.toString())
    }

    @Test
    fun `a galtatra info dialog after an escaped one reports no escape`() {
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val cashier = CashierRequest(fragments, null)
        fun request(type: String) = SAParam().apply {
            putString(SAParam.ID.SAF_CMD_MODE1, type); putString(SAParam.ID.SAF_FORCED_REQUEST, "Введите код")
        }
        val escaped = SAParam()
        // cashier.start blocks until its dialog is answered, so it runs on a worker thread.
        // Meanwhile this thread idles the looper and cancels the "myDialog" fragment's dialog,
        // which stands for the cashier pressing escape. The loop ends when the worker finishes or
        // after 10 seconds.
        val input = thread { cashier.start(request("3"), escaped) }
        val deadline = System.currentTimeMillis() + 10_000
        while (input.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (fragments.findFragmentByTag("myDialog") as PosGUI?)?.dialog?.cancel()
            Thread.sleep(10)
        }
        // An escaped input dialog reports SAF_RESULT "1".
        assertEquals("1", escaped.getString(SAParam.ID.SAF_RESULT))
        val info = SAParam()
        // A mode "1" info request called on the test thread, with no looper pumping, reports "0",
        // so the escape from the previous request does not carry over.
        cashier.start(request("1"), info)
        assertEquals("0", info.getString(SAParam.ID.SAF_RESULT))
    }
}
