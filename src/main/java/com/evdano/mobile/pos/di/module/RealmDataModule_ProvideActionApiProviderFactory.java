/*
 * Supplies an ActionApiProvider that RealmDataModule builds from an injected Gson. The sibling
 * factory for the cloud ActionApiProvider takes no Gson at all.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.local.action.ActionApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideActionApiProviderFactory implements Factory<ActionApiProvider> {
  private final RealmDataModule module;

  private final Provider<Gson> gsonProvider;

  public RealmDataModule_ProvideActionApiProviderFactory(RealmDataModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionApiProvider get() {
    // Gson is resolved on each call, so the module is asked for an ActionApiProvider every time
    // get() runs.
    return provideActionApiProvider(module, gsonProvider.get());
  }

  public static RealmDataModule_ProvideActionApiProviderFactory create(RealmDataModule module,
      Provider<Gson> gsonProvider) {
    return new RealmDataModule_ProvideActionApiProviderFactory(module, gsonProvider);
  }

  public static ActionApiProvider provideActionApiProvider(RealmDataModule instance, Gson gson) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActionApiProvider(gson));
  }
}
