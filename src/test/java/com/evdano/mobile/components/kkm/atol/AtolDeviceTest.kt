/*
 * Runs an AtolDevice against a register reached over the network, on a port chosen per test, and
 * walks it through shift jobs with blocking Rx calls. Main-thread delivery is redirected to the
 * trampoline scheduler before each test and reset after it, so results arrive on the test thread
 * and the blocking calls can return. Each test builds its own device and initialises it before
 * use. A sale or return also needs a validation session token, fetched first from the device's
 * code validator.
 */
package com.evdano.mobile.components.kkm.atol

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.atol.settings.AtolSettings
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.google.gson.Gson
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

// Shift, sale, return and cash jobs on an ATOL register reached over the network (driver stand-in)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AtolDeviceTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val cashier = CashierKkm("Ivanova Anna", null)

    @Before
    fun deliverOnTheTestThread() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxAndroidPlugins.reset()

    /**
     * The port is the only thing that differs between the two tests' devices. initDevice is
     * blocked on, so the device is ready before any job is sent.
     */
    private fun device(port: Int) = AtolDevice(
        context, AtolSettings(context), Gson(), AtolShiftOpenCloseFiscalParamsMapper(),
        KkmConnectionDescription.Network("10.0.2.2", port, KkmConnectionDescription.Network.PhysicalMedium.WIFI,
            KkmConnectionDescription.Network.KkmModel.Atol(AtolModel.ATOL_30F.id)),
        StateListener { }
    ).also { it.initDevice().blockingGet() }

    /**
     * Sums are passed in kopecks: 14100 cash pays for the single line of 2 × 70.50 = 141.00.
     */
    private fun cheque(cashKopecks: String) = KkmChequeData.OperationWithPositions(
        cash = BigDecimal(cashKopecks), noCash = BigDecimal.ZERO, byAdvance = BigDecimal.ZERO,
        timestamp = Date(), externalId = "ext", electronically = false, noCashInformation = null
    ).apply {
        positions.add(ChequePosition().apply { name = "Milk"; price = BigDecimal("70.50"); quantity = BigDecimal("2"); taxRate = 20 })
    }

    @Test
    fun `a shift opens, takes a cash sale and a return, refuses an overdrawn cash out and closes`() {
        val device = device(5555)

        // A freshly opened shift on this register is number 1.
        assertEquals(BigDecimal.ONE, device.openShift(cashier).blockingGet().shiftNumber)
        assertTrue(device.isShiftOpen().blockingGet())

        val token = device.getCodeValidator().getValidationSessionToken().blockingGet()
        val sale = device.printDemand(cheque("14100"), cashier, token).blockingGet()
        assertEquals("Чек прихода", sale.type)
        // compareTo ignores scale, so 141 matches the device's sum whether it comes back as 141 or
        // 141.00.
        assertEquals(0, BigDecimal("141").compareTo(sale.sum))
        assertEquals("Чек возврата прихода", device.printReturn(cheque("14100"), cashier, token).blockingGet().type)

        device.cashIn(500.0, cashier).blockingAwait()
        // The drawer has taken 141 in and returned 141, then 500 was paid in, so 501 is more than
        // it holds. The cash-out result is checked for being a DriverException.
        val overdrawn = device.cashOut(501.0, cashier).blockingGet()
        assertTrue(overdrawn is DriverException)
        device.printReportX(cashier).blockingAwait()

        val closed = device.closeShift(cashier).blockingGet()
        // Two receipts were printed in this shift: the sale and the return.
        assertEquals(0, BigDecimal(2).compareTo(closed.receiptsCount))
        assertFalse(device.isShiftOpen().blockingGet())
    }

    @Test
    fun `a sale on a closed shift is refused as a closed shift`() {
        val device = device(5556)
        val token = device.getCodeValidator().getValidationSessionToken().blockingGet()

        // ignoreElement turns the sale into a Completable, whose blockingGet returns the error
        // instead of throwing it.
        val error = device.printDemand(cheque("14100"), cashier, token).ignoreElement().blockingGet()

        assertTrue(error is ShiftAlreadyClosedException)
    }
}
