/*
 * Provides an InnSettingsCrutch by passing the ISettingsRepository obtained from its one provider
 * to RepositoryModuleInner.Companion.provideInnSettingsCrutch each time get() is called.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.settings.domain.InnSettingsCrutch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_ProvideInnSettingsCrutchFactory implements Factory<InnSettingsCrutch> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public RepositoryModuleInner_Companion_ProvideInnSettingsCrutchFactory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    // The provider is kept as is, so the settings repository is not resolved during construction.
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InnSettingsCrutch get() {
    return provideInnSettingsCrutch(settingsRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_ProvideInnSettingsCrutchFactory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModuleInner_Companion_ProvideInnSettingsCrutchFactory(settingsRepositoryProvider);
  }

  public static InnSettingsCrutch provideInnSettingsCrutch(ISettingsRepository settingsRepository) {
    // A null returned by the module method is rejected with a NullPointerException instead of
    // being handed to callers.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.provideInnSettingsCrutch(settingsRepository));
  }
}
