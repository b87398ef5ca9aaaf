/*
 * Builds the screen interactor for creating a moneyback by collecting nine dependencies from their
 * providers and passing them to createMoneybackScreenInteractor on
 * CreateMoneybackInGraphFragmentModule.INSTANCE. The constructor or create stores the providers,
 * and get() resolves them only when it runs and hands the results to the static helper, which
 * rejects a null result. The class keeps no built interactor, so every get() call resolves all
 * providers again and calls the module method again.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.interactor.mappers.RetailOperationHistoryMapper;
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMoneybackInGraphFragmentModule_CreateMoneybackScreenInteractorFactory implements Factory<ICreateMoneybackScreenInteractor> {
  /**
   * Each field holds one provider, and none is asked for its value until get() runs, so building
   * this factory creates no dependencies.
   */
  private final Provider<ISalesReturnMarkingHolder> markingHolderProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteApiManager> apiManagerProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  private final Provider<IKkmDeviceManager> deviceManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<RetailOperationHistoryMapper> retailOperationHistoryMapperProvider;

  /**
   * The providers are stored exactly as passed, with no null check, so a null provider shows up
   * only as a NullPointerException on the first get() call.
   */
  public CreateMoneybackInGraphFragmentModule_CreateMoneybackScreenInteractorFactory(
      Provider<ISalesReturnMarkingHolder> markingHolderProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<RemoteApiManager> apiManagerProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IKkmDeviceManager> deviceManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<RetailOperationHistoryMapper> retailOperationHistoryMapperProvider) {
    this.markingHolderProvider = markingHolderProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.retailOperationHistoryMapperProvider = retailOperationHistoryMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in field order,
   * starting with the marking holder. If one of them throws, the later providers and the module
   * method are never reached.
   */
  @Override
  public ICreateMoneybackScreenInteractor get() {
    return createMoneybackScreenInteractor(markingHolderProvider.get(), dataRepositoryProvider.get(), settingsRepositoryProvider.get(), apiManagerProvider.get(), codeValidationStateRepositoryProvider.get(), deviceManagerProvider.get(), analyticsProvider.get(), chequeRepositoryProvider.get(), retailOperationHistoryMapperProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, and each call returns a new factory that
   * wraps the nine given providers.
   */
  public static CreateMoneybackInGraphFragmentModule_CreateMoneybackScreenInteractorFactory create(
      Provider<ISalesReturnMarkingHolder> markingHolderProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<RemoteApiManager> apiManagerProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IKkmDeviceManager> deviceManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<RetailOperationHistoryMapper> retailOperationHistoryMapperProvider) {
    return new CreateMoneybackInGraphFragmentModule_CreateMoneybackScreenInteractorFactory(markingHolderProvider, dataRepositoryProvider, settingsRepositoryProvider, apiManagerProvider, codeValidationStateRepositoryProvider, deviceManagerProvider, analyticsProvider, chequeRepositoryProvider, retailOperationHistoryMapperProvider);
  }

  /**
   * Lets a caller that already holds the nine dependencies skip the providers. The arguments must
   * keep this order, because they are forwarded positionally to the module method.
   */
  public static ICreateMoneybackScreenInteractor createMoneybackScreenInteractor(
      ISalesReturnMarkingHolder markingHolder, DataRepository dataRepository,
      ISettingsRepository settingsRepository, RemoteApiManager apiManager,
      ICodeValidationStateRepository codeValidationStateRepository, IKkmDeviceManager deviceManager,
      Analytics analytics, IChequeRepository chequeRepository,
      RetailOperationHistoryMapper retailOperationHistoryMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null interactor.
    return Preconditions.checkNotNullFromProvides(CreateMoneybackInGraphFragmentModule.INSTANCE.createMoneybackScreenInteractor(markingHolder, dataRepository, settingsRepository, apiManager, codeValidationStateRepository, deviceManager, analytics, chequeRepository, retailOperationHistoryMapper));
  }
}
