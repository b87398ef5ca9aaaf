/*
 * Fakes every collaborator with java.lang.reflect.Proxy and dispatches on the method name. The
 * shared repository fake answers from a map, so a call it has no entry for throws from getValue,
 * and the other fakes throw AssertionError for unexpected calls. This way each test also proves
 * which methods the code under test never calls. The tests cover the shift totals arithmetic,
 * ShiftRepository opening a shift with no fiscal device and with a printer whose shift expired,
 * and the cloud use case that opens the app shift only when needed. The Rx results are awaited
 * with blocking calls, and the suspend use cases run inside runBlocking.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.datacart.delegate.IShiftDelegate
import com.evdano.mobile.datacart.repository.ShiftFiscalParamsKkmTOMapper
import com.evdano.mobile.datacart.repository.ShiftRepository
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.pos.usecase.shift.TotalShiftSumUC3
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.OpenShiftIfClosedUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import java.util.Optional
import javax.inject.Provider

/** The shift screen's totals: sales and advances in, refunds out, cash-ins and cash-outs kept apart; opening a shift. */
class ShiftTotalsTest {

    // The repository answers only what the use case reads; the shift's operations are held here.
    private fun repository(answers: Map<String, Any?>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IDataRepository::class.java)
    ) { _, method, _ -> answers.getValue(method.name) } as IDataRepository

    /**
     * Every part defaults to zero, so the totals never meet a null component of a sum.
     */
    private fun sum(cash: String = "0", nonCash: String = "0", qr: String = "0") =
        ComplexSum(cash = BigDecimal(cash), nonCash = BigDecimal(nonCash), qr = BigDecimal(qr))

    @Test
    fun totalsCountEachOperationOnceAndRevenueIsSalesLessRefunds() = runBlocking {
        // No closing date, so the totals report the shift as open.
        val shift = Shift(BaseId("ms", "sync", "retailshift"), "1", Date(), null, null, null)
        // Dispatchers.Unconfined keeps the use case's work on the runBlocking thread.
        val total = TotalShiftSumUC3(repository(mapOf(
            "getCashSumInCashbox" to BigDecimal("1250.5"),
            "getShift" to shift,
            // The second sale was prepaid 30 in cash: only its remaining 70 counts here.
            "getOpenedDemands" to listOf(
                Demand(totalSum = sum(cash = "100")),
                Demand(totalSum = sum(cash = "100"), prepaymentCash = BigDecimal("30")),
                Demand(totalSum = null),
            ),
            "getOpenedAdvances" to listOf(Advance(totalSum = sum(nonCash = "50"))),
            "getOpenedDemandRefunds" to listOf(DemandRefund(totalSum = sum(cash = "20"))),
            "getOpenedAdvanceRefunds" to listOf(AdvanceRefund(totalSum = sum(qr = "10"))),
            "getOpenedCashIns" to listOf(DrawerCashOperation(sum = sum(cash = "500")), DrawerCashOperation(sum = null)),
            "getOpenedCashOuts" to listOf(DrawerCashOperation(sum = sum(cash = "200"))),
            "getOpenedDebtRepayments" to emptyList<Any>(),
        )), Dispatchers.Unconfined).execute()

        assertTrue(total.isShiftOpen)
        // The cashbox value 1250.5 comes back as 1250. Because assertEquals uses
        // BigDecimal.equals, the result must also have scale 0.
        assertEquals(BigDecimal("1250"), total.cashSumInCashbox)
        // Two sales with sums plus one advance make 3, so the sale with a null sum is not counted;
        // cash is 100 + 70 = 170.
        assertEquals(3, total.demandAndAdvance.count)
        assertEquals(0, total.demandAndAdvance.cash.compareTo(BigDecimal("170")))
        // One sale refund and one advance refund are counted together.
        assertEquals(2, total.refund.count)
        // The cash-in with a null sum is left out of the count.
        assertEquals(1, total.cashIn.count)
        assertEquals(0, total.cashOut.cash.compareTo(BigDecimal("200")))
        // Revenue: cash 170 - 20, non-cash 50, QR -10; cash-ins and cash-outs leave it alone.
        assertEquals(0, total.revenue.cash.compareTo(BigDecimal("150")))
        assertEquals(0, total.revenue.nonCash.compareTo(BigDecimal("50")))
        // The only QR amount is the advance refund of 10, so QR revenue is negative.
        assertEquals(0, total.revenue.qr.compareTo(BigDecimal("-10")))
    }

    @Test
    fun aShiftOpenedWithNoFiscalDeviceLeavesTheDeviceStateAtNoKkm() {
        // A device manager that has no device: an empty Optional in the stream and an empty Maybe
        // for the current device.
        val noDevice = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IKkmDeviceManager::class.java)) { _, method, _ ->
            when (method.name) {
                "observeDevice" -> Flowable.just(Optional.empty<KkmDevice>())
                "getCurrentDevice" -> Maybe.empty<KkmDevice>()
                else -> throw AssertionError(method.name)
            }
        } as IKkmDeviceManager
        // Any call to the cashier repository fails the test, proving the no-device path never
        // reaches it.
        val cashiers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICashierRepository::class.java)) { _, method, _ ->
            throw AssertionError(method.name)
        } as ICashierRepository
        // If this path ever fetched the app-shift delegate, the provider would throw and the test
        // would fail.
        val shifts = ShiftRepository(noDevice, Provider { throw AssertionError("app shift") }, cashiers,
            repository(emptyMap()), ShiftFiscalParamsKkmTOMapper())

        // blockingAwait rethrows any error, so finishing here means the open completed.
        shifts.openShift(doOpenKkmShift = true, doOpenAppShift = false).blockingAwait()

        assertEquals(IShiftRepository.KkmShiftState.NO_KKM, shifts.observeKkmShiftState().blockingFirst())
    }

    @Test
    fun aShiftOpenedOnAPrinterWhoseShiftExpiredOpensTheAppShiftToo() {
        // The main-thread scheduler is swapped for trampoline, so main-thread work runs on the
        // test thread; a plain JVM has no Android looper.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            // The first openShift call fails with ShiftExpiredException and the second succeeds.
            // removeAt(0) hands them out in order, so a third call would throw.
            val opens = mutableListOf<Maybe<ShiftOpenCloseFiscalParams>>(
                Maybe.error(ShiftExpiredException(KkmDeviceType.ATOL)), Maybe.just(ShiftOpenCloseFiscalParams()))
            // The printer reports its shift as open and closes it without error.
            val printer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KkmDevice::class.java)) { _, method, _ ->
                when (method.name) {
                    "isShiftOpen" -> Single.just(true)
                    "openShift" -> opens.removeAt(0)
                    "closeShift" -> Maybe.just(ShiftOpenCloseFiscalParams())
                    else -> throw AssertionError(method.name)
                }
            } as KkmDevice
            val devices = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IKkmDeviceManager::class.java)) { _, method, _ ->
                when (method.name) {
                    "observeDevice" -> Flowable.just(Optional.of(printer))
                    "getCurrentDevice" -> Maybe.just(printer)
                    else -> throw AssertionError(method.name)
                }
            } as IKkmDeviceManager
            // getCashier answers null; any other cashier call fails the test.
            val cashiers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICashierRepository::class.java)) { _, method, _ ->
                if (method.name == "getCashier") null else throw AssertionError(method.name)
            } as ICashierRepository
            // Completable.fromAction runs only when subscribed, so this counts app shifts actually
            // opened, not merely requested.
            var appShiftsOpened = 0
            val appShifts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IShiftDelegate::class.java)) { _, method, _ ->
                if (method.name == "openPosShift") Completable.fromAction { appShiftsOpened++ } else throw AssertionError(method.name)
            } as IShiftDelegate

            ShiftRepository(devices, Provider { appShifts }, cashiers, repository(emptyMap()), ShiftFiscalParamsKkmTOMapper())
                .openShift(doOpenKkmShift = true, doOpenAppShift = true).blockingAwait()

            // The printer's expired shift is closed and a new one opened, and the app shift asked for opens with it.
            assertEquals(1, appShiftsOpened)
        } finally {
            // Restores the default schedulers even if an assertion failed, so other tests are not
            // left on trampoline.
            RxAndroidPlugins.reset()
        }
    }

    @Test
    fun theCloudUseCaseOpensTheAppShiftOnlyWhenItIsClosed() = runBlocking {
        // The fiscal settings report CLOUD; any other setting read fails the test.
        val cloud = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IFiscalSettingsRepo::class.java)) { _, method, _ ->
            if (method.name == "getFiscalType") FiscalType.CLOUD else throw AssertionError(method.name)
        } as IFiscalSettingsRepo
        for (isOpen in listOf(true, false)) {
            val opened = mutableListOf<List<Any?>>()
            // Records the arguments of each openShift call, in the order KKM flag, then app flag.
            val shifts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IShiftRepository::class.java)) { _, method, args ->
                when (method.name) {
                    "isAppShiftOpen" -> Flowable.just(isOpen)
                    "openShift" -> Completable.complete().also { opened.add(args.toList()) }
                    else -> throw AssertionError(method.name)
                }
            } as IShiftRepository

            // openShift is called once in both cases, with the app flag false when the shift is
            // already open, rather than being skipped.
            OpenShiftIfClosedUC(shifts, cloud).execute()

            // No printer step in the cloud; the app shift opens only when it was closed.
            assertEquals(listOf(listOf(false, !isOpen)), opened)
        }
    }
}
