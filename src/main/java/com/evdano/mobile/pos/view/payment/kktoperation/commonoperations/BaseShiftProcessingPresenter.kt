/*
 * Shared base for shift-related processing screens. It holds the current PrintState, builds a
 * PrintState-to-ViewState mapper on first use, pushes every new view state to the view, and turns
 * cancel into PrintAction.Cancel. It dispatches no Start or Retry action itself, so subclasses
 * decide when processing begins.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import android.content.Context
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.BaseRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.mappers.PrintStateToViewStateMapper
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintAction
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import io.reactivex.functions.Function

abstract class BaseShiftProcessingPresenter(
        context: Context,
        operationInteractor: IOperationInteractor,
        kkmOperationsInteractor: IKkmOperationsInteractor,
        analytics: Analytics,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        writeLogUC: IWriteLogUC
) : BaseRetailProcessingPresenter<PrintAction, PrintState>(context, kkmOperationsInteractor,
        operationInteractor, analytics, kkmDeviceManager, settingsRepository, writeLogUC) {

    override fun onProceedWithoutWaitingClick() {
    }

    /**
     * Lazy, so the mapper and its use of context are created only when a state is first mapped.
     */
    protected val viewStateMapper: Function<PrintState, ViewState> by lazy {
        PrintStateToViewStateMapper(context)
    }

    /**
     * Each assignment is rendered immediately, so subclasses update the screen just by setting
     * this.
     */
    protected var viewState: ViewState = ViewState.Empty
        set(value) {
            field = value
            view.render(value)
        }

    override fun onCancelClick() {
        onAction(PrintAction.Cancel)
    }

    /**
     * State before any action has been dispatched.
     */
    override var currentState: PrintState = PrintState.PreparePrintState
}
