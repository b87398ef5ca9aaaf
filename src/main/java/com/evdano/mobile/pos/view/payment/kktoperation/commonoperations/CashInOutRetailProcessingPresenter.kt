/*
 * Runs a cash-in or cash-out operation against the register and drives the screen from reducer
 * states. onCreate installs a reducer side effect that calls doCashOut when Start or Retry moves
 * the state to ProcessingState. It also subscribes to stateObserver, which maps each state to a
 * view state and closes, cancels or opens settings as the state requires. subscribe dispatches
 * Start, and unsubscribe removes the side effect. doCashOut opens the shift if it is closed,
 * generates and finishes the cash operation, then requests a sync, sends analytics and dispatches
 * Success, or dispatches Error on failure.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.Reducer
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal

class CashInOutRetailProcessingPresenter(
        context: Context,
        operationInteractor: IOperationInteractor,
        kkmOperationsInteractor: IKkmOperationsInteractor,
        private val requestSyncUC: IRequestSyncUC,
        override val reducer: Reducer<PrintAction, PrintState>,
        private val writeLogUC: IWriteLogUC,
        private val msOperationsInteractor: IMsOperationsInteractor,
        private val sum: BigDecimal,
        private val comment: String,
        private val isCashIn: Boolean,
        private val isBeforeShiftClosing: Boolean = false,
        analytics: Analytics,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository
) : BaseShiftProcessingPresenter(context, operationInteractor, kkmOperationsInteractor,
        analytics, kkmDeviceManager, settingsRepository, writeLogUC) {

    /**
     * Chosen once from isCashIn and reused as the description for both Start and Retry.
     */
    private val actionDescription = context.getString(
            if (isCashIn) R.string.cash_in_screen_title else R.string.cash_out_screen_title)

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // Only a Start or Retry that yields ProcessingState triggers work; every other action or
        // resulting state is ignored. The hook stays installed until unsubscribe clears it.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                when (action) {
                    is PrintAction.Start, is PrintAction.Retry -> {
                        when (newState) {
                            is PrintState.ProcessingState -> {
                                // Each qualifying transition starts a new operation chain.
                                doCashOut()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
        // Added to mSubscription, so it is disposed together with the presenter's other
        // subscriptions.
        stateObserver
                .subscribe({
                    // The mapped view state is assigned before branching, so the CancelState
                    // branch reads errorMessage from the state just mapped.
                    viewState = viewStateMapper.apply(it)
                    when (it) {
                        is PrintState.ErrorState -> doOnError(it.originalException)
                        is PrintState.SuccessState -> {
                            this.view.closeScreen(it.result)
                        }
                        is PrintState.CancelState -> {
                            // Passes the error message of the freshly mapped view state.
                            this.view.cancelScreen(viewState.errorMessage)
                        }
                        is PrintState.OpenSettingsCommand -> {
                            this.view.openSettings()
                        }
                        is PrintState.PreparePrintState -> {
                        }
                        is PrintState.ProcessingState -> {
                        }
                        is PrintState.PingErrorState -> {
                        }
                        is PrintState.PingProcessingState -> {
                        }
                        is PrintState.FiscalApiSendingState -> {
                        }
                        is PrintState.FiscalApiWaitingState -> {
                        }
                        is PrintState.PingTimeoutState -> {
                        }
                    }
                }).addTo(mSubscription)
    }

    override fun subscribe() {
        super.subscribe()
        onAction(PrintAction.Start(actionDescription))
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Cleared after super.unsubscribe(), so later reducer transitions no longer launch
        // doCashOut.
        reducer.sideEffect = null
    }

    override fun onRepeatClick() {
        onAction(PrintAction.Retry(actionDescription, false))
    }

    private fun doCashOut() {
        // Read once into a local so that opening the shift, finishing the operation and the print
        // check all use the same decision.
        val printDecision = printDecision
        msOperationsInteractor.openShiftIfClosed(printDecision)
                .doOnSubscribe {
                    // Logged when the chain is subscribed, before the shift check runs.
                    writeLogUC.execute(LogLevel.INFO, "Экран процессинга внесения/изъятия. ККТ. Попытка выплатить деньги из кассы")
                }
                .andThen(msOperationsInteractor.generateCashOperation(isCashIn, sum, comment))
                .flatMapCompletable { msOperationsInteractor.finishCashOperation(printDecision,
                        if (isCashIn) EntityType.DRAWER_CASH_IN else EntityType.DRAWER_CASH_OUT, isBeforeShiftClosing, it) }
                .subscribe({
                    writeLogUC.execute(LogLevel.INFO, "Экран процессинга внесения/изъятия. ККТ. Выплата проведена успешно")
                    // A sync is requested after the operation finishes and before Success is
                    // dispatched.
                    requestSyncUC.execute()
                    var isPrintEnabled = false
                    // isPrintEnabled becomes true only for DO_WITH_PRINT; any other decision
                    // reports false to the cash operation event.
                    if (printDecision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
                        isPrintEnabled = true
                        analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_CASH_OUT, true, kkmPrefHelper.kktModel, null)
                    }
                    analytics.sendCashOutOperationEvent(isPrintEnabled)
                    onAction(PrintAction.Success(SuccessData.CashOut))
                }, {
                    // A failure at any step of the chain becomes Error, which the state observer
                    // hands to doOnError.
                    onAction(PrintAction.Error(it))
                }).addTo(mSubscription)
    }
}
