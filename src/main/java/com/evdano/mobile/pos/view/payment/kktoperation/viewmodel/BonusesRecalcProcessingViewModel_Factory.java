/*
 * Builds BonusesRecalcProcessingViewModel instances by combining a SavedStateHandle from the
 * caller with seven dependencies read from providers held in fields. The static create method
 * stores the providers in a new factory. The get method fetches one value from each provider per
 * call. The newInstance method passes everything to the view model constructor in a fixed order.
 * BonusesRecalcProcessingViewModel_Factory_Impl calls get whenever a view model is requested
 * through the view model's Factory interface.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.usecase.counterparty.IUpdateCurrentCounterpartyUC;
import com.evdano.mobile.pos.usecase.payment.bonus.IIsBonusesValidUC;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusesRecalcProcessingViewModel_Factory {
  // The code reads each provider field only inside get, once for each view model it builds. All
  // fields are final, so the set of providers never changes after construction.
  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  private final Provider<IIsBonusesValidUC> bonusesValidationUCProvider;

  private final Provider<IUpdateCurrentCounterpartyUC> updateCurrentCounterpartyProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<RetailProcessingData> inputDataProvider;

  // Supplies the String that newInstance passes as requestKey, the last argument of the view model
  // constructor.
  private final Provider<String> requestKeyProvider;

  public BonusesRecalcProcessingViewModel_Factory(
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<IIsBonusesValidUC> bonusesValidationUCProvider,
      Provider<IUpdateCurrentCounterpartyUC> updateCurrentCounterpartyProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<RetailProcessingData> inputDataProvider, Provider<String> requestKeyProvider) {
    this.operationInteractorProvider = operationInteractorProvider;
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.bonusesValidationUCProvider = bonusesValidationUCProvider;
    this.updateCurrentCounterpartyProvider = updateCurrentCounterpartyProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.inputDataProvider = inputDataProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  // Calls every provider once, in field order, on each call. Two view models from the same factory
  // therefore share a dependency only if its provider returns the same instance. The handle comes
  // from the caller, not from a provider.
  public BonusesRecalcProcessingViewModel get(SavedStateHandle handle) {
    return newInstance(handle, operationInteractorProvider.get(), resourceDelegateProvider.get(), bonusesValidationUCProvider.get(), updateCurrentCounterpartyProvider.get(), errorMapperProvider.get(), inputDataProvider.get(), requestKeyProvider.get());
  }

  // Only forwards the seven providers to the constructor and does not read or check them. A null
  // provider fails only later, when get calls it.
  public static BonusesRecalcProcessingViewModel_Factory create(
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<IIsBonusesValidUC> bonusesValidationUCProvider,
      Provider<IUpdateCurrentCounterpartyUC> updateCurrentCounterpartyProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<RetailProcessingData> inputDataProvider, Provider<String> requestKeyProvider) {
    return new BonusesRecalcProcessingViewModel_Factory(operationInteractorProvider, resourceDelegateProvider, bonusesValidationUCProvider, updateCurrentCounterpartyProvider, errorMapperProvider, inputDataProvider, requestKeyProvider);
  }

  // Builds the view model from ready values and does not touch any provider. Arguments go to the
  // constructor in the order received, with the handle first and the request key last.
  public static BonusesRecalcProcessingViewModel newInstance(SavedStateHandle handle,
      IOperationInteractor operationInteractor, IPojoResourceDelegate resourceDelegate,
      IIsBonusesValidUC bonusesValidationUC,
      IUpdateCurrentCounterpartyUC updateCurrentCounterpartyUC, PosapErrorMapper errorMapper,
      RetailProcessingData inputData, String requestKey) {
    return new BonusesRecalcProcessingViewModel(handle, operationInteractor, resourceDelegate, bonusesValidationUC, updateCurrentCounterpartyUC, errorMapper, inputData, requestKey);
  }
}
