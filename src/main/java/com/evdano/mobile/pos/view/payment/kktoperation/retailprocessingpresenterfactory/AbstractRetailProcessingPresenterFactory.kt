/*
 * Turns each RetailProcessingData case into the presenter that carries out that register
 * operation. Callers use it through IRetailProcessingPresenterFactory.create. Shift opening and
 * closing, cash in and out, the non-fiscal slip and code validation presenters are built here from
 * the injected dependencies. Demand and advance presenters come from the two abstract hooks that
 * subclasses implement. Every presenter built here gets its own new CommonRetailReducer, so
 * presenters never share reducer state. DebtRepayment and BonusesRecalculation data make create
 * throw IllegalStateException through error(...).
 */
package com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory

import android.content.Context

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingProtocol
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.CashInOutRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.CloseShiftRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.OpenShiftRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.SlipChequeProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.ValidationProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer

/**
 * Protected dependencies stay visible to subclasses, which build the demand and advance presenters
 * from them. validationStateRepository, resourceDelegate and writeLogUC are private, so a subclass
 * that needs one of them must keep its own reference.
 */
abstract class AbstractRetailProcessingPresenterFactory(
        protected val requestSyncUC: IRequestSyncUC,
        protected val operationInteractor: IOperationInteractor,
        protected val context: Context,
        protected val msOperationsInteractor: IMsOperationsInteractor,
        protected val kkmOperationsInteractor: IKkmOperationsInteractor,
        protected val analytics: Analytics,
        private val validationStateRepository: ICodeValidationStateRepository,
        private val resourceDelegate: IPojoResourceDelegate,
        protected val kkmDeviceManager: IKkmDeviceManager,
        protected val settingsRepository: ISettingsRepository,
        private val writeLogUC: IWriteLogUC
) : IRetailProcessingPresenterFactory {

    /**
     * The when is an expression with no else branch, so the compiler requires it to cover every
     * RetailProcessingData subtype. A new subtype will not compile until it gets a branch here.
     * Object cases are matched by equality, and class cases are matched with is.
     */
    override fun create(retailProcessingData: RetailProcessingData): RetailProcessingProtocol.Presenter = when (retailProcessingData) {
        is RetailProcessingData.Validate -> ValidationProcessingPresenter(validationStateRepository, operationInteractor, resourceDelegate, retailProcessingData)

        is RetailProcessingData.Demand -> provideDemandPresenter(retailProcessingData)

        is RetailProcessingData.Advance -> provideAdvancePresenter(retailProcessingData)

        // The arguments are positional, so their order must follow this presenter's own
        // constructor. The close-shift call below uses a different order for the same values.
        RetailProcessingData.ShiftOpen -> OpenShiftRetailProcessingPresenter(context, operationInteractor, kkmOperationsInteractor, requestSyncUC, CommonRetailReducer(), analytics, kkmDeviceManager, settingsRepository, writeLogUC)

        // Here operationInteractor comes after kkmOperationsInteractor, and writeLogUC comes
        // before analytics. This is the reverse of the open-shift call, so copying one argument
        // list onto the other would mix up the parameters.
        RetailProcessingData.ShiftClose -> CloseShiftRetailProcessingPresenter(context, kkmOperationsInteractor, operationInteractor, requestSyncUC, CommonRetailReducer(), writeLogUC, analytics, kkmDeviceManager, settingsRepository)

        is RetailProcessingData.CashIn -> {
            // The amount and comment are copied out of the CashIn data and passed to the presenter
            // as they are.
            val sum = retailProcessingData.sum
            val comment = retailProcessingData.comment
            // Cash-in and cash-out use the same presenter class, and isCashIn sets the
            // direction. Only cash-out passes isBeforeShiftClosing, so cash-in gets the
            // constructor's default.
            CashInOutRetailProcessingPresenter(
                context = context,
                operationInteractor = operationInteractor,
                kkmOperationsInteractor = kkmOperationsInteractor,
                requestSyncUC = requestSyncUC,
                reducer = CommonRetailReducer(),
                writeLogUC = writeLogUC,
                msOperationsInteractor = msOperationsInteractor,
                sum = sum,
                comment = comment,
                isCashIn = true,
                analytics = analytics,
                kkmDeviceManager = kkmDeviceManager,
                settingsRepository = settingsRepository
            )
        }

        is RetailProcessingData.CashOut -> {
            // The CashOut data has the same sum and comment fields as CashIn.
            val sum = retailProcessingData.sum
            val comment = retailProcessingData.comment
            // Named arguments are used, so the order does not matter. isBeforeShiftClosing is
            // forwarded from the CashOut data and sets how this cash-out relates to shift closing.
            CashInOutRetailProcessingPresenter(
                context = context,
                operationInteractor = operationInteractor,
                kkmOperationsInteractor = kkmOperationsInteractor,
                requestSyncUC = requestSyncUC,
                reducer = CommonRetailReducer(),
                writeLogUC = writeLogUC,
                msOperationsInteractor = msOperationsInteractor,
                sum = sum,
                comment = comment,
                isCashIn = false,
                isBeforeShiftClosing = retailProcessingData.isBeforeShiftClosing,
                analytics = analytics,
                kkmDeviceManager = kkmDeviceManager,
                settingsRepository = settingsRepository
            )
        }
        is RetailProcessingData.NonFiscalCheque -> SlipChequeProcessingPresenter(
            context = context,
            operationInteractor = operationInteractor,
            kkmOperationsInteractor = kkmOperationsInteractor,
            reducer = CommonRetailReducer(),
            nonFiscalString = retailProcessingData.nonFiscalString,
            writeLogUC = writeLogUC,
            analytics = analytics,
            kkmDeviceManager = kkmDeviceManager,
            settingsRepository = settingsRepository
        )

        is RetailProcessingData.DebtRepayment -> error("Заглушка для DebtRepayment. В эту ветку не должны попадать")
        is RetailProcessingData.BonusesRecalculation -> error("Bonuses recalculation supported only in MainRetailProcessing")
    }

    /**
     * create calls this hook for Demand data, and its result is returned to the caller without
     * change.
     */
    protected abstract fun provideDemandPresenter(retailProcessingData: RetailProcessingData.Demand): RetailProcessingProtocol.Presenter
    /**
     * create calls this hook for Advance data. A subclass may throw here to mark advances as
     * unsupported.
     */
    protected abstract fun provideAdvancePresenter(retailProcessingData: RetailProcessingData.Advance): RetailProcessingProtocol.Presenter
}
