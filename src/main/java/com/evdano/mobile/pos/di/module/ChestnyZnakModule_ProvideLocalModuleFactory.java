/*
 * Supplies a LocalModuleChestnyZnak built by ChestnyZnakModule from a Context: get() takes the
 * Context from its provider and passes the module and Context to provideLocalModule, which calls
 * the module's method of that name.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calrera.local_module.LocalModuleChestnyZnak;

public final class ChestnyZnakModule_ProvideLocalModuleFactory implements Factory<LocalModuleChestnyZnak> {
  private final ChestnyZnakModule module;

  private final Provider<Context> contextProvider;

  public ChestnyZnakModule_ProvideLocalModuleFactory(ChestnyZnakModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalModuleChestnyZnak get() {
    return provideLocalModule(module, contextProvider.get());
  }

  public static ChestnyZnakModule_ProvideLocalModuleFactory create(ChestnyZnakModule module,
      Provider<Context> contextProvider) {
    return new ChestnyZnakModule_ProvideLocalModuleFactory(module, contextProvider);
  }

  public static LocalModuleChestnyZnak provideLocalModule(ChestnyZnakModule instance,
      Context context) {
    // A null result from the module is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalModule(context));
  }
}
