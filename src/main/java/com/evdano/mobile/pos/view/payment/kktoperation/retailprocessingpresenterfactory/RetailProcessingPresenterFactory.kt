/*
 * Builds the presenter for a retail processing screen from a RetailProcessingData value, with one
 * method for the Demand variant and one for the Advance variant. Each method reads the same seven
 * fields from its data object. It passes them, a new CommonRetailReducer and the shared
 * collaborators to the matching presenter constructor. Most collaborators reach this class through
 * AbstractRetailProcessingPresenterFactory, while chequeRepository is held only here. Neither
 * method writes to any field, so they can be called in any order and any number of times.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory

import android.content.Context

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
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
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.AdvanceRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.DemandRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer

/**
 * Parameters without val are handed to the base constructor. The methods below reach
 * requestSyncUC, context and the rest through members of the base class, because plain constructor
 * parameters are not visible inside functions. chequeRepository is stored here because both
 * presenters need it and the base constructor call does not receive it.
 */
class RetailProcessingPresenterFactory(
    requestSyncUC: IRequestSyncUC,
    operationInteractor: IOperationInteractor,
    context: Context,
    msOperationsInteractor: IMsOperationsInteractor,
    kkmOperationsInteractor: IKkmOperationsInteractor,
    validationStateRepository: ICodeValidationStateRepository,
    analytics: Analytics,
    resourceDelegate: IPojoResourceDelegate,
    kkmDeviceManager: IKkmDeviceManager,
    settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    private val prefHelper: IKkmPrefHelper,
    private val writeLogUC: IWriteLogUC
) : AbstractRetailProcessingPresenterFactory(requestSyncUC, operationInteractor, context, msOperationsInteractor, kkmOperationsInteractor, analytics, validationStateRepository, resourceDelegate, kkmDeviceManager, settingsRepository, writeLogUC) {
    /**
     * Returns a new DemandRetailProcessingPresenter on every call and caches nothing, so each
     * caller gets its own presenter instance.
     */
    override fun provideDemandPresenter(retailProcessingData: RetailProcessingData.Demand): RetailProcessingProtocol.Presenter {
        // These locals only name the values read from retailProcessingData at call time; the
        // presenter receives whatever the data object holds at this moment.
        val sumType = retailProcessingData.sumType
        val contact = retailProcessingData.contact
        val change = retailProcessingData.change
        val purchaseTransaction = retailProcessingData.purchaseTransaction
        val qrTransaction = retailProcessingData.qrTransaction
        val mixedPaymentInfo = retailProcessingData.mixedPaymentInfo
        val slipChequeForPrint = retailProcessingData.slipChequeForPrint

        // Arguments are positional, so their order must match the presenter constructor's
        // parameter order. Each presenter gets its own CommonRetailReducer instance rather than
        // one kept by the factory.
        return DemandRetailProcessingPresenter(
            sumType,
            contact,
            change,
            purchaseTransaction,
            qrTransaction,
            mixedPaymentInfo,
            slipChequeForPrint,
            CommonRetailReducer(),
            requestSyncUC,
            operationInteractor,
            context,
            kkmOperationsInteractor,
            analytics,
            kkmDeviceManager,
            settingsRepository,
            chequeRepository,
            writeLogUC
        )
    }

    /**
     * Mirrors provideDemandPresenter field for field; only the data subtype and the presenter
     * class differ. If a presenter constructor gains or loses a parameter, both methods need the
     * same change.
     */
    override fun provideAdvancePresenter(retailProcessingData: RetailProcessingData.Advance): RetailProcessingProtocol.Presenter {
        val sumType = retailProcessingData.sumType
        val contact = retailProcessingData.contact
        val change = retailProcessingData.change
        val purchaseTransaction = retailProcessingData.purchaseTransaction
        val qrTransaction = retailProcessingData.qrTransaction
        val mixedPaymentInfo = retailProcessingData.mixedPaymentInfo
        val slipChequeForPrint = retailProcessingData.slipChequeForPrint

        // Receives the same collaborators as the Demand branch, again with a freshly created
        // CommonRetailReducer.
        return AdvanceRetailProcessingPresenter(
            sumType,
            contact,
            change,
            purchaseTransaction,
            qrTransaction,
            mixedPaymentInfo,
            slipChequeForPrint,
            CommonRetailReducer(),
            requestSyncUC,
            operationInteractor,
            context,
            kkmOperationsInteractor,
            analytics,
            kkmDeviceManager,
            settingsRepository,
            chequeRepository,
            writeLogUC
        )
    }
}
