/*
 * Maps a print decision onto shift repository calls that open, create or close a shift. It also
 * lets subclasses run a device action, repair a shift error and retry the action once. Each
 * decision has three branches: work without the device shift, work with it, or fail at once with
 * KktRequiredButNotSetup when the printer is not connected. Repairs call createShift and
 * closeShift with DO_WITH_PRINT.
 */
package com.evdano.mobile.pos.interactor.operations

import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Базовый класс для KKM & KKT.
 */
abstract class BaseOperationsInteractor(
        val dataRepository: IDataRepository,
        protected val shiftRepository: IShiftRepository,
        protected val settingsRepository: ISettingsRepository,
        private val writeLogUC: IWriteLogUC
) : IBaseOperationsInteractor {
    /**
     * Reads the app shift state first and then picks the call. For example, DO_WITHOUT_PRINT with
     * an open shift completes without any further repository call.
     */
    override fun openShiftIfClosed(decision: PrintDecisionHelper.Decision): Completable {
        return shiftRepository.isAppShiftOpen()
                .flatMapCompletable { shiftOpen ->
                    when (decision) {
                        PrintDecisionHelper.Decision.DO_WITHOUT_PRINT ->
                            doCompletableIf(!shiftOpen) { shiftRepository.openShift(doOpenKkmShift = false) }
                        // With print, openShift runs even when the app shift is already open, but
                        // it passes doOpenKkmShift = true only when the app shift was closed.
                        PrintDecisionHelper.Decision.DO_WITH_PRINT ->
                            shiftRepository.openShift(doOpenKkmShift = !shiftOpen)
                        PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED ->
                            Completable.error(KktRequiredButNotSetup())
                    }
                }

    }

    override fun createShift(decision: PrintDecisionHelper.Decision) = when (decision) {
        PrintDecisionHelper.Decision.DO_WITHOUT_PRINT -> shiftRepository.openShift(doOpenKkmShift = false)
        PrintDecisionHelper.Decision.DO_WITH_PRINT -> shiftRepository.openShift()
        PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED -> Completable.error(KktRequiredButNotSetup())
    }

    override fun closeShift(decision: PrintDecisionHelper.Decision) = when (decision) {
        PrintDecisionHelper.Decision.DO_WITHOUT_PRINT -> shiftRepository.closeShift(doCloseKkmShift = false)
        PrintDecisionHelper.Decision.DO_WITH_PRINT -> shiftRepository.closeShift()
        PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED -> Completable.error(KktRequiredButNotSetup())
    }

    /**
     * On any error, logs at INFO, runs the repair from processShiftException and then subscribes
     * to action once more. A failure of the repair or of the second run is passed on and not
     * handled again. The log call's own failure is swallowed so that it cannot stop the repair.
     */
    protected fun <T : Any> doWithShiftExceptionProcessing(action: Single<T>): Single<T> {
        return action
                .onErrorResumeNext { throwable ->
                    try {
                        writeLogUC.execute(LogLevel.INFO, "PA-6180: BaseOperationsInteractor.doWithShiftExceptionProcessing")
                    } catch (e: Throwable) {
                    }
                    processShiftException(throwable).andThen(action)
                }
    }

    /**
     * Repairs and retries once like the Single version, without the log entry.
     */
    protected fun doWithShiftExceptionProcessing(completable: Completable): Completable {
        return completable
                .onErrorResumeNext { throwable ->
                    processShiftException(throwable).andThen(completable)
                }
    }

    /**
     * Returns the step to run before the retry: nothing for an already open shift, close then open
     * for an expired one, and open for a closed one. Any other error is emitted again, so the
     * retry never happens.
     */
    private fun processShiftException(throwable: Throwable): Completable {
        return when (throwable) {
            is ShiftAlreadyOpenedException     -> Completable.complete()

            // смена неактуальна - закрываем и открываем заново
            is ShiftExpiredException           -> closeShift(PrintDecisionHelper.Decision.DO_WITH_PRINT)
                                                    .concatWith(createShift(PrintDecisionHelper.Decision.DO_WITH_PRINT))
            is ShiftAlreadyClosedException     -> createShift(PrintDecisionHelper.Decision.DO_WITH_PRINT)

            else                               -> Completable.error(throwable)
        }
    }
}
