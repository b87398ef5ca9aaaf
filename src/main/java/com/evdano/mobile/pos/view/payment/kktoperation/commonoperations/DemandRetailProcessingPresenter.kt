/*
 * Runs the fiscal sale processing screen. It finishes the current sale on the cash register with
 * the call that matches the payment type, then reports the result to the view. Start or Retry
 * actions that move the reducer into ProcessingState trigger finishCurrentOperation. That method
 * opens a shift if needed, fills the recalculated operation with payment data, dispatches by
 * SumType and feeds Success or Error back through onAction. stateObserver turns every state into a
 * ViewState and reacts to it, with isShiftAutoOpen carried from the shift check to the success
 * handler.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context
import android.util.Log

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
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.mappers.PrintStateToViewStateMapper
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState

import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo

import java.math.BigDecimal

/**
 * contact, transaction, qrTransaction and mixedPaymentInfo are handed to fillOperationData.
 * slipChequeForPrint only changes the finish call for NOCASH or MIXED, and only when transaction
 * is also non-null. change is copied unchanged into SuccessData.Demand.
 */
class DemandRetailProcessingPresenter(
    private val sumType: SumType,
    private val contact: Contact,
    private val change: BigDecimal,
    private val transaction: CardPaymentInfo?, //Объект с данными платежа, который пришел после оплаты картой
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
    private val chequeRepository: IChequeRepository,
    private val writeLogUC: IWriteLogUC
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
     * The last mapper argument is true only when a card payment result was passed into this
     * presenter.
     */
    override val viewStateMapper: Function<PrintState, ViewState> = PrintStateToViewStateMapper(
        context,
        true,
        transaction != null
    )

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The side effect runs on every reducer transition. The newState != oldState check means a
        // Start or Retry that arrives while already in ProcessingState does not launch a second
        // finish of the same operation.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(
                action: PrintAction,
                newState: PrintState,
                oldState: PrintState
            ) {

                if (action is PrintAction.Start && newState is PrintState.ProcessingState && newState != oldState) {
                    // This chain only writes a log line with the positions' hash code and the
                    // current time. The empty error handler keeps a failure to read the operation
                    // from affecting printing.
                    mOperInteractor.getCurrentDemandOperation().map {
                        writeLogUC.execute(LogLevel.INFO, "Экран процессинга продажи. ККТ. Начало печати чека ${it.positions.hashCode()}. Время: ${provideTimestamp()}")
                    }.subscribe({}, {})
                    // A first start never asks for a previous result, so isNeedGetResult is false
                    // here. A retry passes the flag carried by the Retry action.
                    finishCurrentOperation(sumType, false, contact)
                    return
                }
                if ((action is PrintAction.Retry) && newState is PrintState.ProcessingState && newState != oldState) {
                    finishCurrentOperation(sumType, action.isNeedGetResult, contact)
                    return
                }
            }
        }
        // viewState is updated before branching, so the CancelState branch reads the error message
        // of the state being handled.
        stateObserver.subscribe { value: PrintState ->
            val newViewState = viewStateMapper.apply(value)
            this.viewState = newViewState

            when (value) {
                is PrintState.ProcessingState -> {
                    writeLogUC.execute(LogLevel.INFO, "Экран процессинга продажи. ККТ. Попытка провести оплату:" + sumType)
                }
                is PrintState.ErrorState -> {
                    writeLogUC.execute(LogLevel.INFO, "Экран процессинга продажи. ККТ. Ошибка печати чека")
                    // The original exception, not the mapped view state, goes to doOnError for
                    // logging and analytics.
                    doOnError(value.originalException)
                }
                is PrintState.CancelState -> this.view.cancelScreen(viewState.errorMessage)
                is PrintState.OpenSettingsCommand -> this.view.openSettings()
                is PrintState.SuccessState -> {
                    writeLogUC.execute(LogLevel.INFO, "Экран процессинга продажи. ККТ. Окончаиние печати чека")
                    // A success result that is not SuccessData.Demand leaves the screen open with
                    // no analytics, cart clean-up or sync.
                    val successData = value.result as? SuccessData.Demand ?: return@subscribe

                    // The successful print event is sent only when the decision included printing
                    // on the register.
                    if (successData.isKktChequePrinted) {
                        analytics.sendPrintChequeEvent(
                            PrintChequeEventType.PRINT_CHEQUE_DEMAND,
                            true,
                            kkmPrefHelper.kktModel,
                            null
                        )
                    }
                    // This is true when the shift check in finishCurrentOperation saw a closed
                    // shift, or when the flag kept an earlier value because that check failed.
                    if(isShiftAutoOpen) analytics.sendSimpleEvent(EventType.OPEN_SHIFT_AUTO)
                    writeLogUC.execute(LogLevel.INFO, "Экран процессинга продажи. ККТ. Чек оплаты по " + sumType + " расчету напечатан")

                    // The cheque repository is cleared only after a successful sale. A sync is
                    // then requested and the screen closes with the success data.
                    chequeRepository.clean(true)
                    requestSyncUC.execute()
                    this.view.closeScreen(successData)
                }
                else -> {}
            }
        }.addTo(mSubscription)
    }

    /**
     * Starts as true and is only overwritten when getShift emits a shift.
     */
    private var isShiftAutoOpen = true

    private fun finishCurrentOperation(
        type: SumType,
        isNeedGetResult: Boolean,
        contact: Contact
    ) {
        // Missing database settings count as alwaysPrintCheck false. The decision also depends on
        // whether any register device is set up.
        val usePrintHook = settingsRepository.getDbSettings()?.alwaysPrintCheck ?: false
        val decision = PrintDecisionHelper.makePrintDecision(
            usePrintHook,
            kkmDeviceManager.isAnyDeviceSetUp()
        )

        val isElectronically = contact.electronically
        mOperInteractor
            .getShift()
            .firstOrError()
            .map {
                // A non-null closed value means the last shift is closed, so openShiftIfClosed
                // below opens one automatically. If reading the shift fails, onErrorReturnItem
                // lets the sale continue and leaves the flag unchanged.
                isShiftAutoOpen = it.closed != null
            }
            .onErrorReturnItem(Unit)
            .flatMap {
                // The order is fixed: open a shift if needed, then take the recalculated
                // operation, assign its operation id, and fill it with contact and payment data
                // before any finish call.
                mOperInteractor
                    .openShiftIfClosed(decision)
                    .andThen(mOperInteractor.getCurrentRecalcOperation())
                    .flatMapSingle {
                        it.initiateOperationId()
                        mOperInteractor.fillOperationData(it, contact, transaction, qrTransaction, mixedPaymentInfo)
                    }
                    .flatMap {
                        // The slip variant is chosen only when card data and slip text are both
                        // present. For example, MIXED with a transaction but a null slip goes to
                        // the plain mixed finish. Any SumType not listed, such as cash, falls
                        // through to finishCurrentCashOperation.
                        if (type === SumType.NOCASH && transaction != null && slipChequeForPrint != null) {
                            mOperInteractor.finishCurrentCardOperation(
                                decision,
                                it,
                                SlipChequeForPrint(slipChequeForPrint),
                                isNeedGetResult,
                                isElectronically
                            )
                        } else if (type === SumType.NOCASH) {
                            mOperInteractor.finishCurrentCardOperation(
                                decision,
                                it,
                                isNeedGetResult,
                                isElectronically
                            )
                        } else if (type === SumType.MIXED && transaction != null && slipChequeForPrint != null) {
                            mOperInteractor.finishCurrentMixedOperation(
                                decision,
                                it,
                                SlipChequeForPrint(slipChequeForPrint),
                                isNeedGetResult,
                                isElectronically
                            )
                        } else if (type === SumType.MIXED) {
                            mOperInteractor.finishCurrentMixedOperation(
                                decision,
                                it,
                                isNeedGetResult,
                                isElectronically
                            )
                        } else if (type === SumType.QR) {
                            mOperInteractor.finishCurrentQrOperation(
                                decision,
                                it,
                                isNeedGetResult,
                                isElectronically
                            )
                        } else if (type === SumType.BY_ADVANCE) {
                            mOperInteractor.finishCurrentPaidByAdvanceOperation(
                                decision,
                                it,
                                isNeedGetResult,
                                isElectronically
                            )
                        } else if (type === SumType.BY_DEBT) {
                            mOperInteractor.finishCurrentPaidByDebtOperation(
                                decision,
                                it,
                                isNeedGetResult,
                                isElectronically
                            )
                        } else {
                            mOperInteractor.finishCurrentCashOperation(
                                decision,
                                it,
                                isNeedGetResult,
                                isElectronically
                            )
                        }
                    }.map {
                        // The finished operation is cast to Operation.Demand. isKktChequePrinted
                        // is true only for DO_WITH_PRINT. singleOrError turns an empty or
                        // multi-item result into an error, which reaches onAction as
                        // PrintAction.Error like any other failure.
                        PrintAction.Success(
                            SuccessData.Demand(
                                change,
                                it as Operation.Demand,
                                decision === PrintDecisionHelper.Decision.DO_WITH_PRINT,
                                recentChequeModel = it.recentChequeModel
                            )
                        )
                    }.singleOrError()
            }.subscribe(
                { onAction(it) },
                { onAction(PrintAction.Error(it)) }
            )
            .addTo(mSubscription)
    }

    /**
     * Produces the local time as, for example, 2024-01-05 14:03:09, used in the print start log
     * line.
     */
    fun provideTimestamp(): String = DateFormatter.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")


    /**
     * Logs the user's cancel before the base presenter handles it.
     */
    override fun onCancelClick() {
        writeLogUC.execute(LogLevel.INFO, "DemandRetailProcessingPresenter onCancelClick: отмена оплаты/печати чека продажи")
        super.onCancelClick()
    }

    /**
     * Logs the user's repeat before the base presenter handles it. The base handling is expected
     * to lead to a Retry action.
     */
    override fun onRepeatClick() {
        writeLogUC.execute(LogLevel.INFO, "DemandRetailProcessingPresenter onRepeatClick: повтор оплаты/печати чека продажи")
        super.onRepeatClick()
    }

    /**
     * Errors are first written to Logger, and only Exception subclasses go to analytics as
     * non-fatal. If the online-register delegate reports the error as handled, nothing more is
     * logged. Otherwise each known type gets its own log entry, or none for the marking and
     * unsupported-position cases, and anything else is logged as another error.
     */
    override fun doOnError(e: Throwable) {
        e?.apply {
            Logger.e(this@DemandRetailProcessingPresenter.javaClass.simpleName, "error", this)
            if (this is Exception) {
                analytics.sendNonFatalException(this)
            }
        }
        writeLogUC.execute(LogLevel.INFO, "DemandRetailProcessingPresenter paymentError: " + Log.getStackTraceString(e))
        if (baseOnlineKktPresenterDelegate?.handleError(e) == true) {
            return
        }
        if (e is EmptyPositionOperationException) {
            writeLogUC.execute(LogLevel.ERROR, "Экран процессинга продажи. Продажа без позиций: " + (mCurrentOperation?.toString() ?: ""))
            return
        }
        if (e is DriverException) {
            // ErrorData supplies the driver result code. The same code is logged at FATAL and
            // attached to a failed print event.
            val errorData = ErrorData.create(e)
            writeLogUC.execute(LogLevel.FATAL, "Экран процессинга продажи. ККТ. Ошибка драйвера: " + errorData.resultCode)
            val errCode = errorData.resultCode
            analytics.sendPrintChequeEvent(
                PrintChequeEventType.PRINT_CHEQUE_DEMAND,
                false,
                kkmPrefHelper.kktModel,
                errCode
            )
            return
        }
        if (e is NoKkmDeviceFoundException || e is ChequeCreationException) {
            writeLogUC.execute(LogLevel.ERROR, "Экран процессинга продажи. ККТ. " + e.message)
            return
        }
        if (e is MarkingPositionsAutonomousLimitReached || e is NotSupportedPositionAddingException) {
            return
        }
        writeLogUC.execute(LogLevel.ERROR, "Экран процессинга продажи. Другая ошибка: " + e?.message)
    }

    companion object {
        private const val TAG = "DemandRetailProcessingPresenter"
    }
}
