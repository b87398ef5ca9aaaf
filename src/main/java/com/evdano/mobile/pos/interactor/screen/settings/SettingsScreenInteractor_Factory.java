/*
 * Builds SettingsScreenInteractor instances for Dagger from four providers: the cheque repository,
 * the code validation state repository, the retail store state repository and the fiscal settings
 * repo. The graph calls create once to wrap the providers. Each later get call resolves every
 * provider and passes the four results to newInstance in the constructor's order. Nothing is
 * cached here, so each get yields a new interactor, and whether its repositories are shared
 * depends only on the providers supplied.
 */
package com.evdano.mobile.pos.interactor.screen.settings;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsScreenInteractor_Factory
    implements Factory<SettingsScreenInteractor> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched at get time
   * rather than when the factory is built.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  private final Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public SettingsScreenInteractor_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.retailStoreStateRepositoryProvider = retailStoreStateRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  /**
   * If any provider's get throws, no interactor is built and the exception reaches the caller.
   */
  @Override
  public SettingsScreenInteractor get() {
    return newInstance(
        chequeRepositoryProvider.get(),
        codeValidationStateRepositoryProvider.get(),
        retailStoreStateRepositoryProvider.get(),
        fiscalSettingsRepoProvider.get());
  }

  public static SettingsScreenInteractor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new SettingsScreenInteractor_Factory(
        chequeRepositoryProvider,
        codeValidationStateRepositoryProvider,
        retailStoreStateRepositoryProvider,
        fiscalSettingsRepoProvider);
  }

  /**
   * Lets callers that already hold the four repositories build the interactor directly, with no
   * providers involved.
   */
  public static SettingsScreenInteractor newInstance(IChequeRepository chequeRepository,
      ICodeValidationStateRepository codeValidationStateRepository,
      IRetailStoreStateRepository retailStoreStateRepository,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    return new SettingsScreenInteractor(
        chequeRepository,
        codeValidationStateRepository,
        retailStoreStateRepository,
        fiscalSettingsRepo);
  }
}
