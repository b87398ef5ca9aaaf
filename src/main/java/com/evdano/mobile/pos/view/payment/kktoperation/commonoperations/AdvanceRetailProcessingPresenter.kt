/*
 * Prints the fiscal cheque for an advance payment on a KKT device and reports the outcome to the
 * screen. onCreate puts a side effect on the reducer, so that a Start or Retry action that moves
 * the state into ProcessingState runs finishCurrentOperation. It also subscribes to stateObserver
 * to turn each state into a view state and to handle errors, cancellation, settings requests and
 * success. finishCurrentOperation reads the shift, opens it if it is closed, fills in the current
 * operation and finishes it in the way that suits the sum type. The result goes back through
 * onAction as a Success or Error action. Both subscriptions are added to mSubscription, and
 * isShiftAutoOpen carries the shift result from the operation chain to the success handler.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context

import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.EventType
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.BaseOnlineKktPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState

import io.reactivex.rxkotlin.addTo

import java.math.BigDecimal

/**
 * sumType picks which interactor finish method runs, change is copied into the success result, and
 * slipChequeForPrint together with transaction picks the slip variants for card and mixed
 * payments.
 */
class AdvanceRetailProcessingPresenter(
    private val sumType: SumType,
    private val contact: Contact,
    private val change: BigDecimal,
    private val transaction: CardPaymentInfo?,
    private val qrTransaction: QrTransaction?,
    private val mixedPaymentInfo: MixedPaymentInfo?,
    private val slipChequeForPrint: String?,
    reducer: CommonRetailReducer,
    private val requestSyncUC: IRequestSyncUC,
    operationInteractor: IOperationInteractor,
    context: Context,
    kkmOperationsInteractor: IKkmOperationsInteractor,
    analytics: Analytics,
    kkmDeviceManager: IKkmDeviceManager,
    settingsRepository: ISettingsRepository,
    private val chequeRepository : IChequeRepository,
    private val writeLogUC: IWriteLogUC,
) :
    BaseFiscalProcessingPresenter(reducer, operationInteractor, context, kkmOperationsInteractor, analytics, kkmDeviceManager, settingsRepository, writeLogUC),
    BaseOnlineKktPresenter {

    /**
     * Starts true and is only reassigned when the shift lookup succeeds. If the lookup fails, an
     * OPEN_SHIFT_AUTO analytics event is still sent on success.
     */
    private var isShiftAutoOpen = true

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The newState != oldState check keeps a repeated Start or Retry from launching a second
        // print while the state is already ProcessingState.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                when {
                    action is PrintAction.Start && newState is PrintState.ProcessingState && newState != oldState -> {
                        writeLogUC.execute(LogLevel.INFO, "Экран процессинга аванса. ККТ. Начало печати чека внесения аванса")
                        // A first attempt never asks for the previous result, so isNeedGetResult
                        // is false here.
                        finishCurrentOperation(sumType, false, contact)
                    }
                    action is PrintAction.Retry && newState is PrintState.ProcessingState && newState != oldState -> {
                        // A retry passes the action's own isNeedGetResult flag, so the interactor
                        // can fetch the result of an earlier attempt.
                        finishCurrentOperation(sumType, action.isNeedGetResult, contact)
                    }
                }

            }
        }
        // viewState is set before the branches below run, so cancelScreen shows the error message
        // of the same state that triggered it.
        stateObserver
            .subscribe({
                viewState = viewStateMapper.apply(it)
                it?.let {
                    when (it) {
                        is PrintState.ProcessingState -> {
                            writeLogUC.execute(
                                LogLevel.INFO,
                                "Экран процессинга аванса. ККТ. Попытка провести оплату: $sumType"
                            )
                        }
                        is PrintState.ErrorState -> {
                            writeLogUC.execute(
                                LogLevel.INFO,
                                "Экран процессинга аванса. ККТ. Ошибка печати чека внесение аванса ${it.originalException}"
                            )
                            // Error states are passed on to doOnError, which logs them and sends
                            // analytics for them by exception type.
                            doOnError(it.originalException)
                        }
                        is PrintState.CancelState -> {
                            this.view.cancelScreen(viewState.errorMessage)
                        }
                        is PrintState.OpenSettingsCommand -> {
                            this.view.openSettings()
                        }
                        is PrintState.SuccessState -> {
                            writeLogUC.execute(LogLevel.INFO, "Экран процессинга аванса. ККТ. Окончаниие печати чека внесение аванса")
                            (it.result as? SuccessData.Advance)?.let { result ->
                                if (result.isKktChequePrinted)
                                    // The print-success event is only sent when the result says a
                                    // KKT cheque was printed. If the result is not
                                    // SuccessData.Advance, nothing in this block runs, and the
                                    // screen stays open.
                                    analytics.sendPrintChequeEvent(
                                        PrintChequeEventType.PRINT_CHEQUE_DEMAND,
                                        true,
                                        kkmPrefHelper.kktModel,
                                        null
                                    )
                                if (isShiftAutoOpen)
                                    analytics.sendSimpleEvent(EventType.OPEN_SHIFT_AUTO)
                                writeLogUC.execute(
                                    LogLevel.INFO,
                                    "Экран процессинга аванса. ККТ. Чек оплаты по $sumType расчету напечатан"
                                )
                                // The cheque repository is cleaned and a sync is requested before
                                // the screen closes with the result.
                                chequeRepository.clean(true)
                                requestSyncUC.execute()
                                this.view.closeScreen(result)
                            }
                        }
                        else -> {}
                    }
                }
            }).addTo(mSubscription)
    }

    private fun finishCurrentOperation(
        type: SumType,
        isNeedGetResult: Boolean,
        contact: Contact,
    ) {

        // The decision combines the alwaysPrintCheck setting (false when there are no db settings)
        // with whether any KKM device is set up. It is passed to every interactor call and decides
        // isKktChequePrinted in the result.
        val decision = PrintDecisionHelper.makePrintDecision(
            settingsRepository.getDbSettings()?.alwaysPrintCheck ?: false,
            kkmDeviceManager.isAnyDeviceSetUp()
        )

        // Read once, and passed to whichever finish method is chosen.
        val electronically = contact.electronically
        // firstOrError takes only the first shift emission. The map returns Unit, which lets
        // onErrorReturnItem(Unit) replace any lookup error with the same type.
        mOperInteractor.getShift()
            .firstOrError()
            .map {
                // Records whether the fetched shift has a closed value. A failed lookup is
                // swallowed by onErrorReturnItem, so the flag keeps its previous value and the
                // chain still goes on to open the shift and finish the operation.
                isShiftAutoOpen = it.closed != null
            }
            .onErrorReturnItem(Unit)
            .flatMap {
                // The shift is opened if needed before the current operation is fetched.
                // singleOrError then requires exactly one finished operation; zero or several
                // become an error that reaches onAction as PrintAction.Error.
                mOperInteractor
                    .openShiftIfClosed(decision)
                    .andThen(mOperInteractor.getCurrentRecalcOperation())
                    .flatMapSingle {
                        // Called on the fetched operation before fillOperationData adds the
                        // contact and the card, QR and mixed payment data.
                        it.initiateOperationId()
                        mOperInteractor.fillOperationData(it, contact, transaction, qrTransaction, mixedPaymentInfo)
                    }
                    .flatMap {
                        // Branch order matters, because the slip variants are checked first. For
                        // example, NOCASH with a transaction but a null slipChequeForPrint falls
                        // through to the plain card branch. QR has no slip variant, and every
                        // other sum type ends in the cash branch.
                        when {
                            // Both the card transaction and the slip text have to be present
                            // before a SlipChequeForPrint is built and passed on.
                            type == SumType.NOCASH && transaction != null && slipChequeForPrint != null -> {
                                mOperInteractor.finishCurrentCardOperation(
                                    decision,
                                    it,
                                    SlipChequeForPrint(slipChequeForPrint),
                                    isNeedGetResult,
                                    electronically
                                )
                            }
                            type == SumType.NOCASH -> {
                                mOperInteractor.finishCurrentCardOperation(
                                    decision,
                                    it,
                                    isNeedGetResult,
                                    electronically
                                )
                            }
                            // Same slip rule as for NOCASH, applied to the mixed payment finish
                            // method.
                            type == SumType.MIXED && transaction != null && slipChequeForPrint != null -> {
                                mOperInteractor.finishCurrentMixedOperation(
                                    decision,
                                    it,
                                    SlipChequeForPrint(slipChequeForPrint),
                                    isNeedGetResult,
                                    electronically
                                )
                            }
                            type == SumType.MIXED -> {
                                mOperInteractor.finishCurrentMixedOperation(
                                    decision,
                                    it,
                                    isNeedGetResult,
                                    electronically
                                )
                            }
                            type == SumType.QR -> {
                                mOperInteractor.finishCurrentQrOperation(
                                    decision,
                                    it,
                                    isNeedGetResult,
                                    electronically
                                )
                            }
                            else -> {
                                // Covers every sum type not matched above.
                                mOperInteractor.finishCurrentCashOperation(
                                    decision,
                                    it,
                                    isNeedGetResult,
                                    electronically
                                )
                            }
                        }
                    }
                    .map {
                        // The finished operation is cast to Operation.Advance. If the cast fails,
                        // the error reaches the error callback and becomes PrintAction.Error.
                        // isKktChequePrinted is true only when the decision is DO_WITH_PRINT.
                        PrintAction.Success(
                            SuccessData.Advance(
                                change,
                                (it as Operation.Advance),
                                decision == PrintDecisionHelper.Decision.DO_WITH_PRINT,
                                it.recentChequeModel
                            )
                        )
                    }
                    .singleOrError()
            }
            .subscribe({
                // Success and failure both go back into the reducer as actions, and the state
                // subscription in onCreate handles the resulting state.
                onAction(it)
            }, {
                onAction(PrintAction.Error(it))
            })
            .addTo(mSubscription)
    }

    /**
     * Formats the current device time with the pattern year-month-day hours:minutes:seconds.
     */
    fun provideTimestamp(): String = DateFormatter.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")

    /**
     * Logs the error and sends a non-fatal report for any Exception. It then lets the online KKT
     * delegate handle the error first, and only logs by type when the delegate does not.
     */
    override fun doOnError(e: Throwable) {
        e?.let {
            Logger.e(javaClass.simpleName, "error", it)
            (it as? Exception)?.let { exception ->
                analytics.sendNonFatalException(exception)
            }
        }
        // A missing delegate counts as not handled, so the logging by type below still runs.
        val isErrorHandled = baseOnlineKktPresenterDelegate?.handleError(e) ?: false
        if (!isErrorHandled) {
            when (e) {
                is EmptyPositionOperationException -> {
                    // The current operation is added to the message only when its string form is
                    // not null; otherwise only the prefix is logged.
                    writeLogUC.execute(
                        LogLevel.ERROR,
                        "Экран процессинга аванса. " +
                                if (mCurrentOperation?.toString() != null)
                                    "Продажа без позиций: $mCurrentOperation"
                                else "Продажа без позиций: "
                    )
                }
                is DriverException -> {
                    // The driver result code is taken from the exception, written to the fatal log
                    // and sent with a failed print-cheque event.
                    val errorData = ErrorData.create(e)
                    writeLogUC.execute(
                        LogLevel.FATAL,
                        "Экран процессинга аванса. ККТ. Ошибка драйвера Атол: ${errorData.resultCode}")
                    analytics.sendPrintChequeEvent(
                        PrintChequeEventType.PRINT_CHEQUE_DEMAND,
                        false,
                        kkmPrefHelper.kktModel,
                        errorData.resultCode
                    )
                }
                is NoKkmDeviceFoundException, is ChequeCreationException -> {
                    // These two exception types are logged with their message only, and no
                    // analytics event is sent.
                    writeLogUC.execute(
                        LogLevel.ERROR,
                        "Экран процессинга аванса. ККТ. ${e.message}")
                }
                is MarkingPositionsAutonomousLimitReached,
                is NotSupportedPositionAddingException -> {
                    // not logged
                }
                else -> {
                    // Any other unhandled error is logged at ERROR level with its message.
                    writeLogUC.execute(LogLevel.ERROR, "Экран процессинга аванса. Другая ошибка: ${e?.message}")
                }
            }
        }
    }


}
