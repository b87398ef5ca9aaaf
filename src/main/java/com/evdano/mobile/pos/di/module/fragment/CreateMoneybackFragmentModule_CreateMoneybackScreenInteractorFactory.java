/*
 * Supplies an ICreateMoneybackScreenInteractor from eight dependencies: a sales-return marking
 * holder, the data, settings, code-validation-state and cheque repositories, the device manager,
 * analytics and fiscal settings. get resolves each provider once per call, left to right, and
 * hands the values to the static createMoneybackScreenInteractor. That method calls the module's
 * INSTANCE and rejects a null result. The returned type matches what
 * CreateMoneybackFragmentModule_CreateMoneybackPresenterFactory takes through its
 * interactorProvider.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor;
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateMoneybackFragmentModule_CreateMoneybackScreenInteractorFactory implements Factory<ICreateMoneybackScreenInteractor> {
  /**
   * Of the eight inputs, four share types with the presenter factory's inputs: IDataRepository,
   * ISettingsRepository, IKkmDeviceManager and IChequeRepository. The marking holder,
   * code-validation-state repository, analytics and fiscal settings repository appear only here.
   */
  private final Provider<ISalesReturnMarkingHolder> markingHolderProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  /**
   * Named deviceManagerProvider here but typed like the presenter factory's
   * kkmDeviceManagerProvider. The constructor and create take it in fifth position.
   */
  private final Provider<IKkmDeviceManager> deviceManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * Fiscal settings arrive through their own IFiscalSettingsRepo, while the presenter factory
   * takes IFeatureSettingsRepo and ILegalInformationSettingsRepository instead.
   */
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public CreateMoneybackFragmentModule_CreateMoneybackScreenInteractorFactory(
      Provider<ISalesReturnMarkingHolder> markingHolderProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IKkmDeviceManager> deviceManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.markingHolderProvider = markingHolderProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public ICreateMoneybackScreenInteractor get() {
    // Each get call asks all eight providers again and makes a fresh module call, because this
    // class keeps no instance between calls.
    return createMoneybackScreenInteractor(markingHolderProvider.get(), dataRepositoryProvider.get(), settingsRepositoryProvider.get(), codeValidationStateRepositoryProvider.get(), deviceManagerProvider.get(), analyticsProvider.get(), chequeRepositoryProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static CreateMoneybackFragmentModule_CreateMoneybackScreenInteractorFactory create(
      Provider<ISalesReturnMarkingHolder> markingHolderProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IKkmDeviceManager> deviceManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new CreateMoneybackFragmentModule_CreateMoneybackScreenInteractorFactory(markingHolderProvider, dataRepositoryProvider, settingsRepositoryProvider, codeValidationStateRepositoryProvider, deviceManagerProvider, analyticsProvider, chequeRepositoryProvider, fiscalSettingsRepoProvider);
  }

  public static ICreateMoneybackScreenInteractor createMoneybackScreenInteractor(
      ISalesReturnMarkingHolder markingHolder, IDataRepository dataRepository,
      ISettingsRepository settingsRepository,
      ICodeValidationStateRepository codeValidationStateRepository,
      IKkmDeviceManager deviceManager, Analytics analytics, IChequeRepository chequeRepository,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    // A null interactor from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(CreateMoneybackFragmentModule.INSTANCE.createMoneybackScreenInteractor(markingHolder, dataRepository, settingsRepository, codeValidationStateRepository, deviceManager, analytics, chequeRepository, fiscalSettingsRepo));
  }
}
