/*
 * Builds AssortmentInteractor by calling its constructor with a remote API manager, a data
 * repository and a settings repository taken from three providers. Unlike the module-method
 * factories, newInstance does no null check on the result, since a constructor cannot return null.
 * Each get() produces a new interactor from fresh provider values.
 */
package com.evdano.mobile.pos.interactor.assortment;

import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssortmentInteractor_Factory implements Factory<AssortmentInteractor> {
  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public AssortmentInteractor_Factory(Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AssortmentInteractor get() {
    return newInstance(remoteApiManagerProvider.get(), dataRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static AssortmentInteractor_Factory create(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new AssortmentInteractor_Factory(remoteApiManagerProvider, dataRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * The argument order must follow the AssortmentInteractor constructor: remote API manager, then
   * data repository, then settings repository.
   */
  public static AssortmentInteractor newInstance(RemoteApiManager remoteApiManager,
      IDataRepository dataRepository, ISettingsRepository settingsRepository) {
    return new AssortmentInteractor(remoteApiManager, dataRepository, settingsRepository);
  }
}
