/*
 * Produces the Store value from DataInstallSourceModule.installSource as a Dagger factory. The
 * factory holds the module plus providers for the Android Context and the ModuleConfiguration.
 * Each get() resolves both providers and passes them to the static installSource, which calls the
 * module method and checks that the result is not null.
 */
package com.evdano.mobile.installsource.di;

import android.content.Context;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.installsource.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataInstallSourceModule_InstallSourceFactory implements Factory<Store> {
  // Module instance that actually builds the Store; this factory only forwards arguments to it.
  private final DataInstallSourceModule module;

  // Context is resolved lazily, so the Android context is only obtained when a Store is requested.
  private final Provider<Context> contextProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  public DataInstallSourceModule_InstallSourceFactory(DataInstallSourceModule module,
      Provider<Context> contextProvider, Provider<ModuleConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Store get() {
    // Context and configuration are resolved on every call, and the module method runs again each
    // time, so any caching of the Store is left to the module or to scoping.
    return installSource(module, contextProvider.get(), configurationProvider.get());
  }

  public static DataInstallSourceModule_InstallSourceFactory create(DataInstallSourceModule module,
      Provider<Context> contextProvider, Provider<ModuleConfiguration> configurationProvider) {
    return new DataInstallSourceModule_InstallSourceFactory(module, contextProvider, configurationProvider);
  }

  public static Store installSource(DataInstallSourceModule instance, Context context,
      ModuleConfiguration configuration) {
    // A null Store from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.installSource(context, configuration));
  }
}
