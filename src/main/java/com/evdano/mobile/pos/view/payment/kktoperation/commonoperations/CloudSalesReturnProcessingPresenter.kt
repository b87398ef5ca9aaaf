/*
 * Runs a sales return through a cloud cash register. It builds a return operation from the pending
 * return data, sends it to the cloud service, and polls its fiscal status until the receipt is
 * ready. It then records the receipt and closes the screen. Control flows through the reducer: the
 * presenter dispatches PrintAction values, and the side effect installed in onCreate reacts to
 * each new PrintState by starting, re-polling, finishing or failing the operation. The created
 * operation and the receipt model are kept in fields, so a retry or a proceed-without-waiting
 * continues with the same operation.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context
import android.text.TextUtils
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.AppUtils
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.common.rx.RxWrapper
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.mappers.RecentChequeModelMapper
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.SalesReturnData
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.sync.requestsync.IRequestSyncUC
import com.evdano.mobile.pos.view.BaseOnlineKktPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.CloudOperationInProgressException
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import com.evdano.mobile.poscore.local.log.MsLogLevel
import com.evdano.mobile.poscore.model.Cheque
import com.evdano.mobile.poscore.model.FiscalStatus
import com.evdano.mobile.poscore.model.RecentChequeType
import com.evdano.mobile.poscore.model.ms.MsOperation
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Passes the shared dependencies to BaseFiscalProcessingPresenter and keeps for itself those the
 * return flow calls directly: operations, sync, cloud exchange, the cheque repository and the KKT
 * preference helper.
 */
class CloudSalesReturnProcessingPresenter(private val msOperationInteractor: IMsOperationsInteractor,
                                          private val requestSyncUC: IRequestSyncUC,
                                          private val cloudKktExchangeInteractor: ICloudKktExchangeInteractor,
                                          reducer: CommonRetailReducer,
                                          log: LoggerInteractor,
                                          operationInteractor: IOperationInteractor,
                                          context: Context,
                                          kkmOperationsInteractor: IKkmOperationsInteractor,
                                          analytics: Analytics,
                                          kkmDeviceManager: IKkmDeviceManager,
                                          settingsRepository: ISettingsRepository,
                                          private val chequeRepository: IChequeRepository,
                                          private val prefHelper: IKkmPrefHelper) :
        BaseFiscalProcessingPresenter(reducer, log, operationInteractor, context, kkmOperationsInteractor, analytics, kkmDeviceManager, settingsRepository), BaseOnlineKktPresenter {

    /**
     * Set once the cloud service has accepted the operation; Retry and ProceedWithoutWaiting in
     * the polling phase do nothing while it is null.
     */
    private var createdMsOperation: MsOperation? = null
    /**
     * Filled from the receipt in the poll result and read by successConsumer; it stays null if the
     * operation finished without a receipt, for example after ProceedWithoutWaiting.
     */
    private var salesReturnData: SuccessData.SalesReturn? = null
    /**
     * Read once at construction, so later changes to the repository's current return data are not
     * seen; when it is null, doReturn exits at once and no return analytics are sent on success.
     */
    private val finalData = chequeRepository.getCurrentSalesReturnData()

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)

        // Runs after each reduction with both the action and the resulting state; a branch fires
        // only when the pair matches, so an action the reducer turns into some other state is
        // ignored here.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                when {
                    (action is PrintAction.Start || action is PrintAction.Retry)
                            && newState is PrintState.ProcessingState -> doReturn()

                    // A retry during polling polls the operation already sent again instead of
                    // creating a second return in the cloud.
                    action is PrintAction.Retry
                            && newState is PrintState.PingProcessingState ->
                        createdMsOperation?.let {
                            pingReturn(it)
                                    .subscribe(successConsumer, pingErrorConsumer)
                                    .addTo(mSubscription)
                        }

                    // Both failure paths hand the original exception to the base class's
                    // doOnError.
                    action is PrintAction.Error
                            && newState is PrintState.ErrorState ->
                        doOnError((newState as PrintState.ErrorState).originalException)

                    action is PrintAction.PingError
                            && newState is PrintState.PingErrorState ->
                        doOnError((newState as PrintState.PingErrorState).originalException)

                    // Finishes the local operation with no receipt, so successConsumer later
                    // reports a SalesReturn whose cheque model may be null.
                    action is PrintAction.ProceedWithoutWaiting
                            && newState is PrintState.PingProcessingState ->
                        createdMsOperation?.let {
                            finishSalesReturn(it, null)
                                    .subscribe(successConsumer, pingErrorConsumer)
                                    .addTo(mSubscription)
                        }
                }
            }
        }

        // Every state is first mapped to a view state; the when below then handles navigation for
        // cancel, settings and success.
        stateObserver
                .subscribe { state ->
                    setViewState(viewStateMapper.apply(state))

                    // A null state only updates the view state and skips the navigation branches.
                    when (state ?: return@subscribe) {
                        is PrintState.CancelState -> this.view.cancelScreen(viewState.errorMessage)
                        is PrintState.OpenSettingsCommand -> {
                            this.view.openSettings()
                        }
                        is PrintState.SuccessState -> {
                            // отправляем инфо в стат об успешно завершённой операции
                            val decision = printDecision
                            // The print analytics event is sent only when the print decision is
                            // DO_WITH_PRINT.
                            if (decision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
                                analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_SELL_RETURN, true, prefHelper.getKktModel(), null)
                            }

                            finalData?.let {
                                // Any SumType other than CASH, NOCASH or QR is reported to
                                // analytics as "multiple".
                                val type = AppUtils.sumType(it.cash, it.nonCash, it.qr)
                                val paymentTypeString = when (type) {
                                    SumType.CASH -> "cash"
                                    SumType.NOCASH -> "card"
                                    SumType.QR -> "qr"
                                    else -> "multiple"
                                }

                                val withPrint = decision == PrintDecisionHelper.Decision.DO_WITH_PRINT
                                analytics.sendReturnOperationEvent(paymentTypeString, it.size, withPrint)
                            }

                            // Sync is requested before the result check, so it runs even when the
                            // result is not a SalesReturn and the screen stays open.
                            requestSyncUC.execute()
                            val result = (state as PrintState.SuccessState).result as? SuccessData.SalesReturn ?: return@subscribe
                            // Cleared only after a SalesReturn result, so after a failure or
                            // cancel the return data stays in the repository.
                            chequeRepository.currentSalesReturnData = null
                            this.view.closeScreen(result)
                        }
                    }
                }.addTo(mSubscription)
    }

    override fun onProceedWithoutWaitingClick() = onAction(PrintAction.ProceedWithoutWaiting)

    /**
     * Creates and sends the return, then polls it; each step's failure is turned into a reducer
     * action rather than delivered to the subscriber.
     */
    private fun doReturn() {
        // The smart cast of finalData below relies on this early return; no Processing action is
        // dispatched when there is no return data.
        finalData ?: return
        onAction(PrintAction.Processing(context.getString(R.string.fiscal_status_pending)))

        // The shift is opened without printing before the operation is generated; the log write
        // becomes a Single with true as its default if it completes empty, so the chain can
        // continue with flatMap.
        mOperInteractor
                .openShiftIfClosed(PrintDecisionHelper.Decision.DO_WITHOUT_PRINT)
                .andThen(log.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. Попытка создания возврата").single(true))
                // Генерим операцию на возврат
                .flatMap {
                    msOperationInteractor.generateSalesReturnOperation(externalId = finalData.externalId,
                            demand = finalData.demand,
                            demandPosition = finalData.demandIndex,
                            changesDataList = finalData.changes,
                            returnedDataMatrices = finalData.returnedDataMatrices,
                            cash = finalData.cash,
                            noCash = finalData.nonCash,
                            qr = finalData.qr,
                            description = finalData.description,
                            cashPrepayment = finalData.prepaymentCash,
                            noCashPrepayment = finalData.prepaymentNoCash,
                            qrPrepayment = finalData.prepaymentQr)
                }
                .flatMap { cloudKktExchangeInteractor.sendSalesReturnOperation(operation = it, contact = finalData.contact) }
                .doOnError { onAction(PrintAction.Error(it)) }
                .flatMap {
                    // Stored before polling so that Retry and ProceedWithoutWaiting can reach the
                    // operation even if polling fails.
                    createdMsOperation = it
                    // Placed after the doOnError above, so a polling failure is reported only as
                    // PingError and not also as Error.
                    pingReturn(it).doOnError(pingErrorConsumer)
                }
                .onErrorResumeNext {
                    // Every error has already been dispatched to the reducer, so the chain is
                    // replaced by one that never emits; otherwise the subscribe below, which has
                    // no error handler, would receive the error.
                    return@onErrorResumeNext Single.never()
                }
                .subscribe(successConsumer)
                .addTo(mSubscription)
    }

    /**
     * Polls the cloud until the operation's fiscal status is OK, retrying every five seconds while
     * it is PENDING or IN_PROGRESS. It then maps the returned receipt and finishes the local
     * operation with it. It fails at once when the operation has no sync ID.
     */
    private fun pingReturn(operation: MsOperation): Single<MsOperation> {
        // Captured once per call and not reset between retries, so every timeout check in this
        // call uses the time of the first poll.
        val end = System.currentTimeMillis()
        onAction(PrintAction.PingProcessing(context.getString(R.string.fiscal_status_pending)))
        return operation.id
                ?.syncId
                ?.let { cloudKktExchangeInteractor.pingMinionOperation(syncId = it) }
                ?.flatMap {
                    // A timeout only dispatches PingTimeout, which offers to close; the status
                    // check below still runs and polling continues.
                    val isCancel = isCancelTimeout(end)
                    if (isCancel) { // запрос выполняется слишком долго, предлагаем завершить операцию
                        onAction(PrintAction.PingTimeout(context.getString(R.string.fiscal_ping_timeout), context.getString(R.string.close)))
                    }
                    // A status that is not yet final is signalled as
                    // CloudOperationInProgressException, so that retryWhen below can tell it apart
                    // from a real failure.
                    when (it.fiscalStatus) {
                        FiscalStatus.OK -> Single.just(it)
                        FiscalStatus.PENDING -> {
                            onAction(PrintAction.PingProcessing(context.getString(R.string.fiscal_status_pending)))
                            Single.error(CloudOperationInProgressException())
                        }
                        FiscalStatus.IN_PROGRESS -> {
                            onAction(PrintAction.PingProcessing(context.getString(R.string.fiscal_status_in_progress)))
                            Single.error(CloudOperationInProgressException())
                        }
                    }
                }
                ?.retryWhen {
                    // That exception resubscribes to the poll after a five-second delay, with no
                    // limit on attempts; any other error ends the poll and goes to the caller's
                    // error handling.
                    it.flatMap {
                        when (it) {
                            is CloudOperationInProgressException -> Flowable.just(true).delay(5, TimeUnit.SECONDS)
                            else -> Flowable.error(it)
                        }
                    }
                }
                ?.flatMap {
                    // Holds null when the result has no cheque, so finishSalesReturn then gets a
                    // null receipt.
                    var chequeWrapped: RxWrapper<Cheque> = RxWrapper(null)

                    it.cheque?.let {
                        val cheque = RecentCheque(
                                number = it.number,
                                type = RecentChequeModelMapper.getChequeTypeValue(it.chequeType),
                                sum = it.sum?.let {
                                    BigDecimal.valueOf(it.toDouble())
                                },
                                dateTime = it.time?.let { DateFormatter.parse(it, "yyyy-MM-dd HH:mm:ss") },
                                fiscal = it.fiscalDocSign,
                                fiscalDeviceNumber = it.fnNumber,
                                fiscalDocumentNumber = it.fiscalDocumentNumber)




                        // Set here as a side effect of the stream and read later by
                        // successConsumer.
                        salesReturnData = SuccessData.SalesReturn(RecentChequeModelMapper().apply(cheque))

                        // The first argument is true only when the fiscal sign is non-empty; the
                        // receipt type is always INCOME_RETURN.
                        chequeWrapped = RxWrapper.valueOf(Cheque(!TextUtils.isEmpty(cheque.fiscal),
                                false,
                                null,
                                null,
                                cheque.number,
                                cheque.sum,
                                cheque.fiscalDeviceNumber,
                                cheque.fiscal,
                                DateFormatter.dateServerFormat(cheque.dateTime),
                                RecentChequeType.INCOME_RETURN,
                                cheque.fiscalDocumentNumber))
                    }

                    // The result waits for the log write; singleOrError fails the chain if the log
                    // stream does not emit exactly one item.
                    log.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. Возврат создан")
                            .singleOrError()
                            .map {
                                return@map chequeWrapped
                            }
                }?.flatMap { cheque ->
                    finishSalesReturn(operation, cheque.value)
                }
                ?: Single.error(Exception("There isn't Operation Sync ID"))
    }

    /**
     * Finishes the operation locally, then updates its status with true, and emits the operation
     * returned by finishSalesReturn.
     */
    private fun finishSalesReturn(msOperation: MsOperation, recentCheque: Cheque?): Single<MsOperation> {
        return msOperationInteractor.finishSalesReturn(msOperation, recentCheque)
                .flatMap { msOperationInteractor.updateMsOperationStatus(it, true).toSingleDefault(it) }
    }

    /**
     * Ignores the emitted operation and reports the receipt model saved in salesReturnData, which
     * may be null.
     */
    private val successConsumer = Consumer<MsOperation> {
        onAction(PrintAction.Success(SuccessData.SalesReturn(salesReturnData?.recentChequeModel)))

    }

    /**
     * Used for polling failures in the first pass and after Retry or ProceedWithoutWaiting.
     */
    private val pingErrorConsumer = Consumer<Throwable> {
        onAction(PrintAction.PingError(it))
    }

}
