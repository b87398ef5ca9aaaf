/*
 * Supplies an Android Resources object to Dagger. It pulls a Context from its provider and hands
 * it to AppModule.resourcesProvider. Nothing is cached here: each get() asks the context provider
 * again and calls the module method again.
 */
package com.evdano.mobile.pos.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ResourcesProviderFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ResourcesProviderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return resourcesProvider(module, contextProvider.get());
  }

  public static AppModule_ResourcesProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ResourcesProviderFactory(module, contextProvider);
  }

  public static Resources resourcesProvider(AppModule instance, Context context) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.resourcesProvider(context));
  }
}
