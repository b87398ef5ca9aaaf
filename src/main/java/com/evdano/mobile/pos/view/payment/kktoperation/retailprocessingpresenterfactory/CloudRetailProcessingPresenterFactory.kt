/*
 * Supplies the cloud-register variant of the factory. It passes the shared dependencies to the
 * base constructor and keeps extra ones only for the demand presenter. Those extras cover cheque
 * storage, local data, counterparty creation, document numbering, the fiscal API check and
 * repository, PDF receipt printing and cloud KKT exchange. Every other case is handled by the base
 * class, except Advance data, which makes create throw UnsupportedOperationException.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory

import android.content.Context

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.counterparty.CloudCreateCounterpartyInteractor
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingProtocol
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.CloudDemandRetailProcessingPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.CommonRetailReducer
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo

/**
 * Internal, so only code in the same module can create this factory. writeLogUC is declared again
 * as a private property here because the base class keeps its own copy private, and the same
 * instance is also passed up to the base constructor.
 */
internal class CloudRetailProcessingPresenterFactory(
    requestSyncUC: IRequestSyncUC,
    operationInteractor: IOperationInteractor,
    context: Context,
    msOperationsInteractor: IMsOperationsInteractor,
    kkmOperationsInteractor: IKkmOperationsInteractor,
    private val cloudKktExchangeInteractor: ICloudKktExchangeInteractor,
    analytics: Analytics,
    validationStateRepository: ICodeValidationStateRepository,
    resourceDelegate: IPojoResourceDelegate,
    kkmDeviceManager: IKkmDeviceManager,
    settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    private val prefHelper: IKkmPrefHelper,
    private val dataRepository: IDataRepository,
    private val cloudCreateCounterpartyInteractor: CloudCreateCounterpartyInteractor,
    private val writeLogUC: IWriteLogUC,
    private val documentNumbersRepo: IDocumentNumbersRepo,
    private val getIncrementedNumberUC: IGetIncrementedNumberUC,
    private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
    private val fiscalApiRepository: IFiscalApiRepository,
    private val pdfReceiptPrinter: IPdfReceiptPrinter,
)
    : AbstractRetailProcessingPresenterFactory(
    requestSyncUC,
    operationInteractor,
    context,
    msOperationsInteractor,
    kkmOperationsInteractor,
    analytics,
    validationStateRepository,
    resourceDelegate,
    kkmDeviceManager,
    settingsRepository,
    writeLogUC
) {
    /**
     * Builds a new CloudDemandRetailProcessingPresenter for each Demand. Payment details are
     * copied from the data: purchaseTransaction becomes transaction, and sumType, contact, change,
     * qrTransaction, mixedPaymentInfo and slipChequeForPrint pass through unchanged. These are
     * combined with the base class's protected dependencies and this class's cloud-specific ones.
     * The presenter also gets its own new CommonRetailReducer.
     */
    override fun provideDemandPresenter(retailProcessingData: RetailProcessingData.Demand): RetailProcessingProtocol.Presenter = CloudDemandRetailProcessingPresenter(
        reducer = CommonRetailReducer(),
        sumType = retailProcessingData.sumType,
        contact = retailProcessingData.contact,
        change = retailProcessingData.change,
        transaction = retailProcessingData.purchaseTransaction,
        qrTransaction = retailProcessingData.qrTransaction,
        mixedPaymentInfo = retailProcessingData.mixedPaymentInfo,
        slipChequeForPrint = retailProcessingData.slipChequeForPrint,
        cloudKktExchangeInteractor = cloudKktExchangeInteractor,
        requestSyncUC = requestSyncUC,
        settingsRepository = settingsRepository,
        operationInteractor = operationInteractor,
        context = context,
        kkmOperationsInteractor = kkmOperationsInteractor,
        analytics = analytics,
        kkmDeviceManager = kkmDeviceManager,
        cloudCreateCounterpartyInteractor = cloudCreateCounterpartyInteractor,
        chequeRepository = chequeRepository,
        dataRepository = dataRepository,
        writeLogUC = writeLogUC,
        documentNumbersRepo = documentNumbersRepo,
        getIncrementedNumberUC = getIncrementedNumberUC,
        isFiscalApiActiveUC = isFiscalApiActiveUC,
        fiscalApiRepository = fiscalApiRepository,
        pdfReceiptPrinter = pdfReceiptPrinter
    )

    /**
     * Advance data is rejected. The UnsupportedOperationException is thrown out of the base
     * create, so a caller that asks for an advance presenter gets an exception and no presenter.
     */
    override fun provideAdvancePresenter(retailProcessingData: RetailProcessingData.Advance): RetailProcessingProtocol.Presenter = throw UnsupportedOperationException()
}
