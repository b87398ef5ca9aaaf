/*
 * Builds an IAssortmentInteractor from a RemoteApiManager, a local IDataRepository, an
 * IGetApiUrlUC, the settings repository and the fiscal settings repository. get() pulls one value
 * from each provider and forwards them to InteractorModule.Companion.provideAssortmentInteractor
 * through the static provideAssortmentInteractor.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideAssortmentInteractorFactory implements Factory<IAssortmentInteractor> {
  /**
   * The fields are providers, so remote, local and settings dependencies are resolved lazily at
   * each get().
   */
  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * Each of the five parameter types is distinct, so a positional mix-up between the constructor,
   * create() and get() would not compile.
   */
  public InteractorModule_Companion_ProvideAssortmentInteractorFactory(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider, Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  @Override
  public IAssortmentInteractor get() {
    // Dependencies are fetched left to right on every call, and a new interactor is requested from
    // the module each time; any sharing depends on the binding's scope.
    return provideAssortmentInteractor(remoteApiManagerProvider.get(), dataRepositoryProvider.get(), getApiUrlUCProvider.get(), settingsRepositoryProvider.get(), fiscalSettingsRepoProvider.get());
  }

  public static InteractorModule_Companion_ProvideAssortmentInteractorFactory create(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    // create() only wraps the given providers in a new factory, and nothing is resolved yet.
    return new InteractorModule_Companion_ProvideAssortmentInteractorFactory(remoteApiManagerProvider, dataRepositoryProvider, getApiUrlUCProvider, settingsRepositoryProvider, fiscalSettingsRepoProvider);
  }

  public static IAssortmentInteractor provideAssortmentInteractor(
      RemoteApiManager remoteApiManager, IDataRepository dataRepository, IGetApiUrlUC getApiUrlUC,
      ISettingsRepository settingsRepository, IFiscalSettingsRepo fiscalSettingsRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideAssortmentInteractor(remoteApiManager, dataRepository, getApiUrlUC, settingsRepository, fiscalSettingsRepo));
  }
}
