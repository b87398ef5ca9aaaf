/*
 * Opens and closes a shift on a fiscal register device and the app's own shift, and publishes the
 * device's shift state. At construction, a subscription watches the current device and pushes
 * OPEN, CLOSED or NO_KKM into a behavior processor. openShift and closeShift push OPEN or CLOSED
 * after the device reports success. Each first acts on the device if asked, maps its fiscal params
 * and passes them to the shift delegate, or calls the delegate with null when only the app shift
 * is requested. App shift status comes from the data repository.
 */
package com.evdano.mobile.pos.repository

import android.util.Log
import com.evdano.mobile.components.common.SchedulerType
import com.evdano.mobile.components.common.applySchedulers
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.pos.common.toNullable
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.ShiftFiscalParamsKkmTOMapper
import com.evdano.mobile.pos.interactor.operations.shiftmanager.IShiftDelegate
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class ShiftRepository(private val kkmDeviceManager: IKkmDeviceManager,
                      private val posShiftDelegate: IShiftDelegate,
                      private val cashierRepository: ICashierRepository,
                      private val dataRepository: IDataRepository,
                      private val shiftFiscalParamsKkmTOMapper: ShiftFiscalParamsKkmTOMapper): IShiftRepository {

    /**
     * Starts at UNKNOWN so a subscriber gets a value before any device has answered.
     */
    internal val kkmShiftStateProcessor = BehaviorProcessor.createDefault(IShiftRepository.KkmShiftState.UNKNOWN)

    /**
     * Each device emission becomes one state: a present device is asked isShiftOpen, and an absent
     * one gives NO_KKM. An error is only logged and ends this subscription, so later device
     * changes stop updating the processor.
     */
    private val initKkmShiftStateInfoSubscription: Disposable = kkmDeviceManager.observeDevice()
        .flatMapSingle { maybeDevice ->
            maybeDevice.toNullable()
                ?.isShiftOpen()
                ?.map { isShiftOpen ->
                    if (isShiftOpen) {
                        IShiftRepository.KkmShiftState.OPEN
                    } else {
                        IShiftRepository.KkmShiftState.CLOSED
                    }
                }
                ?: Single.just(IShiftRepository.KkmShiftState.NO_KKM)
        }.subscribeBy (
            onError = {
                Log.e(javaClass.simpleName, "error getting shift state", it)
            },
            onNext = kkmShiftStateProcessor::onNext
        )

    /**
     * Example: openShift(true, true) on a device whose shift is already open fails with
     * ShiftAlreadyOpenedException. It retries as openShift(false, true), which skips the device
     * and reaches the delegate call with null. The outer final step sees doOpenKkmShift true and
     * adds nothing, so the app shift opens once.
     */
    override fun openShift(doOpenKkmShift: Boolean, doOpenAppShift: Boolean): Completable {
        return doOpenKkmShift
            .doCompletableIf {
                // If there is no current device, the chain is empty: OPEN is not pushed, and
                // switchIfEmpty still lets the app shift open with empty fiscal params.
                kkmDeviceManager.getCurrentDevice()
                    .flatMap { device ->
                        device.openShift(mapCashier(cashierRepository.getCashier()))
                            .doOnSuccess { Logger.i("kkm", "open shift printed", null, true) }
                            .doOnError { e -> Logger.e("kkm", "open shift error", e, true) }
                            // A device that opens the shift without fiscal params still counts as open.
                            .defaultIfEmpty(ShiftOpenCloseFiscalParamsTO())
                    }
                    .doOnSuccess { kkmShiftStateProcessor.onNext(IShiftRepository.KkmShiftState.OPEN) }
                    .switchIfEmpty(Maybe.just(ShiftOpenCloseFiscalParamsTO()))
                    .flatMapCompletable { fiscalParams ->
                        if (doOpenAppShift) {
                            // The mapped device params go to the delegate, which runs on the
                            // SINGLE scheduler.
                            shiftFiscalParamsKkmTOMapper.toDomain(fiscalParams)
                                .let { posShiftDelegate.openPosShift(it) }
                                .applySchedulers(SchedulerType.SINGLE)
                        } else {
                            Completable.complete()
                        }
                    }
                    .onErrorResumeNext { error ->
                        when (error) {
                            is ShiftAlreadyOpenedException,
                            -> openShift(doOpenKkmShift = false, doOpenAppShift = doOpenAppShift)

                            // an expired shift is closed and then opened again
                            is ShiftExpiredException -> closeShift(doCloseAppShift = false)
                                .andThen(
                                    openShift(doOpenAppShift = doOpenAppShift)
                                )

                            else -> Completable.error(error)
                        }
                    }
            }
            .andThen(
                (doOpenAppShift && !doOpenKkmShift)
                    .doCompletableIf {
                        // Only reached when the device step was skipped, so there are no fiscal
                        // params to pass.
                        posShiftDelegate.openPosShift(null).applySchedulers(SchedulerType.SINGLE)
                    }
            )
    }

    /**
     * Mirrors openShift, but has no expired-shift case. ShiftAlreadyClosedException retries with
     * the device skipped, so the app shift is still closed through the null branch.
     */
    override fun closeShift(doCloseKkmShift: Boolean, doCloseAppShift: Boolean): Completable {
        return doCloseKkmShift
            .doCompletableIf {
                kkmDeviceManager.getCurrentDevice()
                    .flatMap { device ->
                        device.closeShift(mapCashier(cashierRepository.getCashier()))
                            .doOnSuccess { Logger.i("kkm", "close shift printed", null, true) }
                            .doOnError { e -> Logger.e("kkm", "close shift error", e, true) }
                    }
                    .doOnSuccess { kkmShiftStateProcessor.onNext(IShiftRepository.KkmShiftState.CLOSED) }
                    .switchIfEmpty(Maybe.just(ShiftOpenCloseFiscalParamsTO()))
                    .flatMapCompletable { fiscalParams ->
                        if (doCloseAppShift) {
                            shiftFiscalParamsKkmTOMapper.toDomain(fiscalParams)
                                .let { posShiftDelegate.closePosShift(it) }
                                .applySchedulers(SchedulerType.SINGLE)
                        } else {
                            Completable.complete()
                        }
                    }
                    .onErrorResumeNext { error ->
                        when (error) {
                            is ShiftAlreadyClosedException,
                            -> closeShift(doCloseKkmShift = false, doCloseAppShift = doCloseAppShift)

                            else -> Completable.error(error)
                        }
                    }
            }
            .andThen(
                (doCloseAppShift && !doCloseKkmShift)
                    .doCompletableIf {
                        // defer delays the closePosShift call itself until subscription.
                        Completable.defer { posShiftDelegate.closePosShift(null) }
                            .applySchedulers(SchedulerType.SINGLE)
                    }
            )
    }

    /**
     * A null cashier yields a Cashier whose name and inn are both null.
     */
    private fun mapCashier(cashier: com.evdano.mobile.pos.model.domain.Cashier?): Cashier {
        return Cashier(
            cashier?.cashierName,
            cashier?.inn
        )
    }

    /**
     * True only when the first shift exists and its closed value is null; an empty list gives
     * false.
     */
    override fun isAppShiftOpen(): Flowable<Boolean> =
        observeShifts()
            .map { shifts -> shifts.firstOrNull()?.takeIf { shift -> shift.closed == null } != null }

    /**
     * Slow consumers see only the latest state. Repeats are dropped, so OPEN from the initial
     * check followed by OPEN from openShift reaches them once.
     */
    override fun observeKkmShiftState(): Flowable<IShiftRepository.KkmShiftState> {
        return kkmShiftStateProcessor.onBackpressureLatest()
            .distinctUntilChanged()
    }

    /**
     * Reads getShift once per subscription on the main dispatcher and emits a single list. A null
     * shift gives an empty list. Later changes are not pushed, so isAppShiftOpen also emits only
     * once.
     */
    override fun observeShifts(): Flowable<List<Shift>> =
        rxSingle(Dispatchers.Main) {
            listOfNotNull(dataRepository.getShift())
        }.toFlowable()

}
