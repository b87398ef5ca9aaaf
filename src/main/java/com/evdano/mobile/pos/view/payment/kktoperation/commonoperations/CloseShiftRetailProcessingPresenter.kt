/*
 * Drives the close-shift processing screen. A Start or Retry action that moves the reducer into
 * ProcessingState triggers the side effect, which runs closeShift, and the outcome goes back to
 * the reducer as a Success or Error action. A second subscription maps each state to the view
 * state and sends error, cancel, success and settings states to the view. onCreate must run before
 * subscribe, because the Start action dispatched in subscribe reaches the device only through the
 * side effect that onCreate installs.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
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

class CloseShiftRetailProcessingPresenter(context: Context,
                                          kkmOperationsInteractor: IKkmOperationsInteractor,
                                          private val operationInteractor: IOperationInteractor,
                                          private val requestSyncUC: IRequestSyncUC,
                                          override val reducer: Reducer<PrintAction, PrintState>,
                                          private val writeLogUC: IWriteLogUC,
                                          analytics: Analytics,
                                          kkmDeviceManager: IKkmDeviceManager,
                                          settingsRepository: ISettingsRepository
) : BaseShiftProcessingPresenter(context, operationInteractor, kkmOperationsInteractor, analytics, kkmDeviceManager, settingsRepository, writeLogUC) {

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The device call starts only from here, so it runs only when Start or Retry actually
        // produce ProcessingState. Any other transition, or a Start that yields another state,
        // does nothing.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                when (action) {
                    is PrintAction.Start, is PrintAction.Retry ->
                        if (newState is PrintState.ProcessingState) closeShift()
                    else -> {}
                }
            }
        }

        // viewState is assigned before the switch so that branches reading it, such as
        // CancelState's error message, see the value mapped from this same state.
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


    /**
     * Every subscribe dispatches Start with the closing title, so a new subscription begins the
     * closing flow again through the side effect.
     */
    override fun subscribe() {
        super.subscribe()
        onAction(PrintAction.Start(context.getString(R.string.shift_closing_screen_title)))
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Clearing the side effect stops later state changes from launching closeShift; only
        // onCreate installs it again.
        reducer.sideEffect = null
    }

    /**
     * If the reducer moves to ProcessingState, the side effect runs closeShift again, which reads
     * printDecision anew.
     */
    override fun onRepeatClick() {
        onAction(PrintAction.Retry(context.getString(R.string.shift_closing_screen_title), false))
    }

    private fun closeShift() {
        // printDecision is read once, so the device call and the print analytics check use the
        // same value. After the already-closed fallback, this variable still holds the original
        // decision, not DO_WITHOUT_PRINT.
        val printDecision = printDecision

        operationInteractor.closeShift(printDecision)
                .doOnSubscribe {
                    writeLogUC.execute(
                            LogLevel.INFO,
                            "Экран процессинга закрытия смены. ККТ. Попытка закрыть смену"
                    )
                }.onErrorResumeNext {
                    // Shift is already closed on the device: finish the operation without printing
                    if (it is ShiftAlreadyClosedException) {
                        // Errors from this second call are not logged here and go straight to the
                        // error consumer.
                        return@onErrorResumeNext operationInteractor.closeShift(PrintDecisionHelper.Decision.DO_WITHOUT_PRINT)
                    }
                    writeLogUC.execute(
                            LogLevel.ERROR,
                            "Экран процессинга закрытия смены. ККТ. Попытка закрыть смену с ошибкой $it"
                    )
                    return@onErrorResumeNext Completable.error(it)
                }
                .subscribe(

                        {

                            writeLogUC.execute(
                                    LogLevel.INFO,
                                    "Экран процессинга закрытия смены. ККТ. Смена закрыта"
                            )
                            analytics.sendSimpleEvent(EventType.CLOSE_SHIFT)
                            // With DO_WITH_PRINT, the close-shift cheque event is also sent with
                            // the KKT model from kkmPrefHelper; any other decision sends only
                            // CLOSE_SHIFT.
                            if (printDecision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
                                analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_CLOSE_SHIFT, true, kkmPrefHelper.kktModel, null)
                            }
                            // Sync is requested before the Success action, so it is issued even
                            // though the resulting SuccessState closes the screen.
                            requestSyncUC.execute()
                            onAction(PrintAction.Success(SuccessData.CloseShift))
                        },
                        { e -> onAction(PrintAction.Error(e)) }
                ).addTo(mSubscription)
    }
}
