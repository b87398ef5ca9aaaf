/*
 * Coordinates the shift on the KKM device with the app's own shift and publishes the device shift
 * state. A subscription made at construction feeds kkmShiftStateProcessor from device presence and
 * isShiftOpen. openShift and closeShift push OPEN or CLOSED into the same processor after the
 * device step yields params. Each then passes those params through shiftFiscalParamsKkmTOMapper to
 * the shift delegate. Known shift errors are recovered by calling the methods again, and a final
 * chained step handles the app shift with null params whenever the device step is off.
 */
package com.evdano.mobile.datacart.repository

import android.util.Log
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.datacart.delegate.IShiftDelegate
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.pos.common.toNullable
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Being a singleton keeps one state processor and one device subscription. posShiftDelegate is a
 * Provider, so the delegate is fetched only when an app-shift step actually runs.
 */
@Singleton
class ShiftRepository @Inject constructor(
        private val kkmDeviceManager: IKkmDeviceManager,
        private val posShiftDelegate: Provider<IShiftDelegate>,
        private val cashierRepository: ICashierRepository,
        private val dataRepository: IDataRepository,
        private val shiftFiscalParamsKkmTOMapper: ShiftFiscalParamsKkmTOMapper
) : IShiftRepository {

    /**
     * Holds UNKNOWN until the device check emits. As a BehaviorProcessor it hands the last state
     * to each new subscriber of observeKkmShiftState.
     */
    private val kkmShiftStateProcessor: BehaviorProcessor<IShiftRepository.KkmShiftState> =
            BehaviorProcessor.createDefault(IShiftRepository.KkmShiftState.UNKNOWN)
    /**
     * Subscribes once, when the repository is built. Each device emission becomes NO_KKM when
     * absent, or OPEN or CLOSED from isShiftOpen. An error is logged and ends this subscription,
     * after which only openShift and closeShift update the state.
     */
    private val initKkmShiftStateInfoSubscription: Disposable = kkmDeviceManager
            .observeDevice()
            .flatMapSingle { maybeDevice ->
                maybeDevice.toNullable()?.let { kkmDevice ->
                    kkmDevice
                            .isShiftOpen()
                            .map {
                                if (it) {
                                    IShiftRepository.KkmShiftState.OPEN
                                } else {
                                    IShiftRepository.KkmShiftState.CLOSED
                                }
                            }
                } ?: Single.just(IShiftRepository.KkmShiftState.NO_KKM)
            }
            .subscribeBy(
                    onError = {
                        Log.e(javaClass.simpleName, "error getting shift state", it)
                    },
                    onNext = kkmShiftStateProcessor::onNext
            )

    /**
     * Flag cases: (true, true) opens the device shift, then the app shift with mapped params.
     * (true, false) opens only the device shift. (false, true) reaches only the final step and
     * opens the app shift with null params. (false, false) adds no work.
     */
    override fun openShift(doOpenKkmShift: Boolean, doOpenAppShift: Boolean): Completable =
            doCompletableIf(doOpenKkmShift) {
                        // The device is looked up on each call. With no device present,
                        // switchIfEmpty below continues with empty params and the published state
                        // stays unchanged.
                        kkmDeviceManager.currentDevice
                                .flatMap { device ->
                                    device
                                            .openShift(cashier = cashierRepository.cashier.mapCashier())
                                            .doOnSuccess {
                                                Logger.i(tag = "kkm", message = "open shift printed")
                                            }
                                            .doOnError {
                                                Logger.e(tag = "kkm", message = "open shift error", exception = it)
                                            }
                                            // A device that opens the shift without fiscal params still counts as open.
                                            .defaultIfEmpty(ShiftOpenCloseFiscalParams())
                                }
                                .doOnSuccess {
                                    // OPEN is published only once params exist, either from the
                                    // device or from defaultIfEmpty. A failed device call never
                                    // reports OPEN.
                                    kkmShiftStateProcessor.onNext(IShiftRepository.KkmShiftState.OPEN)
                                }
                                .switchIfEmpty(Maybe.just(ShiftOpenCloseFiscalParams()))
                                .flatMapCompletable {
                                    // Errors from openPosShift in this branch also reach the
                                    // onErrorResumeNext handler below. An already-opened or
                                    // expired exception from either step therefore gets the same
                                    // recovery.
                                    if (doOpenAppShift) {
                                        posShiftDelegate
                                                .get()
                                                .openPosShift(it.let { shiftFiscalParamsKkmTOMapper.toDomain(it) })
                                                .applySchedulers(SchedulerType.SINGLE)
                                    } else {
                                        Completable.complete()
                                    }
                                }
                                .onErrorResumeNext {
                                    // Already open: retried with the device step off, so only the
                                    // app shift (if asked) opens, through the branch below with
                                    // null params. Expired: the device shift is closed and opened
                                    // again, and the requested app shift opens with it.
                                    when (it) {
                                        // recursive call is valid only if setup kkm is true
                                        is ShiftAlreadyOpenedException -> openShift(false, doOpenAppShift)
                                        // recursive call is valid only if setup kkm is true
                                        is ShiftExpiredException -> {
                                            // reopening kkm shift, app shift is opened if asked
                                            closeShift(doCloseAppShift = false)
                                                    .andThen(openShift(doOpenAppShift = doOpenAppShift))
                                        }
                                        else -> Completable.error(it)
                                    }
                                }
                    }
                    .andThen(
                            doCompletableIf(doOpenAppShift && !doOpenKkmShift) {
                                        // Reached only in the app-only case, which includes the
                                        // retry after ShiftAlreadyOpenedException. The delegate
                                        // receives null because no device params were produced.
                                        posShiftDelegate
                                                .get()
                                                .openPosShift(null)
                                                .applySchedulers(SchedulerType.SINGLE)
                                    }
                    )


    /**
     * Uses the same flag table as openShift. The device's closeShift has no defaultIfEmpty, so an
     * empty result skips the CLOSED update. switchIfEmpty still supplies empty params, and the app
     * shift closes.
     */
    override fun closeShift(doCloseKkmShift: Boolean, doCloseAppShift: Boolean): Completable =
            doCompletableIf(doCloseKkmShift) {
                        kkmDeviceManager.currentDevice
                                .flatMap { device ->
                                    device
                                            .closeShift(cashier = cashierRepository.cashier.mapCashier())
                                            .doOnSuccess {
                                                Logger.i(tag = "kkm", message = "close shift printed")
                                            }
                                            .doOnError {
                                                Logger.e(tag = "kkm", message = "close shift error", exception = it)
                                            }
                                }
                                .doOnSuccess {
                                    kkmShiftStateProcessor.onNext(IShiftRepository.KkmShiftState.CLOSED)
                                }
                                .switchIfEmpty(Maybe.just(ShiftOpenCloseFiscalParams()))
                                .flatMapCompletable {
                                    // Errors from closePosShift also pass through the handler
                                    // below. Only ShiftAlreadyClosedException is retried, and any
                                    // other error fails the returned Completable.
                                    if (doCloseAppShift) {
                                        posShiftDelegate
                                                .get()
                                                .closePosShift(it.let { shiftFiscalParamsKkmTOMapper.toDomain(it) })
                                                .applySchedulers(SchedulerType.SINGLE)
                                    } else {
                                        Completable.complete()
                                    }
                                }
                                .onErrorResumeNext {
                                    // Example: closeShift(true, true) on a device that reports the
                                    // shift already closed becomes closeShift(false, true). That
                                    // call closes only the app shift, with null params.
                                    when (it) {
                                        // recursive call is valid only if setup kkm is true
                                        is ShiftAlreadyClosedException -> closeShift(false, doCloseAppShift)
                                        else -> Completable.error(it)
                                    }
                                }
                    }
                    .andThen(
                            doCompletableIf(doCloseAppShift && !doCloseKkmShift) {
                                        // defer delays posShiftDelegate.get() and closePosShift
                                        // until subscription, so both run only when this step is
                                        // actually reached.
                                        Completable
                                                .defer { posShiftDelegate.get().closePosShift(null) }
                                                .applySchedulers(SchedulerType.SINGLE)
                                    }
                    )

    /**
     * A null cashier still yields a CashierKkm, with null name and inn. The cashier is read each
     * time a device step runs, so a changed cashier applies to the next shift operation.
     */
    private fun Cashier?.mapCashier(): CashierKkm =
            CashierKkm(name = this?.name, inn = this?.inn)

    /**
     * True only when the first shift exists and its closed value is null. An empty list, or a
     * shift with closed set, gives false.
     */
    override fun isAppShiftOpen(): Flowable<Boolean> =
            observeShifts()
                    .map { shifts ->
                        shifts.firstOrNull()?.takeIf { it.closed == null } != null
                    }

    /**
     * onBackpressureLatest keeps only the newest state for slow consumers. distinctUntilChanged
     * drops repeats, such as OPEN from openShift after the device check already reported OPEN.
     */
    override fun observeKkmShiftState(): Flowable<IShiftRepository.KkmShiftState> =
            kkmShiftStateProcessor
                    .onBackpressureLatest()
                    .distinctUntilChanged()

    /**
     * Reads getShift once on the Main dispatcher and then completes. The Flowable emits a single
     * list of zero or one shift and does not follow later changes.
     */
    override fun observeShifts(): Flowable<List<Shift>> =
            rxSingle(Dispatchers.Main) { listOfNotNull(dataRepository.getShift()) }
                    .toFlowable()
}
