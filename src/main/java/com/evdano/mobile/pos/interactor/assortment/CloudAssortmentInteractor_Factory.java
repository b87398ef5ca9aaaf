/*
 * Builds CloudAssortmentInteractor from four providers: remote API manager, data repository, an
 * IGetApiUrlUC use case and settings repository. get() resolves all four in that order on every
 * call and passes them to newInstance. newInstance calls the constructor directly, so each call
 * returns a new interactor with no null check.
 */
package com.evdano.mobile.pos.interactor.assortment;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudAssortmentInteractor_Factory implements Factory<CloudAssortmentInteractor> {
  private final Provider<RemoteApiManager> apiManagerProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * Source of the IGetApiUrlUC use case, the one dependency this factory has beyond those of
   * AssortmentInteractor_Factory.
   */
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public CloudAssortmentInteractor_Factory(Provider<RemoteApiManager> apiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CloudAssortmentInteractor get() {
    return newInstance(apiManagerProvider.get(), dataRepositoryProvider.get(), getApiUrlUCProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Stores the four providers without calling them, so the dependencies are not built until get().
   */
  public static CloudAssortmentInteractor_Factory create(
      Provider<RemoteApiManager> apiManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new CloudAssortmentInteractor_Factory(apiManagerProvider, dataRepositoryProvider, getApiUrlUCProvider, settingsRepositoryProvider);
  }

  /**
   * Parameters follow the constructor's order; the use case sits third, between the data
   * repository and the settings repository.
   */
  public static CloudAssortmentInteractor newInstance(RemoteApiManager apiManager,
      IDataRepository dataRepository, IGetApiUrlUC getApiUrlUC,
      ISettingsRepository settingsRepository) {
    return new CloudAssortmentInteractor(apiManager, dataRepository, getApiUrlUC, settingsRepository);
  }
}
