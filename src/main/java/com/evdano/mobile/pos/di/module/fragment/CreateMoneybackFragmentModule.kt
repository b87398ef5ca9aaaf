/*
 * Wires the sales-return screen. It reads the operation index from the fragment's arguments,
 * builds the screen interactor from repositories and the KKM device manager, and builds the
 * presenter from that index, the interactor, mappers and use cases. The @OperationIndex String
 * flows from positionIndex into the presenter's demandIndex parameter.
 * ICreateMoneybackScreenInteractor comes from createMoneybackScreenInteractor and is consumed by
 * createMoneybackPresenter, so Dagger builds the interactor first. The presenter, interactor and
 * coordinator are CreateMoneybackScope-scoped, so each is made once per component. positionIndex
 * is unscoped and reads the bundle again on every request.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.di.CreateMoneybackScope
import com.evdano.mobile.pos.di.OperationIndex
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.interactor.screen.createmoneyback.CreateMoneybackScreenInteractor
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC
import com.evdano.mobile.pos.usecase.refund.IPartialRefundAvailableUC
import com.evdano.mobile.pos.view.delegates.BaseOnlineKKtPresenterDelegate
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackPresenterNew
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackProtocol
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.CreateMoneybackCoordinator
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.ICreateMoneybackCoordinator
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.RefundDataMapper
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.ReturnPositionVmMapper
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository

import dagger.Module
import dagger.Provides

@Module
object CreateMoneybackFragmentModule {
    @Provides
    @OperationIndex
    fun positionIndex(fragment: CreateMoneybackFragment): String {
        // The arguments must hold a non-null "index" entry. requireArguments throws when there is
        // no bundle, and !! throws NullPointerException when the key is missing.
        return fragment.requireArguments().getString("index")!!
    }

    /**
     * The parameter list and the constructor call below are in different orders. For example,
     * demandIndex is fourth here but second in the call, and getDemandUC is last here but sixth in
     * the call. Edits must be checked against the constructor's own order.
     */
    @Provides
    @CreateMoneybackScope
    fun createMoneybackPresenter(
            loginInteractor: LoginInteractor,
            operationInteractor: IOperationInteractor,
            resourceDelegate: IPojoResourceDelegate,
            @OperationIndex demandIndex: String,
            interactor: ICreateMoneybackScreenInteractor,
            positionVmMapper: ReturnPositionVmMapper,
            operationMapper: SaleReturnOperationMapper,
            refundDataMapper: RefundDataMapper,
            delegateFactory: BaseOnlineKKtPresenterDelegate.Factory,
            settingsRepository: ISettingsRepository,
            kkmDeviceManager: IKkmDeviceManager,
            isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC,
            legalInformationSettingsRepository: ILegalInformationSettingsRepository,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            restoreBaseIdFromIndexUC: RestoreBaseIdFromIndexUC,
            partialRefundAvailableUC: IPartialRefundAvailableUC,
            idMapper: IdMapper,
            dataRepository: IDataRepository,
            moduleConfiguration: ModuleConfiguration,
            chequeRepository: IChequeRepository,
            featureSettingsRepository: IFeatureSettingsRepo,
            logWriter: IWriteLogUC,
            getDemandUC: IGetDemandUC,
    ): CreateMoneybackProtocol.ICreateMoneybackPresenter {
        // Arguments are positional. Several of them are interfaces that a swap could still compile
        // with only when the types match, so keep each value aligned with the constructor's
        // parameter at the same position.
        return CreateMoneybackPresenterNew(
                loginInteractor,
                demandIndex,
                operationInteractor,
                resourceDelegate,
                interactor,
                getDemandUC,
                positionVmMapper,
                operationMapper,
                refundDataMapper,
                delegateFactory,
                settingsRepository,
                kkmDeviceManager,
                isChesniiValidationRequiredUc,
                legalInformationSettingsRepository,
                restoreBaseIdFromIndexUC,
                partialRefundAvailableUC,
                dataRepository,
                chequeRepository,
                featureSettingsRepository,
                logWriter,
        )
    }

    /**
     * deviceManager supplies two of the interactor's inputs: its preferenceStore property and the
     * manager itself.
     */
    @Provides
    @CreateMoneybackScope
    fun createMoneybackScreenInteractor(
            markingHolder: ISalesReturnMarkingHolder,
            dataRepository: IDataRepository,
            settingsRepository: ISettingsRepository,
            codeValidationStateRepository: ICodeValidationStateRepository,
            deviceManager: IKkmDeviceManager,
            analytics: Analytics,
            chequeRepository: IChequeRepository,
            fiscalSettingsRepo: IFiscalSettingsRepo,
    ): ICreateMoneybackScreenInteractor {
        // chequeRepository is passed fifth here, ahead of the device manager's preference store,
        // although it is listed later in the parameters. The call is positional, so this order
        // must match the constructor.
        return CreateMoneybackScreenInteractor(
                markingHolder,
                dataRepository,
                settingsRepository,
                codeValidationStateRepository,
                chequeRepository,
                deviceManager.preferenceStore,
                deviceManager,
                analytics,
                fiscalSettingsRepo,
        )
    }

    /**
     * Named arguments are used here, so reordering the coordinator's constructor parameters does
     * not change which value each one receives.
     */
    @Provides
    @CreateMoneybackScope
    fun coordinator(
            fragment: CreateMoneybackFragment,
            moduleConfiguration: ModuleConfiguration,
            appCoordinator: IAppCoordinator,
    ): ICreateMoneybackCoordinator = CreateMoneybackCoordinator(
            fragment = fragment,
            moduleConfiguration = moduleConfiguration,
            appCoordinator = appCoordinator,
    )
}
