/*
 * Provides a FiscalTypeSettingsCrutch built by
 * RepositoryModuleInner.Companion.provideFiscalTypeSettingsCrutch from an ISettingsRepository,
 * which get() fetches from its single held provider on every call.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.settings.domain.FiscalTypeSettingsCrutch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_ProvideFiscalTypeSettingsCrutchFactory implements Factory<FiscalTypeSettingsCrutch> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public RepositoryModuleInner_Companion_ProvideFiscalTypeSettingsCrutchFactory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Only the provider is stored here. The settings repository itself is looked up lazily inside
    // get().
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FiscalTypeSettingsCrutch get() {
    return provideFiscalTypeSettingsCrutch(settingsRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_ProvideFiscalTypeSettingsCrutchFactory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModuleInner_Companion_ProvideFiscalTypeSettingsCrutchFactory(settingsRepositoryProvider);
  }

  public static FiscalTypeSettingsCrutch provideFiscalTypeSettingsCrutch(
      ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // get() always returns a non-null FiscalTypeSettingsCrutch.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.provideFiscalTypeSettingsCrutch(settingsRepository));
  }
}
