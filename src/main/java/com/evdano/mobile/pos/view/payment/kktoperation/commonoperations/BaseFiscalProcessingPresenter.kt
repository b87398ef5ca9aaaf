/*
 * Shared presenter behaviour for fiscal printing screens. Button clicks become PrintAction values
 * sent through onAction: repeat becomes Retry, cancel becomes Cancel, and subscribing sends a
 * Start with the printing message. The screen begins in PreparePrintState. Every assignment to
 * viewState is passed straight to view.render, and subclasses supply the mapping from PrintState
 * to ViewState.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.BaseOnlineKktPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.BaseRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.mappers.PrintStateToViewStateMapper
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import io.reactivex.functions.Function

abstract class BaseFiscalProcessingPresenter(
        override val reducer: CommonRetailReducer,
        operationInteractor: IOperationInteractor,
        context: Context,
        kkmOperationsInteractor: IKkmOperationsInteractor,
        analytics: Analytics,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        writeLogUC: IWriteLogUC
) : BaseRetailProcessingPresenter<PrintAction, PrintState>(context, kkmOperationsInteractor,
        operationInteractor, analytics, kkmDeviceManager, settingsRepository, writeLogUC), BaseOnlineKktPresenter {

    /**
     * State before any action has been dispatched.
     */
    override var currentState: PrintState = PrintState.PreparePrintState

    /**
     * Built eagerly from context when the presenter is constructed; it is open so a subclass can
     * supply its own mapping.
     */
    protected open val viewStateMapper: Function<PrintState, ViewState> = PrintStateToViewStateMapper(context)

    /**
     * Does nothing here; a subclass can override it.
     */
    override fun onProceedWithoutWaitingClick() {
    }

    override fun onRepeatClick() {
        // Retries using the same printing message that Start uses.
        onAction(PrintAction.Retry(context.getString(R.string.retail_processing_printing), false))
    }

    override fun onCancelClick() {
        onAction(PrintAction.Cancel)
    }

    override fun subscribe() {
        super.subscribe()
        // Runs after super.subscribe(), so the base presenter's subscribe logic has already run
        // when Start is dispatched.
        onAction(PrintAction.Start(context.getString(R.string.retail_processing_printing)))
    }

    /**
     * True only when strictly more than 15000 ms have passed since start. For example, start 1000
     * and now 16001 gives 15001, which is true; exactly 15000 gives false.
     */
    protected fun isCancelTimeout(start: Long): Boolean {
        val waitingMillis = System.currentTimeMillis() - start
        return waitingMillis > 15000L
    }

    /**
     * Each assignment is rendered immediately, even one equal to the current value.
     */
    protected var viewState: ViewState = ViewState.Empty
        set(value) {
            field = value
            view.render(value)
        }
}
