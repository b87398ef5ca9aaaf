/*
 * Wires the point-of-sale interactors into the Dagger graph, so that screens and other consumers
 * can depend on interfaces instead of concrete classes. Each provider takes its collaborators from
 * the graph and passes them to a constructor. Four of the providers read the fiscal type from
 * IFiscalSettingsRepo at creation time. They return a cloud implementation when that type is
 * FiscalType.CLOUD, and a non-cloud one for every other value. The remaining providers each build
 * a single fixed implementation. One binding maps an interface to a class that Dagger constructs
 * itself.
 */
package com.evdano.mobile.pos.di.module

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyListMapper
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper
import com.evdano.mobile.cart.uc.IIs22VatSupportedUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.interactor.AcquiringInteractor
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.IRegistrationInteractor
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.RegistrationInteractor
import com.evdano.mobile.pos.interactor.SettingAcquiringInteractor
import com.evdano.mobile.pos.interactor.assortment.AddAssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.AssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.CloudAssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.interactor.counterparty.CloudCreateCounterpartyInteractor
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor
import com.evdano.mobile.pos.interactor.counterparty.LocalCreateCounterpartyInteractor
import com.evdano.mobile.pos.interactor.mappers.RetailStoreListMapper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmDemandChequeMapper
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper
import com.evdano.mobile.pos.interactor.marking.ISalesReturnMarkingInteractor
import com.evdano.mobile.pos.interactor.marking.SalesReturnMarkingInteractor
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.KkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.CloudMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.MsOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.CloudKktExchangeInteractor
import com.evdano.mobile.pos.interactor.operations.operation.CloudOperationInteractor
import com.evdano.mobile.pos.interactor.operations.operation.ICloudKktExchangeInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.interactor.operations.operation.OperationInteractorNew
import com.evdano.mobile.pos.interactor.screen.positioneditor.IPositionEditorScreenInteractor
import com.evdano.mobile.pos.interactor.screen.positioneditor.PositionEditorScreenInteractor
import com.evdano.mobile.pos.model.mappers.CompanySettingsDomainTOMapper
import com.evdano.mobile.pos.model.mappers.CounterpartyDomainTOMapper
import com.evdano.mobile.pos.model.mappers.RetailStoreDomainTOMapper
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.repository.IChequeDataRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.processing.domain.usecase.IProvideSumUC
import com.evdano.mobile.region.uc.ISetCurrentRegionUC
import com.evdano.mobile.settings.domain.ISaveSettingsUC
import com.evdano.mobile.settings.remote.ICredentialsRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface InteractorModule {

    /**
     * No provider here carries a scope annotation. Dagger therefore runs the provider again for
     * each injection request, and every consumer gets its own interactor instance.
     */
    companion object {

        /**
         * Supplies the assortment interactor. Every parameter type must be bound somewhere in the
         * component, or Dagger fails at compile time.
         */
        @Provides
        fun provideAssortmentInteractor(
            remoteApiManager: RemoteApiManager,
            dataRepository: IDataRepository,
            getApiUrlUC: IGetApiUrlUC,
            settingsRepository: ISettingsRepository,
            fiscalSettingsRepo: IFiscalSettingsRepo
        ): IAssortmentInteractor {
            // The fiscal type is read once, when the interactor is built. An instance created
            // before the setting changes keeps its variant until the provider is called again.
            return if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
                // The cloud variant is the only one given getApiUrlUC, placed third in its
                // constructor. Inserting or reordering arguments has to follow the constructor's
                // positional order.
                CloudAssortmentInteractor(
                    remoteApiManager,
                    dataRepository,
                    getApiUrlUC,
                    settingsRepository
                )
            } else {
                // Any fiscal type other than CLOUD lands here, including values added to
                // FiscalType later. This variant is built without getApiUrlUC.
                AssortmentInteractor(
                    remoteApiManager,
                    dataRepository,
                    settingsRepository
                )
            }
        }

        /**
         * Supplies the counterparty interactor. The three online counterparty mappers are passed
         * to both variants, while counterpartyMapper is passed only to the cloud one.
         */
        @Provides
        fun provideCounterpartyInteractor(
            remoteApi: PosRemoteApi,
            dataRepository: IDataRepository,
            writeLogUC: IWriteLogUC,
            settingsRepository: ISettingsRepository,
            errorMapper: PosapErrorMapper,
            onlineCounterpartyMapper: OnlineCounterpartyMapper,
            onlineCounterpartyListMapper: OnlineCounterpartyListMapper,
            onlineCounterPartyTOMapper: OnlineCounterPartyTOMapper,
            counterpartyMapper: CounterpartyDomainTOMapper,
            getApiUrlUC: IGetApiUrlUC,
            fiscalSettingsRepo: IFiscalSettingsRepo
        ): ICounterpartyInteractor {
            // The same CLOUD check as the other branching providers. The result is decided per
            // provision, so a fiscal type change only affects interactors created after it.
            return if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
                // The cloud constructor takes getApiUrlUC third and counterpartyMapper last. The
                // remaining arguments keep the same relative order as in the local branch below.
                CloudCreateCounterpartyInteractor(
                    remoteApi,
                    dataRepository,
                    getApiUrlUC,
                    writeLogUC,
                    settingsRepository,
                    errorMapper,
                    onlineCounterpartyMapper,
                    onlineCounterpartyListMapper,
                    onlineCounterPartyTOMapper,
                    counterpartyMapper
                )
            } else {
                // The non-cloud variant receives the same remote API, repositories, logger, error
                // mapper and online mappers as the cloud one, but no URL use case.
                LocalCreateCounterpartyInteractor(
                    remoteApi,
                    dataRepository,
                    writeLogUC,
                    settingsRepository,
                    errorMapper,
                    onlineCounterpartyMapper,
                    onlineCounterpartyListMapper,
                    onlineCounterPartyTOMapper
                )
            }
        }

        /**
         * Supplies the sale operation interactor, and it has the largest dependency set in this
         * module. Both variants share most of their arguments, and the branches differ in where
         * provideSumUC appears.
         */
        @Provides
        fun provideIOperationInteractor(
            statelessDataRepository: IDataRepository,
            fiscalTypeHelper: IFiscalTypeHelper,
            validationStateRepository: ICodeValidationStateRepository,
            shiftRepository: IShiftRepository,
            kkmDeviceManager: IKkmDeviceManager,
            settingsRepository: ISettingsRepository,
            cashierRepository: ICashierRepository,
            chequeRepository: IChequeRepository,
            acquiringDeviceManager: IAcquiringDeviceManager,
            makeMrpAddingDecisionInOrderUc: IMakeMrpAddingDecisionInOrderUC,
            environmentRepository: IEnvironmentInfoRepository,
            provideSumUC: IProvideSumUC,
            kkmDemandChequeMapper: KkmDemandChequeMapper,
            configuration: ModuleConfiguration,
            writeLogUC: IWriteLogUC,
            fiscalSettingsRepo: IFiscalSettingsRepo,
            saleSettingsRepo: ISaleSettingsRepo
        ): IOperationInteractor {
            // With FiscalType.CLOUD the cloud operation interactor is returned, and with every
            // other value OperationInteractorNew is returned. Consumers only ever see
            // IOperationInteractor.
            return if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
                // The cloud constructor takes thirteen arguments. kkmDemandChequeMapper is
                // followed directly by writeLogUC and saleSettingsRepo.
                CloudOperationInteractor(
                    statelessDataRepository,
                    fiscalTypeHelper,
                    validationStateRepository,
                    shiftRepository,
                    kkmDeviceManager,
                    settingsRepository,
                    cashierRepository,
                    chequeRepository,
                    makeMrpAddingDecisionInOrderUc,
                    environmentRepository,
                    kkmDemandChequeMapper,
                    writeLogUC,
                    saleSettingsRepo
                )
            } else {
                // This constructor takes fourteen arguments. provideSumUC sits between
                // kkmDemandChequeMapper and writeLogUC, so an edit that copies one branch's
                // argument list into the other must account for that slot.
                OperationInteractorNew(
                    statelessDataRepository,
                    fiscalTypeHelper,
                    validationStateRepository,
                    shiftRepository,
                    kkmDeviceManager,
                    settingsRepository,
                    cashierRepository,
                    chequeRepository,
                    makeMrpAddingDecisionInOrderUc,
                    environmentRepository,
                    kkmDemandChequeMapper,
                    provideSumUC,
                    writeLogUC,
                    saleSettingsRepo
                )
            }
        }

        /**
         * Supplies the interactor for MS operations. Both variants get the document number
         * repository and the incremented number use case, which sit at the end of each argument
         * list.
         */
        @Provides
        fun provideMsOperationsInteractor(
            remoteApiManager: RemoteApiManager,
            statelessDataRepository: IDataRepository,
            shiftRepository: IShiftRepository,
            validationStateRepository: ICodeValidationStateRepository,
            kkmDeviceManager: IKkmDeviceManager,
            settingsRepository: ISettingsRepository,
            cashierRepository: ICashierRepository,
            writeLogUC: IWriteLogUC,
            analytics: IUniversalAnalytics,
            getApiUrlUC: IGetApiUrlUC,
            fiscalSettingsRepo: IFiscalSettingsRepo,
            documentNumbersRepo: IDocumentNumbersRepo,
            getIncrementedNumberUC: IGetIncrementedNumberUC
        ): IMsOperationsInteractor {
            // The branch follows the same rule as the other fiscal-type providers. Only the exact
            // CLOUD value selects the cloud class.
            return if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
                // The cloud variant takes getApiUrlUC in third position and receives no code
                // validation state repository.
                CloudMsOperationsInteractor(
                    remoteApiManager,
                    statelessDataRepository,
                    getApiUrlUC,
                    shiftRepository,
                    kkmDeviceManager,
                    settingsRepository,
                    cashierRepository,
                    writeLogUC,
                    analytics,
                    documentNumbersRepo,
                    getIncrementedNumberUC)
            } else {
                // The non-cloud variant takes validationStateRepository right after
                // shiftRepository and receives no URL use case.
                MsOperationsInteractor(
                    remoteApiManager,
                    statelessDataRepository,
                    shiftRepository,
                    validationStateRepository,
                    kkmDeviceManager,
                    settingsRepository,
                    cashierRepository,
                    writeLogUC,
                    analytics,
                    documentNumbersRepo,
                    getIncrementedNumberUC
                )
            }
        }

        /**
         * Supplies the acquiring settings interactor. There is no fiscal-type branch, so one
         * implementation serves every configuration.
         */
        @Provides
        fun provideSettingAcquiringInteractor(
            statelessDataRepository: IDataRepository,
            shiftRepository: IShiftRepository,
            kkmDeviceManager: IKkmDeviceManager,
            settingsRepository: ISettingsRepository,
            cashierRepository: ICashierRepository,
            acquiringDeviceManager: IAcquiringDeviceManager,
            writeLogUC: IWriteLogUC
        ): ISettingAcquiringInteractor {
            // Arguments follow the provider's own parameter order one to one. This makes it easy
            // to check against the constructor when a dependency is added.
            return SettingAcquiringInteractor(
                statelessDataRepository,
                shiftRepository,
                kkmDeviceManager,
                settingsRepository,
                cashierRepository,
                acquiringDeviceManager,
                writeLogUC
            )
        }

        /**
         * Supplies the cash register operations interactor. The Context it receives is whatever
         * Context binding the component exposes, which Dagger resolves elsewhere in the graph.
         */
        @Provides
        fun provideKkmOperationsInteractor(
            context: Context,
            statelessDataRepository: IDataRepository,
            shiftRepository: IShiftRepository,
            kkmDeviceManager: IKkmDeviceManager,
            settingsRepository: ISettingsRepository,
            atolOnlineSettings: IAtolOnlineSettings,
            writeLogUC: IWriteLogUC
        ): IKkmOperationsInteractor {
            // This single implementation also receives the Atol Online settings alongside the
            // shift, settings and device dependencies.
            return KkmOperationsInteractor(
                context,
                statelessDataRepository,
                shiftRepository,
                kkmDeviceManager,
                settingsRepository,
                atolOnlineSettings,
                writeLogUC
            )
        }

        /**
         * Supplies the acquiring interactor, which depends only on the acquiring device manager
         * resolved from the graph.
         */
        @Provides
        fun provideAcquiringInteractor(
            acquiringDeviceManager: IAcquiringDeviceManager
        ): IAcquiringInteractor {
            return AcquiringInteractor(acquiringDeviceManager)
        }

        /**
         * Supplies the sales return marking interactor. It wraps the ISalesReturnMarkingHolder
         * obtained from the graph. Because this provider is unscoped, whether consumers share
         * marking state depends on how that holder is bound.
         */
        @Provides
        fun provideMarkingInteractor(
            markingHolder: ISalesReturnMarkingHolder
        ): ISalesReturnMarkingInteractor {
            return SalesReturnMarkingInteractor(markingHolder)
        }

        /**
         * Supplies the position editor screen interactor. It combines the cheque and validation
         * state repositories with the tracking code parser, legal information settings and sale
         * settings.
         */
        @Provides
        fun providePositionEditorScreenInteractor(
            chequeRepository: IChequeRepository,
            validationStateRepository: ICodeValidationStateRepository,
            dataRepository: IDataRepository,
            settingsRepository: ISettingsRepository,
            codeItemMapper: CodeItemMapper,
            trackingCodeParser: ITrackingCodeParser,
            legalInformationSettingsRepository: ILegalInformationSettingsRepository,
            saleSettingsRepo: ISaleSettingsRepo
        ): IPositionEditorScreenInteractor {
            // The arguments are passed in the same order as the provider's parameters, eight in
            // total.
            return PositionEditorScreenInteractor(
                chequeRepository,
                validationStateRepository,
                dataRepository,
                settingsRepository,
                codeItemMapper,
                trackingCodeParser,
                legalInformationSettingsRepository,
                saleSettingsRepo
            )
        }

        /**
         * The declared return type is the concrete LoginInteractor, not an interface. Injection
         * points must therefore request LoginInteractor itself, and an interface type would find
         * no binding from this method.
         */
        @Provides
        fun provideLoginInteractor(
            dataRepository: IDataRepository,
            apiManager: RemoteApiManager,
            retailStoreListMapper: RetailStoreListMapper,
            settingsRepository: ISettingsRepository,
            credentialsRepository: ICredentialsRepository,
            cashierRepository: ICashierRepository,
            setCurrentRegionUC: ISetCurrentRegionUC,
            storeSettingsDomainTOMapper: RetailStoreDomainTOMapper,
            companySettingsDomainTOMapper: CompanySettingsDomainTOMapper,
            configuration: ModuleConfiguration,
            saveSettingsUC: ISaveSettingsUC
        ): LoginInteractor {
            // Ten arguments are passed, ending with saveSettingsUC. The store and company settings
            // mappers come just before it.
            return LoginInteractor(
                dataRepository,
                apiManager,
                retailStoreListMapper,
                settingsRepository,
                credentialsRepository,
                cashierRepository,
                setCurrentRegionUC,
                storeSettingsDomainTOMapper,
                companySettingsDomainTOMapper,
                saveSettingsUC
            )
        }

        /**
         * Supplies the interactor that adds assortment to a cheque. It receives the MRP adding
         * decision use case and the 22 VAT support use case along with the cheque and settings
         * repositories.
         */
        @Provides
        fun provideAddAssortmentToChequeInteractor(
            chequeRepository: IChequeRepository,
            fiscalTypeHelper: IFiscalTypeHelper,
            validationStateRepository: ICodeValidationStateRepository,
            chequeDataRepository: IChequeDataRepository,
            mrpAddingDecisionUC: IMakeMrpAddingDecisionUC,
            settingsRepository: ISettingsRepository,
            is22VatSupportedUC: IIs22VatSupportedUC,
            saleSettingsRepo: ISaleSettingsRepo
        ): IAddAssortmentInteractor {
            // A single implementation is used regardless of fiscal type. The fiscalTypeHelper is
            // passed on to it instead of being evaluated here.
            return AddAssortmentInteractor(
                chequeRepository,
                fiscalTypeHelper,
                validationStateRepository,
                chequeDataRepository,
                mrpAddingDecisionUC,
                settingsRepository,
                is22VatSupportedUC,
                saleSettingsRepo
            )
        }

        /**
         * Supplies the registration interactor. The InstallReferrerClient it needs comes from
         * provideInstallReferer below, so both providers live in the same graph.
         */
        @Provides
        fun provideRegistrationInteractor(
            manager: RemoteApiManager,
            installRefererClient: InstallReferrerClient,
            setCurrentRegionUC: ISetCurrentRegionUC
        ): IRegistrationInteractor = RegistrationInteractor(manager, installRefererClient, setCurrentRegionUC)

        /**
         * Builds a new Play Install Referrer client on each request. The library requires
         * startConnection to be called, and its callback to report success, before the referrer
         * can be read. The code that receives this client owns that connection.
         */
        @Provides
        fun provideInstallReferer(context: Context): InstallReferrerClient
            = InstallReferrerClient.newBuilder(context).build()

    }

    /**
     * Maps ICloudKktExchangeInteractor to CloudKktExchangeInteractor without any fiscal-type
     * check. Dagger must be able to construct CloudKktExchangeInteractor on its own, either
     * through an injectable constructor or another binding, or the graph fails to compile.
     */
    @Binds
    fun cloudKktExchangeInteractor(interactor: CloudKktExchangeInteractor): ICloudKktExchangeInteractor

}
