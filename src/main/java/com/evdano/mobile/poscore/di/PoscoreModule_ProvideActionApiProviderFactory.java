/*
 * Builds an ActionApiProvider with the module's provideActionApiProvider, feeding it a Gson taken
 * from the injected provider and failing if the module returns null.
 */
package com.evdano.mobile.poscore.di;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.local.action.ActionApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoscoreModule_ProvideActionApiProviderFactory implements Factory<ActionApiProvider> {
  private final PoscoreModule module;

  private final Provider<Gson> gsonProvider;

  public PoscoreModule_ProvideActionApiProviderFactory(PoscoreModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionApiProvider get() {
    // The Gson provider is asked for a value each time get runs, and the module method is invoked
    // again, so no ActionApiProvider is kept by this factory.
    return provideActionApiProvider(module, gsonProvider.get());
  }

  public static PoscoreModule_ProvideActionApiProviderFactory create(PoscoreModule module,
      Provider<Gson> gsonProvider) {
    return new PoscoreModule_ProvideActionApiProviderFactory(module, gsonProvider);
  }

  public static ActionApiProvider provideActionApiProvider(PoscoreModule module, Gson gson) {
    // A null return from the module becomes a NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(module.provideActionApiProvider(gson));
  }
}
