/*
 * Supplies a Store by passing a Context to AppModule.installationPackageName. get pulls a Context
 * from contextProvider on each call and delegates to the static method, which rejects a null
 * result through checkNotNullFromProvides. The factory keeps no Store of its own.
 */
package com.evdano.mobile.pos.di;

import android.content.Context;

import com.evdano.mobile.rate.base.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_InstallationPackageNameFactory implements Factory<Store> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_InstallationPackageNameFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Store get() {
    return installationPackageName(module, contextProvider.get());
  }

  public static AppModule_InstallationPackageNameFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_InstallationPackageNameFactory(module, contextProvider);
  }

  /**
   * Static so that a caller holding a module and a Context can get the value without a factory; a
   * null from the module becomes a NullPointerException.
   */
  public static Store installationPackageName(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.installationPackageName(context));
  }
}
