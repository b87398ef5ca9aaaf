/*
 * Builds UpdateSyncDateUC objects for Dagger, resolving the settings repository provider on every
 * get() and passing the result to the constructor; newInstance also accepts a ready repository
 * with no provider involved.
 */
package com.evdano.mobile.pos.usecase.sync.setsyncdate;

import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSyncDateUC_Factory implements Factory<UpdateSyncDateUC> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UpdateSyncDateUC_Factory(Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateSyncDateUC get() {
    // The repository is fetched here, once per use case built, so the use case holds a resolved
    // instance rather than a provider.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UpdateSyncDateUC_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UpdateSyncDateUC_Factory(settingsRepositoryProvider);
  }

  public static UpdateSyncDateUC newInstance(ISettingsRepository settingsRepository) {
    return new UpdateSyncDateUC(settingsRepository);
  }
}
