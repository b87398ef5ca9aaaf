/*
 * Runs a cloud cash-register sale from the payment screen: it builds the demand operation, sends
 * it to the cloud, waits for a fiscal result and then records the operation and closes the screen.
 * Reducer actions drive the flow through the side effect installed in onCreate, which calls
 * finishCurrentOperation and then either pings the cloud operation or, in fiscal API mode, polls a
 * status stream guarded by a timeout timer. Both paths end in writeCurrentOperation, which picks
 * the interactor call from the sum type, and in closeWithSuccess. The fields demandData,
 * fiscalApiBaseId, fiscalApiMoment and fiscalApiName carry state from the first attempt into
 * retries, cancel and proceed-without-waiting.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context
import android.util.Log
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.FiscalStatus
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.navigation.PdfPrintResult
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.EventType
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.counterparty.CloudCreateCounterpartyInteractor
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.BaseOnlineKktPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.CloudOperationInProgressException
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import java.io.IOException
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance serves one payment: the sum type and the presence of a card transaction and a slip
 * text decide which finish call writeCurrentOperation makes, and the contact supplies the email,
 * phone and electronic flag written onto the operation.
 */
class CloudDemandRetailProcessingPresenter(
    override val reducer: CommonRetailReducer,
    private val sumType: SumType,
    private val contact: Contact,
    private val change: BigDecimal,
    private val transaction: CardPaymentInfo?,
    private val qrTransaction: QrTransaction?,
    private val mixedPaymentInfo: MixedPaymentInfo?,
    private val slipChequeForPrint: String?,
    private val cloudKktExchangeInteractor: ICloudKktExchangeInteractor,
    private val requestSyncUC: IRequestSyncUC,
    settingsRepository: ISettingsRepository,
    operationInteractor: IOperationInteractor,
    context: Context,
    kkmOperationsInteractor: IKkmOperationsInteractor,
    analytics: Analytics,
    kkmDeviceManager: IKkmDeviceManager,
    private val cloudCreateCounterpartyInteractor: CloudCreateCounterpartyInteractor,
    private val chequeRepository: IChequeRepository,
    private val dataRepository: IDataRepository,
    private val writeLogUC: IWriteLogUC,
    internal val documentNumbersRepo: IDocumentNumbersRepo,
    internal val getIncrementedNumberUC: IGetIncrementedNumberUC,
    private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
    private val fiscalApiRepository: IFiscalApiRepository,
    private val pdfReceiptPrinter: IPdfReceiptPrinter
) : BaseFiscalProcessingPresenter(
    reducer,
    operationInteractor,
    context,
    kkmOperationsInteractor,
    analytics,
    kkmDeviceManager,
    settingsRepository,
    writeLogUC

), BaseOnlineKktPresenter {

    /**
     * Set only after the cloud accepted the operation in finishCurrentOperation; while it is null,
     * retry polling, fiscal cancel and proceed-without-waiting do nothing special.
     */
    private var demandData: SuccessData.Demand? = null
    /**
     * Stays true unless the shift is fetched successfully, in which case it holds whether that
     * shift had a closed value; it gates the auto-open analytics event in closeWithSuccess.
     */
    private var isShiftAutoOpen: Boolean = true

    // Режим проведения продажи через фискальное решение
    private var isFiscalApiMode: Boolean = false

    // Идентификатор и момент операции при проведении через решение: задаются при первой попытке
    // и переиспользуются при повторе.
    private var fiscalApiBaseId: BaseId? = null
    /**
     * Both values stay null outside fiscal API mode, and prepareOperationId reads them only in
     * that mode.
     */
    private var fiscalApiMoment: Date? = null

    // Номер документа, присвоенный при первой попытке через решение; переиспользуется при повторе.
    internal var fiscalApiName: String? = null

    // Подписки опроса статуса решения и таймера ожидания.
    private val fiscalApiPolling = CompositeDisposable()

    // Завершение решения (запись операции + печать) идёт ровно один раз, даже если параллельно
    // пришли итог решения и таймер ожидания.
    private val isFiscalApiCompleting = AtomicBoolean(false)

    /**
     * Read once on first access and then fixed, so every later write and every SuccessData print
     * flag uses the same decision.
     */
    private val decision: PrintDecisionHelper.Decision by lazy { printDecision }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // Read once per onCreate; every later branch that checks the mode sees this value.
        isFiscalApiMode = isFiscalApiActiveUC.execute()

        // The order of the else-if branches matters: the fiscal API retry branch must come before
        // the generic ping retry branch, because both match Retry with PingProcessingState.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                if (action is PrintAction.Start && newState is PrintState.ProcessingState) {
                    // A first attempt passes false; a retry from ProcessingState passes true, and
                    // that value reaches writeCurrentOperation through pingCurrentOperation.
                    finishCurrentOperation(false)
                } else if (action is PrintAction.Retry && newState is PrintState.ProcessingState) {
                    finishCurrentOperation(true)
                } else if (action is PrintAction.Retry && newState is PrintState.PingProcessingState && isFiscalApiMode) {
                    // Повтор в режиме решения: заново опрашиваем статус решения.
                    val demand = demandData
                    // Polling restarts from the stored demand data, so the operation is not sent
                    // again; the identifier, moment and name from the first attempt stay in use.
                    if (demand != null) pollFiscalApiStatus(demand)
                } else if (action is PrintAction.Retry && newState is PrintState.PingProcessingState) {
                    // The ping is repeated for the operation already sent. Success goes to
                    // successConsumer and errors become a PingError action.
                    demandData?.operation?.let {
                        pingCurrentOperation(it, true)
                            .subscribe(successConsumer, pingErrorConsumer)
                            .addTo(mSubscription)
                    }
                } else if (action is PrintAction.Error && newState is PrintState.ErrorState) {
                    // Errors produced in finishCurrentOperation arrive here through
                    // PrintAction.Error and go through the logging override below.
                    doOnError(newState.originalException)
                } else if (action is PrintAction.PingError && newState is PrintState.PingErrorState) {
                    // Clearing stops both the status stream and the timeout timer, so a late
                    // status or timer tick cannot complete the operation after the error is shown.
                    if (isFiscalApiMode) fiscalApiPolling.clear() // останавливаем опрос статуса решения
                    doOnError(newState.originalException)
                } else if (action is PrintAction.ProceedWithoutWaiting && newState is PrintState.PingProcessingState) {
                    // Skips the fiscal result and writes the operation with no minion operation,
                    // so the cheque field becomes null. onProceedWithoutWaitingClick blocks this
                    // action in fiscal API mode.
                    demandData?.let { data ->
                        val operation = data.operation
                        // This branch passes printDecision directly rather than the lazy decision
                        // field, and reports success or a PingError when the write finishes.
                        writeCurrentOperation(operation, decision = printDecision)
                            .subscribe(
                                { onAction(PrintAction.Success(data)) },
                                { onAction(PrintAction.PingError(it)) }
                            ).addTo(mSubscription)
                    }
                }
            }
        }

        // Every state is mapped to the view state first. Cancel and settings states then drive
        // navigation, and only a SuccessState that carries Demand data closes the screen.
        stateObserver.subscribe {
            viewState = viewStateMapper.apply(it)
            it?.let {
                when (it) {
                    is PrintState.CancelState -> this@CloudDemandRetailProcessingPresenter.view.cancelScreen(viewState.errorMessage)
                    is PrintState.OpenSettingsCommand -> this@CloudDemandRetailProcessingPresenter.view.openSettings()
                    is PrintState.SuccessState -> (it.result as? SuccessData.Demand)?.let(::closeWithSuccess)
                    else -> {}
                }
            }
        }.addTo(mSubscription)
    }

    /**
     * The polling disposables are kept apart from mSubscription, so they have to be cleared here
     * as well when the screen goes away.
     */
    override fun unsubscribe() {
        // Останавливаем опрос статуса решения при уходе с экрана
        fiscalApiPolling.clear()
        super.unsubscribe()
    }

    override fun onProceedWithoutWaitingClick() {
        // В режиме решения продолжить без ожидания нельзя
        if (!isFiscalApiMode) onAction(PrintAction.ProceedWithoutWaiting)
    }

    /**
     * In fiscal API mode after a polling error, cancel does not call the base behaviour. It still
     * writes the operation, without a receipt, and stores an Error outcome with no text.
     */
    override fun onCancelClick() {
        writeLogUC.execute(LogLevel.INFO, "$TAG onCancelClick: отмена оплаты/печати чека продажи (облачная касса)")
        // Отмена после ошибки опроса решения: завершаем операцию без чека.
        val demand = demandData
        // All three conditions are needed: without demandData nothing has been sent to the cloud,
        // so the base cancel handles it.
        if (isFiscalApiMode && currentState is PrintState.PingErrorState && demand != null) {
            completeFiscalApi(demand, null, Single.just<FiscalApiOutcome>(FiscalApiOutcome.Error(null)))
        } else super.onCancelClick()
    }

    override fun onRepeatClick() {
        writeLogUC.execute(LogLevel.INFO, "$TAG onRepeatClick: повтор оплаты/печати чека продажи (облачная касса)")
        super.onRepeatClick()
    }

    /**
     * Logs the full stack trace before the base class handles the error.
     */
    override fun doOnError(e: Throwable) {
        writeLogUC.execute(LogLevel.INFO, "$TAG paymentError: ${Log.getStackTraceString(e)}")
        super.doOnError(e)
    }

    /**
     * Runs the chain that gets the shift, opens it if needed, fills the operation, sends it to the
     * cloud and then waits for the result. Errors raised before the wait become PrintAction.Error,
     * and the chain then stops without reaching the subscriber.
     */
    private fun finishCurrentOperation(isNeedGetResult: Boolean) {
        onAction(
            if (isFiscalApiMode) PrintAction.FiscalApiSending(context.getString(R.string.fiscal_status_pending))
            else PrintAction.Processing(context.getString(R.string.fiscal_status_pending))
        )
        // If the first shift read fails, onErrorReturnItem swallows the error and the shift is
        // still opened and read again, so only the second read can fail the chain.
        val operationConsumer = mOperInteractor.getShift().firstOrError()
            .doOnSubscribe {
                writeLogUC.execute(
                    LogLevel.INFO,
                    "Экран облачного процессинга продажи. Попытка провести оплату: $sumType"
                )
            }
            .map { isShiftAutoOpen = it.closed != null }
            .onErrorReturnItem(Unit)
            .flatMapCompletable { mOperInteractor.openShiftIfClosed(PrintDecisionHelper.Decision.DO_WITHOUT_PRINT) }
            .andThen(mOperInteractor.getShift().firstOrError())
            .flatMap { shift ->
                // Получаем данные операции
                mOperInteractor.getCurrentRecalcOperation()
                    .flatMapSingle { cro ->
                        rxSingle { cro to (fiscalApiName ?: getIncrementedNumberUC.execute(
                            documentNumbersRepo.demandLastNum,
                            documentNumbersRepo.demandLastDate
                        )) }
                    }
                    .flatMapSingle { (operation, name) ->
                        prepareOperationId(operation)
                        // In fiscal API mode a retry reuses fiscalApiName, so no new number is
                        // drawn. In the other mode fiscalApiName stays null, so every run requests
                        // a fresh incremented number.
                        operation.apply {
                            this.name = name
                            if (isFiscalApiMode) fiscalApiName = name
                            shiftId = shift.id
                            mixedPaymentInfo = this@CloudDemandRetailProcessingPresenter.mixedPaymentInfo
                            totalSum = provideSum(sumType)
                        }
                        // Sum, shift, name and identifiers are set before this call, so
                        // fillOperationData gets an operation that is already named and
                        // identified.
                        mOperInteractor.fillOperationData(operation, contact, transaction, qrTransaction, mixedPaymentInfo)
                    }
                    .cast(Operation.Demand::class.java)
                    .flatMap { operation ->// Проверяем, есть ли у контрагента MS ID
                        operation.counterparty?.let {
                            // A counterparty is created in the cloud only when it has neither an
                            // MS id nor a syncId. Otherwise the let returns null and the elvis
                            // passes the operation on unchanged.
                            if (!it.hasMsId() && it.syncId == null)
                                cloudCreateCounterpartyInteractor.createCounterparty(it).flatMap { Observable.just(operation) }
                            else null
                        } ?: Observable.just(operation)
                    }
                    .flatMapSingle { operation ->// Отправляем данные на облако
                        if (isFiscalApiMode) {
                            // Продажа отправляется в решение; итог придёт через опрос статуса.
                            writeLogUC.execute(LogLevel.INFO, "$TAG POST продажи через решение, syncId=${operation.baseId?.syncId}")
                            // The fiscal API call completes without a value, so the same operation
                            // is passed on. Its outcome arrives later through pollFiscalApiStatus.
                            cloudKktExchangeInteractor.createFiscalApiDemand(operation, contact)
                                .andThen(Single.just(operation))
                        } else {
                            // In the regular mode the send call itself yields the operation that
                            // is passed on to the ping.
                            cloudKktExchangeInteractor.sendDemandOperation(operation, contact)
                        }
                    }
                    .singleOrError()
            }
            .doOnError { onAction(PrintAction.Error(it)) }
            .flatMap {
                // The recent cheque model is null at this point. successConsumer and
                // completeFiscalApi supply it after the operation is written.
                val data = SuccessData.Demand(change, it, decision == PrintDecisionHelper.Decision.DO_WITH_PRINT, null)
                // Stored before polling or pinging starts, so retry, cancel and
                // proceed-without-waiting can act on this operation.
                demandData = data
                if (isFiscalApiMode) {
                    onFiscalApiDemandPosted(it)
                    // A never-ending Single keeps the subscription open without reaching
                    // successConsumer. Completion is driven by completeFiscalApi instead.
                    Single.never<Operation.Demand>() // успех придёт из опроса статуса решения
                } else {
                    // isNeedGetResult is passed on to the final write. Ping errors are sent as
                    // PingError here, before the resume below hides them.
                    pingCurrentOperation(it, isNeedGetResult).doOnError(pingErrorConsumer)
                }
            }
            .onErrorResumeNext { Single.never<Operation.Demand>() } // ошибка уже обработана в doOnError
        operationConsumer.subscribe(successConsumer).addTo(mSubscription)
    }

    // В режиме решения идентификатор и момент операции задаются один раз и переиспользуются при повторе.
    private fun prepareOperationId(operation: Operation) {
        // Example: on the first fiscal attempt the stored baseId is null, so a new id and moment
        // are created and saved. On a retry the saved pair is copied back, so the cloud sees the
        // same operation.
        val baseId = fiscalApiBaseId
        if (isFiscalApiMode && baseId != null) {
            operation.baseId = baseId
            operation.moment = fiscalApiMoment
            return
        }
        operation.initiateOperationId()
        if (isFiscalApiMode) {
            fiscalApiBaseId = operation.baseId
            fiscalApiMoment = operation.moment
        }
    }

    // Продажа отправлена в решение: начинаем опрос статуса.
    private fun onFiscalApiDemandPosted(@Suppress("UNUSED_PARAMETER") operation: Operation.Demand) {
        // The operation argument is unused. Polling works from demandData, which
        // finishCurrentOperation has already set.
        demandData?.let(::pollFiscalApiStatus)
    }

    /**
     * Starts two racing subscriptions in fiscalApiPolling, a timeout timer and the status stream.
     * Whichever reaches completeFiscalApi first wins, and the atomic flag discards the other.
     */
    private fun pollFiscalApiStatus(data: SuccessData.Demand) {
        // A missing syncId becomes an empty string; this value is used both for the status request
        // and in the log lines.
        val syncId = data.operation.baseId?.syncId.orEmpty()
        // Clearing first means a retry never leaves an older timer or stream running next to the
        // new ones.
        fiscalApiPolling.clear()
        writeLogUC.execute(LogLevel.INFO, "$TAG опрос статуса решения, syncId=$syncId")

        // Shows the waiting state before anything is subscribed, so the screen is updated even if
        // a status arrives at once.
        onAction(PrintAction.FiscalApiWaiting(context.getString(R.string.fiscal_status_pending)))

        // Таймер ожидания: по истечении завершаем операцию без чека
        Observable.timer(FISCAL_API_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                writeLogUC.execute(LogLevel.INFO, "$TAG ожидание решения дольше лимита, завершение без чека, syncId=$syncId")
                // FISCAL_API_TIMEOUT_MS of 30000 means that after 30 seconds without a final
                // status the operation is written with no receipt and an Error outcome with no
                // text.
                completeFiscalApi(data, null, Single.just<FiscalApiOutcome>(FiscalApiOutcome.Error(null)))
            }
            .addTo(fiscalApiPolling)

        // distinctUntilChanged drops a repeated status, so a stream that keeps reporting
        // InProgress reaches onFiscalApiStatus only once until the status changes.
        fiscalApiRepository.getStatus(syncId)
            .asObservable()
            .distinctUntilChanged()
            .applySchedulers(SchedulerType.IO)
            .subscribe(
                { status ->
                    writeLogUC.execute(
                        LogLevel.INFO,
                        "$TAG статус решения ${status::class.java.simpleName}${(status as? FiscalApiStatus.FiscalizationError)?.text?.let { ": $it" } ?: ""}, syncId=$syncId"
                    )
                    onFiscalApiStatus(data, status)
                },
                { e ->
                    writeLogUC.execute(LogLevel.INFO, "$TAG ошибка опроса решения ${e::class.java.simpleName}, syncId=$syncId")
                    // A stream failure is treated like a ping error, and that branch in the side
                    // effect clears the polling.
                    onAction(PrintAction.PingError(e))
                }
            )
            .addTo(fiscalApiPolling)
    }

    /**
     * Only Success and FiscalizationError finish the operation. NetworkError and NotAuthenticated
     * raise PingError, which stops polling and leaves retry or cancel to the user.
     */
    private fun onFiscalApiStatus(data: SuccessData.Demand, status: FiscalApiStatus) {
        when (status) {
            // Nothing changes here; the timeout timer keeps running, so a stream stuck in progress
            // still ends after the limit.
            FiscalApiStatus.InProgress -> Unit // ждём следующего статуса
            FiscalApiStatus.NetworkError -> onAction(PrintAction.PingError(IOException("Fiscal API status: network error")))
            FiscalApiStatus.NotAuthenticated -> {
                // The auth dialog is shown before the error action, so the user can sign in and
                // then retry polling.
                view.showAuthDialog()
                onAction(PrintAction.PingError(IllegalStateException("Fiscal API status: not authenticated")))
            }
            is FiscalApiStatus.Success -> completeFiscalApi(data, status.receipt, printReceipt(data, status.receipt))
            is FiscalApiStatus.FiscalizationError -> completeFiscalApi(
                data,
                null,
                Single.just<FiscalApiOutcome>(FiscalApiOutcome.Error(status.text))
            )
        }
    }

    // Печать PDF-чека: Printed, если печать закрыта, иначе Error. Без чека для печати итог — Printed.
    private fun printReceipt(data: SuccessData.Demand, receipt: Receipt?): Single<FiscalApiOutcome> {
        // Example: a null receipt, a null receiptToPrint or a text with only spaces returns
        // Printed at once, without calling the printer.
        val pdf = receipt?.receiptToPrint?.takeIf(String::isNotBlank)
            ?: return Single.just<FiscalApiOutcome>(FiscalApiOutcome.Printed)
        val syncId = data.operation.baseId?.syncId.orEmpty()
        // rxSingle does not start until it is subscribed, and completeFiscalApi subscribes to it
        // only after the operation is written, so printing follows the write.
        return rxSingle { pdfReceiptPrinter.print(syncId, pdf) }
            .onErrorReturnItem(PdfPrintResult.Failed)
            .map { result ->
                writeLogUC.execute(LogLevel.INFO, "$TAG печать PDF-чека: $result, syncId=$syncId")
                // Closed maps to Printed. Failed, including a printer exception turned into
                // Failed, and any other result map to Error with no text.
                if (result == PdfPrintResult.Closed) FiscalApiOutcome.Printed
                else FiscalApiOutcome.Error(null)
            }
    }

    /**
     * Writes the operation, then runs the outcome Single, stores its value in chequeRepository and
     * closes the screen with success. The Success status, the FiscalizationError status, the timer
     * and fiscal cancel all end here.
     */
    private fun completeFiscalApi(
        data: SuccessData.Demand,
        receipt: Receipt?,
        outcome: Single<FiscalApiOutcome>
    ) {
        // итог решения и таймер могут прийти параллельно — завершаем только один раз
        if (!isFiscalApiCompleting.compareAndSet(false, true)) return
        // After the flag is won, the timer and the status stream are stopped so neither can call
        // this method again.
        fiscalApiPolling.clear()

        val syncId = data.operation.baseId?.syncId.orEmpty()
        // A MinionOperation with status OK is built only when a receipt exists and the operation
        // has a baseId; otherwise the write gets null and the cheque field is cleared.
        val minionOperation = data.operation.baseId?.takeIf { receipt != null }?.let {
            MinionOperation(it, FiscalStatus.OK, receipt)
        }
        writeLogUC.execute(LogLevel.INFO, "$TAG запись операции, чек: ${receipt != null}, syncId=$syncId")

        // defer delays writeCurrentOperation, which also sets email, phone and cheque on the
        // operation, until the subscription. The outcome Single runs only after the first written
        // value.
        Observable.defer { writeCurrentOperation(data.operation, minionOperation, decision = decision) }
            .firstOrError()
            .flatMap { outcome }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    writeLogUC.execute(LogLevel.INFO, "$TAG итог решения $it, syncId=$syncId")
                    // сохраняем итог решения
                    chequeRepository.fiscalApiOutcome = it
                    // data was built with a null cheque model, so the copy takes the
                    // recentChequeModel from the operation after it has been written.
                    closeWithSuccess(data.copy(recentChequeModel = data.operation.recentChequeModel))
                },
                { e ->
                    // запись не удалась: разрешаем повторное завершение
                    writeLogUC.execute(LogLevel.INFO, "$TAG ошибка записи операции, syncId=$syncId")
                    // The flag is reset only on failure, so a later retry or cancel can complete
                    // again, while a success stays final.
                    isFiscalApiCompleting.set(false)
                    onAction(PrintAction.PingError(e))
                }
            )
            .addTo(mSubscription)
    }

    /**
     * The last step for both the ping path and the fiscal API path. It sends the analytics events,
     * cleans the cheque repository, requests a sync and closes the screen with the data.
     */
    private fun closeWithSuccess(data: SuccessData.Demand) {
        if (data.isKktChequePrinted)
            // The print event is sent only when the data says the cash-register cheque was
            // printed, which comes from the DO_WITH_PRINT decision.
            analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_DEMAND, true, kkmPrefHelper.kktModel, null)

        // Отправляем событие автоматического открытия смены
        if (isShiftAutoOpen) {
            analytics.sendSimpleEvent(EventType.OPEN_SHIFT_AUTO)
        }
        chequeRepository.clean(true)
        requestSyncUC.execute()
        view.closeScreen(data)
    }

    private fun pingCurrentOperation(
        operation: Operation.Demand,
        isNeedGetResult: Boolean
    ): Single<Operation.Demand> {
        // The start time is taken once, so isCancelTimeout measures from the first ping and not
        // from each retry.
        val start = System.currentTimeMillis()
        onAction(PrintAction.PingProcessing(context.getString(R.string.fiscal_status_pending)))

        // When baseId or its syncId is null, or the syncId is empty, return@let leaves the block
        // and the method returns the error at the end.
        operation.baseId?.let {
            return cloudKktExchangeInteractor
                .pingMinionOperation(it.syncId?.takeIf { syncId -> syncId.isNotEmpty() } ?: return@let)
                .flatMap {
                    // This only shows the timeout message with the new-sale option. It does not
                    // stop the chain, so polling goes on until OK or until the subscription is
                    // disposed.
                    if (isCancelTimeout(start)) {
                        onAction(
                            PrintAction.PingTimeout(
                                context.getString(R.string.fiscal_ping_timeout),
                                context.getString(R.string.finish_operation_new_sale)
                            )
                        )
                    }

                    // Only OK goes on. PENDING and IN_PROGRESS update the message and raise
                    // CloudOperationInProgressException to start another round.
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
                .retryWhen { it.flatMap { error -> if (error is CloudOperationInProgressException) Flowable.just(true).delay(5, TimeUnit.SECONDS) else Flowable.error(error) } }
                .flatMap { minionOperation ->

                    writeLogUC.execute(
                        LogLevel.INFO,
                        "Экран облачного процессинга продажи. " +
                                "Чек оплаты по $sumType расчету напечатан"
                    )

                    // The write receives the minion operation, so its cheque is copied onto the
                    // operation before the finish call.
                    writeCurrentOperation(operation, minionOperation, decision, isNeedGetResult).singleOrError()
                }
                .flatMap { Single.just(operation) }
        }
        // Returned when no usable syncId exists; the caller turns it into a PingError.
        return Single.error(java.lang.Exception("There isn't Operation Sync ID"))
    }

    /**
     * Example of branch choice: NOCASH with a transaction and a slip text uses the card finish
     * with a SlipChequeForPrint. NOCASH missing either uses the plain card finish. Any sum type
     * not listed falls to the cash finish.
     */
    private fun writeCurrentOperation(
        operation: Operation,
        minionOperation: MinionOperation? = null,
        decision: PrintDecisionHelper.Decision,
        isNeedGetResult: Boolean = false
    ): Observable<Operation> {
        // The email and phone are taken from the contact on every write. A contact type that is
        // absent sets the field to null.
        operation.email = contact.getContactForTypeOrNull(ContactType.EMAIL)
        operation.phone = contact.getContactForTypeOrNull(ContactType.PHONE)
        // With no minion operation, as in proceed-without-waiting or a fiscal completion without a
        // receipt, this clears the cheque.
        operation.cheque = minionOperation?.cheque
        return when {
            sumType == SumType.NOCASH && transaction != null && slipChequeForPrint != null ->
                mOperInteractor.finishCurrentCardOperation(
                    decision,
                    operation,
                    SlipChequeForPrint(slipChequeForPrint),
                    isNeedGetResult,
                    contact.electronically
                )
            sumType == SumType.NOCASH ->
                mOperInteractor.finishCurrentCardOperation(decision, operation, isNeedGetResult, contact.electronically)
            sumType == SumType.MIXED && transaction != null && slipChequeForPrint != null -> {
                mOperInteractor.finishCurrentMixedOperation(
                    decision,
                    operation,
                    SlipChequeForPrint(slipChequeForPrint),
                    isNeedGetResult,
                    contact.electronically
                )
            }
            sumType == SumType.MIXED ->
                mOperInteractor.finishCurrentMixedOperation(decision, operation, isNeedGetResult, contact.electronically)
            sumType == SumType.QR ->
                mOperInteractor.finishCurrentQrOperation(decision, operation, isNeedGetResult, contact.electronically)
            sumType == SumType.BY_DEBT ->
                mOperInteractor.finishCurrentPaidByDebtOperation(decision, operation, isNeedGetResult, contact.electronically)
            else ->
                mOperInteractor.finishCurrentCashOperation(decision, operation, isNeedGetResult, contact.electronically)
        }.flatMap { op ->
                op.baseId?.generateIndex()?.let {
                    // After the finish call, if the operation's baseId gives an index, an
                    // UploadingStatus with the current time, true and an empty string is stored
                    // for it. The operation is then emitted either way.
                    mOperInteractor.updateDemandUploadStatus(it, UploadingStatus(Date().time, true, ""))
                        .andThen(Observable.just(op))
                } ?: Observable.just(op)
            }
    }

    /**
     * TAG prefixes the log lines, and the fiscal API timeout of 30000 milliseconds is 30 seconds.
     */
    companion object {
        private const val TAG = "CloudDemandRetailProcessingPresenter"
        // Сколько ждать итог решения, мс
        private const val FISCAL_API_TIMEOUT_MS = 30_000L
    }

    /**
     * Handles a successful ping path. The data it builds carries the written operation's
     * recentChequeModel and the print flag from decision, and goes to the reducer as a Success
     * action.
     */
    private val successConsumer =
        Consumer<Operation.Demand>
        {
            val data = SuccessData.Demand(change, it, decision == PrintDecisionHelper.Decision.DO_WITH_PRINT, it.recentChequeModel)
            onAction(PrintAction.Success(data))
        }

    /**
     * Shared by the ping calls so every ping failure reaches the reducer as PingError, which the
     * side effect passes on to doOnError.
     */
    private val pingErrorConsumer =
        Consumer<Throwable> { onAction(PrintAction.PingError(it)) }
}
