/*
 * Supplies the sale screen interactor to the dependency graph through Dagger's Factory contract.
 * It holds one Provider per dependency and, on each get(), resolves all seven and passes them to
 * SaleFragmentModule.Companion.screenInteractor. The static screenInteractor method is the single
 * place that calls the module and checks for a non-null result, so get() and direct callers share
 * that check. The parameter order of the constructor, create and screenInteractor must stay
 * aligned with the module method's signature.
 */
package com.evdano.mobile.pos.di.module.fragment.sale;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.interactor.screen.sale.ISaleScreenInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so dependencies are resolved only when get() runs, and each
 * run asks every provider again.
 */
public final class SaleFragmentModule_Companion_ScreenInteractorFactory implements Factory<ISaleScreenInteractor> {
  private final Provider<IAppPreferences> appPreferencesProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider;

  /**
   * Stores the seven providers as given; this order matches create and the arguments passed on in
   * get().
   */
  public SaleFragmentModule_Companion_ScreenInteractorFactory(
      Provider<IAppPreferences> appPreferencesProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider, 
      Provider<IOperationInteractor> operationInteractorProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<IChequeRepository> chequeRepositoryProvider, 
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.addAssortmentInteractorProvider = addAssortmentInteractorProvider;
  }

  @Override
  public ISaleScreenInteractor get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before the module method is reached.
    return screenInteractor(appPreferencesProvider.get(), kkmDeviceManagerProvider.get(), validationStateRepositoryProvider.get(), operationInteractorProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), addAssortmentInteractorProvider.get());
  }

  /**
   * Static entry point used to wire this factory; it only wraps the providers and resolves none of
   * them.
   */
  public static SaleFragmentModule_Companion_ScreenInteractorFactory create(
      Provider<IAppPreferences> appPreferencesProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider, 
      Provider<IOperationInteractor> operationInteractorProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<IChequeRepository> chequeRepositoryProvider, 
      Provider<IAddAssortmentInteractor> addAssortmentInteractorProvider) {
    return new SaleFragmentModule_Companion_ScreenInteractorFactory(appPreferencesProvider, kkmDeviceManagerProvider, validationStateRepositoryProvider, operationInteractorProvider, settingsRepositoryProvider, chequeRepositoryProvider, addAssortmentInteractorProvider);
  }

  public static ISaleScreenInteractor screenInteractor(IAppPreferences appPreferences, IKkmDeviceManager kkmDeviceManager, ICodeValidationStateRepository validationStateRepository, IOperationInteractor operationInteractor, ISettingsRepository settingsRepository, IChequeRepository chequeRepository, IAddAssortmentInteractor addAssortmentInteractor) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null,
    // so a missing interactor fails here rather than later inside the screen.
    return Preconditions.checkNotNullFromProvides(SaleFragmentModule.Companion.screenInteractor(appPreferences, kkmDeviceManager, validationStateRepository, operationInteractor, settingsRepository, chequeRepository, addAssortmentInteractor));
  }
}
