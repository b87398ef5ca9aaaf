/*
 * Builds the object graph for the moneyback screen hosted in a navigation graph: a presenter, the
 * screen interactor it depends on, a coordinator tied to the fragment, and an operation index
 * string read from the fragment arguments. Dagger fills the presenter's demandIndex from
 * positionIndex through the @OperationIndex qualifier, and its interactor from
 * createMoneybackScreenInteractor. The presenter therefore cannot be built until the fragment's
 * arguments are set. The presenter, interactor and coordinator are cached per
 * CreateMoneybackInGraphScope, while the index is read again on each request.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.di.CreateMoneybackInGraphScope
import com.evdano.mobile.pos.di.OperationIndex
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.mappers.RetailOperationHistoryMapper
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.interactor.screen.createmoneyback.CreateMoneybackScreenInteractor
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.delegates.BaseOnlineKKtPresenterDelegate
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackInGraphFragment
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackPresenter
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackProtocol
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.CreateMoneybackCoordinator
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.ICreateMoneybackCoordinator
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.ReturnPositionVmMapper
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.StateToReturnDataMapper
import com.evdano.mobile.poscore.local.DataRepository

import dagger.Module
import dagger.Provides

@Module
object CreateMoneybackInGraphFragmentModule {

    /**
     * Scoped, so the fragment and everything else in this component share one presenter instance.
     */
    @CreateMoneybackInGraphScope
    @Provides
    fun createMoneybackPresenter(
            loginInteractor: LoginInteractor,
            operationInteractor: IOperationInteractor,
            resourceDelegate: IPojoResourceDelegate,
            @OperationIndex demandIndex: String,
            interactor: ICreateMoneybackScreenInteractor,
            positionVmMapper: ReturnPositionVmMapper,
            log: LoggerInteractor,
            operationMapper: SaleReturnOperationMapper,
            stateToReturnDataMapper: StateToReturnDataMapper,
            delegateFactory: BaseOnlineKKtPresenterDelegate.Factory,
            settingsRepository: ISettingsRepository,
            kkmDeviceManager: IKkmDeviceManager
    ): CreateMoneybackProtocol.ICreateMoneybackPresenter {
        // Arguments are passed by position, so their order must follow CreateMoneybackPresenter's
        // constructor. Here demandIndex comes before operationInteractor, unlike the parameter
        // list above.
        return CreateMoneybackPresenter(
                loginInteractor, demandIndex, operationInteractor, resourceDelegate,
                interactor,
                positionVmMapper, log, operationMapper, stateToReturnDataMapper,
                delegateFactory, settingsRepository, kkmDeviceManager
        )
    }

    /**
     * Takes the API interface and preference store from their owner objects instead of binding
     * them separately. It passes chequeRepository ahead of the device objects, so the argument
     * positions must stay aligned with the constructor.
     */
    @CreateMoneybackInGraphScope
    @Provides
    fun createMoneybackScreenInteractor(
            markingHolder: ISalesReturnMarkingHolder,
            dataRepository: DataRepository,
            settingsRepository: ISettingsRepository,
            apiManager: RemoteApiManager,
            codeValidationStateRepository: ICodeValidationStateRepository,
            deviceManager: IKkmDeviceManager,
            analytics: Analytics,
            chequeRepository: IChequeRepository,
            retailOperationHistoryMapper: RetailOperationHistoryMapper
    ): ICreateMoneybackScreenInteractor = CreateMoneybackScreenInteractor(
            markingHolder,
            dataRepository,
            settingsRepository,
            apiManager.apiInterface,
            codeValidationStateRepository,
            chequeRepository,
            deviceManager.preferenceStore,
            deviceManager,
            analytics,
            retailOperationHistoryMapper
    )

    @CreateMoneybackInGraphScope
    @Provides
    fun coordinator(fragment: CreateMoneybackInGraphFragment): ICreateMoneybackCoordinator {
        // The coordinator receives the fragment instance, so it lives only as long as this scoped
        // component.
        return CreateMoneybackCoordinator(fragment)
    }

    @OperationIndex
    @Provides
    fun positionIndex(fragment: CreateMoneybackInGraphFragment): String {
        // The !! throws a NullPointerException when the bundle has no "index" string, and
        // requireArguments throws when there is no bundle at all. This binding is unscoped, so the
        // value is read again on every injection.
        return fragment.requireArguments().getString("index")!!
    }
}
