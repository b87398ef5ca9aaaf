/*
 * Supplies PiotDiagnosticsRepository instances to Dagger from a SharedPreferences provider and two
 * mapper providers. All three are resolved on each get() and handed to newInstance(), which calls
 * the repository constructor.
 */
package com.evdano.mobile.piot.data;

import android.content.SharedPreferences;

import com.evdano.mobile.piot.mappers.IpCountryMapper;
import com.evdano.mobile.piot.mappers.LocalModuleStatusDomainDtoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotDiagnosticsRepository_Factory implements Factory<PiotDiagnosticsRepository> {
  /**
   * The SharedPreferences is whatever instance the graph binds for that type; this factory neither
   * opens nor names a preferences file.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<IpCountryMapper> ipCountryMapperProvider;

  private final Provider<LocalModuleStatusDomainDtoMapper> localModuleStatusMapperProvider;

  public PiotDiagnosticsRepository_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<IpCountryMapper> ipCountryMapperProvider,
      Provider<LocalModuleStatusDomainDtoMapper> localModuleStatusMapperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.ipCountryMapperProvider = ipCountryMapperProvider;
    this.localModuleStatusMapperProvider = localModuleStatusMapperProvider;
  }

  @Override
  public PiotDiagnosticsRepository get() {
    // Providers are queried in constructor order on every call, so with unscoped bindings each
    // repository gets newly obtained mappers.
    return newInstance(sharedPrefsProvider.get(), ipCountryMapperProvider.get(), localModuleStatusMapperProvider.get());
  }

  public static PiotDiagnosticsRepository_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<IpCountryMapper> ipCountryMapperProvider,
      Provider<LocalModuleStatusDomainDtoMapper> localModuleStatusMapperProvider) {
    return new PiotDiagnosticsRepository_Factory(sharedPrefsProvider, ipCountryMapperProvider, localModuleStatusMapperProvider);
  }

  public static PiotDiagnosticsRepository newInstance(SharedPreferences sharedPrefs,
      IpCountryMapper ipCountryMapper,
      LocalModuleStatusDomainDtoMapper localModuleStatusMapper) {
    // The three parameter types all differ, so passing them in the wrong order would fail to
    // compile rather than swap values silently.
    return new PiotDiagnosticsRepository(sharedPrefs, ipCountryMapper, localModuleStatusMapper);
  }
}
