/*
 * Derives a Gson for the API from a base Gson and the ModuleConfiguration through the
 * PosApiModuleInner companion. Each get takes both values from their providers, gsonProvider
 * first, and rejects a null result.
 */
package com.evdano.mobile.pos.di;

import com.google.gson.Gson;
import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PosApiModuleInner_Companion_ApiGsonFactory implements Factory<Gson> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ModuleConfiguration> configProvider;

  public PosApiModuleInner_Companion_ApiGsonFactory(Provider<Gson> gsonProvider,
      Provider<ModuleConfiguration> configProvider) {
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Gson get() {
    // Both inputs are fetched on every call, so this factory adds no caching of its own; how the
    // returned Gson relates to the base one is decided by the companion method.
    return apiGson(gsonProvider.get(), configProvider.get());
  }

  public static PosApiModuleInner_Companion_ApiGsonFactory create(Provider<Gson> gsonProvider,
      Provider<ModuleConfiguration> configProvider) {
    return new PosApiModuleInner_Companion_ApiGsonFactory(gsonProvider, configProvider);
  }

  public static Gson apiGson(Gson gson, ModuleConfiguration config) {
    return Preconditions.checkNotNullFromProvides(PosApiModuleInner.Companion.apiGson(gson, config));
  }
}
