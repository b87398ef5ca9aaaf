/*
 * Drives the slip-cheque print screen by sending PrintAction values to a reducer and reacting to
 * the PrintState values it emits. onCreate installs a side effect that starts printing when a
 * Start or Retry action produces ProcessingState. It also subscribes to stateObserver so each
 * state is mapped to a ViewState and rendered, and states such as Success, Cancel or OpenSettings
 * close, cancel or redirect the screen. subscribe dispatches Start, so onCreate must have run
 * first or nothing prints; unsubscribe removes the side effect again. Printing either sends
 * nonFiscalString to the device or, when the print decision says not to print, reports success at
 * once.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.BaseRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.Reducer
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect
import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.mappers.PrintStateToViewStateMapper
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState

import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo

class SlipChequeProcessingPresenter(
    context: Context,
    operationInteractor: IOperationInteractor,
    kkmOperationsInteractor: IKkmOperationsInteractor,
    override val reducer: Reducer<PrintAction, PrintState>,
    private val nonFiscalString: String,
    private val writeLogUC: IWriteLogUC,
    analytics: Analytics,
    kkmDeviceManager: IKkmDeviceManager,
    settingsRepository: ISettingsRepository

) : BaseRetailProcessingPresenter<PrintAction, PrintState>(


    context,
    kkmOperationsInteractor,
    operationInteractor,
    analytics,
    kkmDeviceManager,
    settingsRepository,
    writeLogUC

) {

    /**
     * Starts at PreparePrintState, which the state subscriber only renders and otherwise ignores.
     */
    override var currentState: PrintState = PrintState.PreparePrintState

    /**
     * Created lazily, so the mapper is built when the first state arrives rather than at
     * construction.
     */
    private val viewStateMapper: Function<PrintState, ViewState> by lazy {
        PrintStateToViewStateMapper(
            context
        )
    }

    private var viewState: ViewState = ViewState.Empty
        /**
         * Every assignment renders immediately, so viewState always matches what the view last
         * received; the private setter keeps assignments inside this class.
         */
        private set(value) {
            field = value
            view.render(value)
        }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The side effect sees every transition, but printing starts only when a Start or Retry
        // lands in ProcessingState; other actions reaching ProcessingState do not print again.
        reducer.sideEffect = object : SideEffect<PrintAction, PrintState> {
            override fun onNewState(action: PrintAction, newState: PrintState, oldState: PrintState) {
                if (action is PrintAction.Start || action is PrintAction.Retry) {
                    if (newState is PrintState.ProcessingState) {
                        printSlipCheque()
                    }
                }
            }
        }

        // подписываемся на новые состояния
        stateObserver
            .subscribe {
                // Mapping runs before the when, so the CancelState branch reads the errorMessage
                // of the ViewState just built from that same CancelState.
                viewState = viewStateMapper.apply(it)
                // Intermediate states need nothing beyond rendering; ErrorState only logs through
                // doOnError, and the screen stays open on the mapped error view.
                when (it) {

                    is PrintState.FiscalApiSendingState,
                    is PrintState.FiscalApiWaitingState,
                    is PrintState.PingProcessingState,
                    is PrintState.PingErrorState,
                    is PrintState.PingTimeoutState,
                    is PrintState.ProcessingState,
                    is PrintState.PreparePrintState -> {

                    }
                    is PrintState.ErrorState -> doOnError(it.originalException)
                    is PrintState.SuccessState -> this.view.closeScreen(it.result)
                    is PrintState.CancelState -> {
                        this.view.cancelScreen(viewState.errorMessage)
                    }
                    is PrintState.OpenSettingsCommand -> this.view.openSettings()
                }
            }
            .addTo(mSubscription)
    }

    override fun subscribe() {
        super.subscribe()
        // Relies on onCreate having set the side effect, otherwise reaching ProcessingState would
        // not trigger printSlipCheque.
        onAction(PrintAction.Start("Печать слип-чека"))
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Clearing the side effect stops a later Start or Retry from printing once the screen is
        // detached.
        reducer.sideEffect = null
    }


    override fun onProceedWithoutWaitingClick() {
    }

    private fun printSlipCheque() {
        // Any decision other than DO_WITH_PRINT skips the device and dispatches Success as if
        // printing had worked.
        if (printDecision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
            // A print failure becomes an Error action for the reducer; the disposable joins
            // mSubscription so it is disposed together with the state subscription.
            mOperInteractor
                .printNonFiscalString(nonFiscalString)
                .subscribe({ onSuccessPrint() }) { e -> onAction(PrintAction.Error(e)) }
                .addTo(mSubscription)
        } else {
            onSuccessPrint()
        }
    }

    private fun onSuccessPrint() {
        onAction(PrintAction.Success(SuccessData.SlipCheque))
    }

    /**
     * Only logs and reports; the state change already came from the reducer. Driver errors log at
     * FATAL with the driver result code and send a failed print event with the KKT model;
     * missing-device and cheque-creation errors log their message at ERROR; anything else logs as
     * another error.
     */
    override fun doOnError(e: Throwable) {
        if(e is DriverException) {
            val errorData = ErrorData.create(e)
            writeLogUC.execute(LogLevel.FATAL,
                "Экран процессинга печати банковского слипа. ККТ. Ошибка драйвера: ${errorData.resultCode}")
            val kktError = errorData.resultCode
            analytics.sendPrintChequeEvent(
                PrintChequeEventType.PRINT_CHEQUE_CLOSE_SHIFT,
                false,
                kkmPrefHelper.kktModel,
                kktError
            )
        } else if(e is NoKkmDeviceFoundException || e is ChequeCreationException) {
            writeLogUC.execute(LogLevel.ERROR, "Экран процессинга печати банковского слипа. ККТ. ${e.message}")
        } else {
            writeLogUC.execute(LogLevel.ERROR, "Экран процессинга печати банковского слипа. Другая ошибка: ${e?.message}")
        }
    }

    override fun onRepeatClick() {
        // Retry goes through the same side effect as Start, so printSlipCheque runs again when the
        // reducer reaches ProcessingState.
        onAction(PrintAction.Retry("Печать слип-чека"))
    }

    override fun onCancelClick() {
        // Cancel is only sent to the reducer; the screen is cancelled when the resulting
        // CancelState is emitted.
        onAction(PrintAction.Cancel)
    }
}
