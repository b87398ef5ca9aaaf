/*
 * Builds GetConfigurationUC objects for Dagger from a data repository provider and an online
 * fiscalization repository provider. The providers are stored as given and resolved only when
 * get() runs, which passes both values to newInstance and on to the use case constructor.
 */
package com.evdano.mobile.pos.usecase.configuration;

import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConfigurationUC_Factory implements Factory<GetConfigurationUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider;

  public GetConfigurationUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.onlineFiscalizationRepoProvider = onlineFiscalizationRepoProvider;
  }

  @Override
  public GetConfigurationUC get() {
    // The data repository is resolved before the fiscalization repository, and every call yields a
    // separate GetConfigurationUC, with no caching here.
    return newInstance(dataRepositoryProvider.get(), onlineFiscalizationRepoProvider.get());
  }

  public static GetConfigurationUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    return new GetConfigurationUC_Factory(dataRepositoryProvider, onlineFiscalizationRepoProvider);
  }

  public static GetConfigurationUC newInstance(IDataRepository dataRepository,
      IOnlineFiscalizationRepo onlineFiscalizationRepo) {
    return new GetConfigurationUC(dataRepository, onlineFiscalizationRepo);
  }
}
