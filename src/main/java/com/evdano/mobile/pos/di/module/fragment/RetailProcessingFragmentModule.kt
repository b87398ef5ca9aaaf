/*
 * Chooses which retail-processing presenter factory the fragment receives by reading the fiscal
 * type when the binding is first created. A CLOUD fiscal type yields
 * CloudRetailProcessingPresenterFactory with 21 dependencies. Any other value yields
 * RetailProcessingPresenterFactory with a 13-dependency subset. fiscalSettingsRepo is used only
 * for this decision and is handed to neither factory. The result is scoped, so the branch runs
 * once per scoped component, and a fiscal-type change made later does not swap the factory in an
 * existing component.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.di.RetailProcessingFragmentScope
import com.evdano.mobile.pos.interactor.counterparty.CloudCreateCounterpartyInteractor
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.CloudRetailProcessingPresenterFactory
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.IRetailProcessingPresenterFactory
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingPresenterFactory
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import dagger.Module
import dagger.Provides

@Module
abstract class RetailProcessingFragmentModule {

    companion object {
        /**
         * Dagger resolves all 22 parameters before the body runs, so the cloud-only dependencies
         * are obtained even when the plain factory is returned. Every one of them must therefore
         * be bindable in this graph.
         */
        @RetailProcessingFragmentScope
        @Provides
        fun providesRetailProcessingPresenter(
            requestSyncUC: IRequestSyncUC,
            operationInteractor: IOperationInteractor,
            context: Context,
            msOperationsInteractor: IMsOperationsInteractor,
            cloudKktExchangeInteractor: ICloudKktExchangeInteractor,
            kkmOperationsInteractor: IKkmOperationsInteractor,
            validationStateRepository: ICodeValidationStateRepository,
            analytics: Analytics,
            resourceDelegate: IPojoResourceDelegate,
            kkmDeviceManager: IKkmDeviceManager,
            settingsRepository: ISettingsRepository,
            chequeRepository: IChequeRepository,
            prefHelper: IKkmPrefHelper,
            dataRepository: IDataRepository,
            cloudCreateCounterpartyInteractor: CloudCreateCounterpartyInteractor,
            fiscalSettingsRepo: IFiscalSettingsRepo,
            writeLogUC: IWriteLogUC,
            documentNumbersRepo: IDocumentNumbersRepo,
            getIncrementedNumberUC: IGetIncrementedNumberUC,
            isFiscalApiActiveUC: IIsFiscalApiActiveUC,
            fiscalApiRepository: IFiscalApiRepository,
            pdfReceiptPrinter: IPdfReceiptPrinter
        ): IRetailProcessingPresenterFactory {
            // For example, with fiscalType equal to CLOUD the first branch runs. Any other
            // FiscalType value falls to the else branch.
            return if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD)
                // The arguments are positional and the two constructors order them differently.
                // Here cloudKktExchangeInteractor comes before analytics, which comes before
                // validationStateRepository, while the plain factory takes
                // validationStateRepository before analytics. Editing either call must follow that
                // constructor's own order.
                CloudRetailProcessingPresenterFactory(
                    requestSyncUC,
                    operationInteractor,
                    context,
                    msOperationsInteractor,
                    kkmOperationsInteractor,
                    cloudKktExchangeInteractor,
                    analytics,
                    validationStateRepository,
                    resourceDelegate,
                    kkmDeviceManager,
                    settingsRepository,
                    chequeRepository,
                    prefHelper,
                    dataRepository,
                    cloudCreateCounterpartyInteractor,
                    writeLogUC,
                    documentNumbersRepo,
                    getIncrementedNumberUC,
                    isFiscalApiActiveUC,
                    fiscalApiRepository,
                    pdfReceiptPrinter

                )
            else
                RetailProcessingPresenterFactory(
                    requestSyncUC,
                    operationInteractor,
                    context,
                    msOperationsInteractor,
                    kkmOperationsInteractor,
                    validationStateRepository,
                    analytics,
                    resourceDelegate,
                    kkmDeviceManager,
                    settingsRepository,
                    chequeRepository,
                    prefHelper,
                    writeLogUC
                )
        }
    }
}
