/*
 * Runs a sales-return operation on a cash register device and drives the screen through a
 * reducer-based print state machine. When the reducer moves into ProcessingState after a Start or
 * Retry action, the side effect calls doReturn. doReturn generates the return operation, finishes
 * it with the current print decision, and then feeds Success or Error back into the reducer. A
 * main-thread subscription on stateObserver maps each new state to the view state and reacts to
 * it. On success it sends analytics, requests a sync, clears the stored return data and closes the
 * screen. Every error is logged by its kind and also triggers a sync request.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.pos.common.AppUtils
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.sync.requestsync.IRequestSyncUC
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import com.evdano.mobile.poscore.local.log.MsLogLevel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.util.Date

class SalesReturnProcessingPresenter(
        private val msOperationInteractor: IMsOperationsInteractor,
        private val requestSyncUC: IRequestSyncUC,
        reducer: CommonRetailReducer,
        log: LoggerInteractor,
        operationInteractor: IOperationInteractor,
        context: Context,
        kkmOperationsInteractor: IKkmOperationsInteractor,
        analytics: Analytics,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        private val chequeRepository: IChequeRepository,
        private val prefHelper: IKkmPrefHelper
) : BaseFiscalProcessingPresenter(reducer, log, operationInteractor, context, kkmOperationsInteractor, analytics, kkmDeviceManager, settingsRepository) {

    /**
     * Read once when the presenter is built, so later changes to the repository's field are not
     * seen here. If it is null, doReturn dispatches nothing to the reducer and the success branch
     * skips the return analytics event.
     */
    private val finalData = chequeRepository.currentSalesReturnData

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)

        // Installed after super.onCreate, so reducer transitions now start the fiscal work. The
        // callback acts only when the resulting state is ProcessingState.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                when {
                    // A fresh start never repeats; a retry passes its isNeedGetResult flag through
                    // as isNeedRepeat to finishSalesReturn.
                    action is PrintAction.Start && newState is PrintState.ProcessingState -> doReturn(isNeedRepeat = false)
                    action is PrintAction.Retry && newState is PrintState.ProcessingState -> doReturn(action.isNeedGetResult)
                    else -> Unit
                }
            }
        }

        // State changes are observed on the main thread because every branch below may call into
        // the view.
        stateObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The view state is refreshed before branching, so cancelScreen receives the
                    // error message mapped from this same state.
                    viewState = viewStateMapper.apply(it)
                    when (it) {
                        is PrintState.PreparePrintState,
                        is PrintState.ProcessingState -> Unit
                        is PrintState.CancelState -> this.view.cancelScreen(viewState.errorMessage)
                        is PrintState.OpenSettingsCommand -> this.view.openSettings()
                        is PrintState.ErrorState -> doOnError(it.originalException)
                        is PrintState.SuccessState -> {
                            // printDecision is read once so the print event and the return event
                            // both report the same decision.
                            val decision = printDecision
                            if (decision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
                                analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_SELL_RETURN,
                                        true,
                                        prefHelper.getKktModel(),
                                        null)
                            }
                            // The return event is sent even when nothing was printed, with the
                            // print flag false in that case. The payment label is "cash" for CASH,
                            // "card" for NOCASH and "multiple" for any other sum type.
                            finalData?.let { chequeData ->
                                val sumType = AppUtils.sumType(chequeData.cash, chequeData.nonCash, chequeData.qr)
                                val paymentType = when (sumType) {
                                    SumType.CASH -> "cash"
                                    SumType.NOCASH -> "card"
                                    else -> "multiple"
                                }
                                analytics.sendReturnOperationEvent(paymentType,
                                        chequeData.size,
                                        decision == PrintDecisionHelper.Decision.DO_WITH_PRINT)
                            }
                            // A sync is requested on every success state, whatever its result type
                            // is.
                            requestSyncUC.execute()
                            val success = it.result
                            // Only a SalesReturn result clears the stored return data and closes
                            // the screen with that result. Any other result leaves both untouched.
                            if (success is SuccessData.SalesReturn) {
                                chequeRepository.currentSalesReturnData = null
                                this.view.closeScreen(success)
                            }
                        }
                    }
                }.addTo(mSubscription)
    }

    /**
     * Replaces the base error handling without calling it. Failure analytics with a result code
     * are sent only for DriverException. The other two kinds are only logged,
     * NoKkmDeviceFoundException at ERROR level with its message.
     */
    override fun doOnError(e: Throwable) {
        e?.printStackTrace()
        when (e) {
            is DriverException -> {
                val errorData = ErrorData.create(e)
                analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_SELL_RETURN,
                        false,
                        prefHelper.getKktModel(),
                        errorData.resultCode)
                // Each log write is subscribed with a BaseSubscriber and tracked in mSubscription
                // along with the presenter's other subscriptions.
                log.writeLogAsync(MsLogLevel.FATAL, Date().time, "ККТ. Ошибка драйвера ${errorData.deviceType.javaClass.simpleName}: ${errorData.resultCode}")
                        .subscribeWith(BaseSubscriber())
                        .addTo(mSubscription)
            }
            is NoKkmDeviceFoundException -> {
                log.writeLogAsync(MsLogLevel.ERROR, Date().time, "ККТ. ${e.message}")
                        .subscribeWith(BaseSubscriber()).addTo(mSubscription)
            }
            else -> {
                log.writeLogAsync(MsLogLevel.ERROR, Date().time, "Другая ошибка: ${e?.message}")
                        .subscribeWith(BaseSubscriber()).addTo(mSubscription)
            }
        }
        // A sync is requested after every error, just as on success.
        requestSyncUC.execute()
    }

    /**
     * Returns the chain's Disposable, or null when there is no return data. The steps run in
     * order: write a start log, generate the operation, finish it, then write the created log.
     * Because the final log is concatenated and its elements ignored, it is written only after the
     * finish stream completes, and it emits nothing. Each finish result dispatches Success, and a
     * failure at any step dispatches Error.
     */
    private fun doReturn(isNeedRepeat: Boolean) = finalData?.let { data ->
        log.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. Попытка создания возврата")
                .flatMapSingle {
                    // Every amount and identifier comes from the snapshot taken at construction,
                    // including the prepayment split for cash, non-cash and QR.
                    msOperationInteractor.generateSalesReturnOperation(externalId = data.externalId,
                            demand = data.demand,
                            demandIndex = data.demandIndex,
                            changes = data.changes,
                            returnedDataMatrices = data.returnedDataMatrices,
                            cash = data.cash,
                            nonСash = data.nonCash,
                            qr = data.qr,
                            description = data.description,
                            prepaymentCash = data.prepaymentCash,
                            prepaymentNoCash = data.prepaymentNoCash,
                            prepaymentQr = data.prepaymentQr)
                }
                .flatMapSingle {
                    // printDecision is read when this step runs, after generation succeeds, and is
                    // passed along with the repeat flag and the stored cheque data.
                    msOperationInteractor.finishSalesReturn(it,
                            isNeedRepeat,
                            data.chequeData,
                            printDecision
                    )
                }
                .concatWith(log.writeLogAsync(MsLogLevel.INFO,
                        Date().time,
                        "ККТ. Возврат создан")
                        .ignoreElements())
                .subscribe({ onAction(PrintAction.Success(SuccessData.SalesReturn(it))) },
                        { onAction(PrintAction.Error(it)) })
                .addTo(mSubscription)
    }

}
