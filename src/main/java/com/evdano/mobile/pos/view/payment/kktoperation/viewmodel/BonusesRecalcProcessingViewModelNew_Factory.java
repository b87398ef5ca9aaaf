/*
 * Builds BonusesRecalcProcessingViewModelNew instances from seven injected providers plus a
 * SavedStateHandle that the caller supplies at creation time. The Factory_Impl adapter calls get
 * with the handle; get pulls one value from each provider and passes everything to newInstance,
 * which is the single place that calls the constructor. Whether two view models share a dependency
 * depends on how each provider is scoped, since get asks every provider again on each call.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.usecase.counterparty.IUpdateCurrentCounterpartyUC;
import com.evdano.mobile.pos.usecase.payment.bonus.IIsBonusesValidUC;
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData;

import javax.inject.Provider;

public final class BonusesRecalcProcessingViewModelNew_Factory {
    private final Provider<IOperationInteractor> operationInteractorProvider;

    private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

    private final Provider<IIsBonusesValidUC> bonusesValidationUCProvider;

    private final Provider<IUpdateCurrentCounterpartyUC> updateCurrentCounterpartyProvider;

    private final Provider<PosapErrorMapper> errorMapperProvider;

    /**
     * Supplies the RetailProcessingData and the String request key handed to the view model; like
     * the other providers, both are read anew on every get call.
     */
    private final Provider<RetailProcessingData> inputDataProvider;

    private final Provider<String> requestKeyProvider;

    public BonusesRecalcProcessingViewModelNew_Factory(
            Provider<IOperationInteractor> operationInteractorProvider,
            Provider<IPojoResourceDelegate> resourceDelegateProvider,
            Provider<IIsBonusesValidUC> bonusesValidationUCProvider,
            Provider<IUpdateCurrentCounterpartyUC> updateCurrentCounterpartyProvider,
            Provider<PosapErrorMapper> errorMapperProvider,
            Provider<RetailProcessingData> inputDataProvider,
            Provider<String> requestKeyProvider) {
        this.operationInteractorProvider = operationInteractorProvider;
        this.resourceDelegateProvider = resourceDelegateProvider;
        this.bonusesValidationUCProvider = bonusesValidationUCProvider;
        this.updateCurrentCounterpartyProvider = updateCurrentCounterpartyProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.inputDataProvider = inputDataProvider;
        this.requestKeyProvider = requestKeyProvider;
    }

    /**
     * The handle is passed through untouched, while the seven other arguments come from calling
     * get() on each provider in the order the constructor declares them.
     */
    public BonusesRecalcProcessingViewModelNew get(SavedStateHandle handle) {
        return newInstance(handle, operationInteractorProvider.get(), resourceDelegateProvider.get(), bonusesValidationUCProvider.get(), updateCurrentCounterpartyProvider.get(), errorMapperProvider.get(), inputDataProvider.get(), requestKeyProvider.get());
    }

    /**
     * Static entry point that only stores the providers; nothing is read from them until get runs.
     */
    public static BonusesRecalcProcessingViewModelNew_Factory create(
            Provider<IOperationInteractor> operationInteractorProvider,
            Provider<IPojoResourceDelegate> resourceDelegateProvider,
            Provider<IIsBonusesValidUC> bonusesValidationUCProvider,
            Provider<IUpdateCurrentCounterpartyUC> updateCurrentCounterpartyProvider,
            Provider<PosapErrorMapper> errorMapperProvider,
            Provider<RetailProcessingData> inputDataProvider,
            Provider<String> requestKeyProvider) {
        return new BonusesRecalcProcessingViewModelNew_Factory(operationInteractorProvider, resourceDelegateProvider, bonusesValidationUCProvider, updateCurrentCounterpartyProvider, errorMapperProvider, inputDataProvider, requestKeyProvider);
    }

    /**
     * Builds the view model from ready values without any providers. get goes through this method
     * too, so this method and get are the two places where the constructor's argument list is
     * matched.
     */
    public static BonusesRecalcProcessingViewModelNew newInstance(SavedStateHandle handle,
            IOperationInteractor operationInteractor, IPojoResourceDelegate resourceDelegate,
            IIsBonusesValidUC bonusesValidationUC,
            IUpdateCurrentCounterpartyUC updateCurrentCounterpartyUC,
            PosapErrorMapper errorMapper, RetailProcessingData inputData, String requestKey) {
        return new BonusesRecalcProcessingViewModelNew(handle, operationInteractor, resourceDelegate, bonusesValidationUC, updateCurrentCounterpartyUC, errorMapper, inputData, requestKey);
    }
}
