/*
 * Drives the open-shift processing screen. A Start or Retry action that moves the reducer into
 * ProcessingState makes the side effect call openShift. openShift opens the shift only if it is
 * closed, then flushes loaded history, and reports the outcome back to the reducer as Success or
 * Error. A second subscription maps each state to the view state and sends error, cancel, success
 * and settings states to the view. The side effect lives from onCreate until unsubscribe, so
 * subscribe must follow onCreate for its Start action to reach the device.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.EventType
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.Reducer
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

class OpenShiftRetailProcessingPresenter(context: Context,
                                         operationInteractor: IOperationInteractor,
                                         kkmOperationsInteractor: IKkmOperationsInteractor,
                                         private val requestSyncUC: IRequestSyncUC,
                                         override val reducer: Reducer<PrintAction, PrintState>,
                                         analytics: Analytics,
                                         kkmDeviceManager: IKkmDeviceManager,
                                         settingsRepository: ISettingsRepository,
                                         private val writeLogUC: IWriteLogUC
) : BaseShiftProcessingPresenter(context, operationInteractor, kkmOperationsInteractor, analytics, kkmDeviceManager, settingsRepository, writeLogUC) {

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The side effect is the only path to openShift, so the operation runs only when Start or
        // Retry actually produce ProcessingState.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                when (action) {
                    is PrintAction.Start, is PrintAction.Retry ->
                        if (newState is PrintState.ProcessingState) openShift()
                    else -> {}
                }
            }
        }

        // viewState is assigned first so the CancelState branch reads the message mapped from this
        // state.
        stateObserver.subscribe { state ->
            viewState = viewStateMapper.apply(state)
            when (state) {
                is PrintState.PreparePrintState -> {
                }
                is PrintState.ProcessingState -> {
                }
                is PrintState.ErrorState -> {
                    doOnError(state.originalException)
                }
                is PrintState.CancelState -> {
                    this.view.cancelScreen(viewState.errorMessage)
                }
                is PrintState.SuccessState -> {
                    this.view.closeScreen(state.result)
                }
                // This branch matches by equality, not by a type check like the other branches.
                PrintState.OpenSettingsCommand -> {
                    this.view.openSettings()
                }
                else -> {}
            }
        }.addTo(mSubscription)
    }


    override fun subscribe() {
        super.subscribe()
        onAction(PrintAction.Start(context.getString(R.string.shift_opening_screen_title)))
    }

    private fun openShift() {
        // The attempt is logged as soon as openShift is called, before the chain is built or
        // subscribed.
        onStartShiftOperation()
        val printDecision = printDecision

        // andThen subscribes to flushLoadedHistory only after openShiftIfClosed completes, and an
        // error in the first step skips the flush. So doOnComplete logs the open shift only once
        // both steps have finished.
        mOperInteractor.openShiftIfClosed(printDecision)
                .andThen(mOperInteractor.flushLoadedHistory())
                .doOnComplete {

                    writeLogUC.execute(
                            LogLevel.INFO,
                            "Экран процессинга открытия смены. ККТ. Смена открыта"
                    )
                }
                .onErrorResumeNext {
                    // Errors from either step are logged and rethrown unchanged, so the subscribe
                    // error branch turns them into an Error action.
                    writeLogUC.execute(
                            LogLevel.ERROR,
                            "Экран процессинга открытия смены. ККТ. Попытка открыть смену с ошибкой $it"
                    )
                    return@onErrorResumeNext Completable.error(it)
                }
                .subscribe(
                        {
                            analytics.sendSimpleEvent(EventType.OPEN_SHIFT)
                            // printDecision is the value read at the start of openShift; only
                            // DO_WITH_PRINT adds the open-shift cheque event to OPEN_SHIFT.
                            if (printDecision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
                                analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_OPEN_SHIFT, true, kkmPrefHelper.kktModel, null)
                            }
                            // Sync is requested before Success is dispatched, so it is issued even
                            // though the resulting SuccessState closes the screen.
                            requestSyncUC.execute()
                            onAction(PrintAction.Success(SuccessData.OpenShift))
                        },
                        { e -> onAction(PrintAction.Error(e)) }
                ).addTo(mSubscription)
    }

    private fun onStartShiftOperation() {
        writeLogUC.execute(
                LogLevel.INFO,
                "Экран процессинга открытия смены. ККТ. Попытка открыть смену"
        )
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Without clearing it, a state change after unsubscribe could still launch openShift; only
        // onCreate installs it again.
        reducer.sideEffect = null
    }

    override fun onRepeatClick() {
        // Retry passes the opening title. If the reducer moves to ProcessingState, openShift runs
        // again and reads printDecision anew.
        onAction(PrintAction.Retry(context.getString(R.string.shift_opening_screen_title), false))
    }
}
