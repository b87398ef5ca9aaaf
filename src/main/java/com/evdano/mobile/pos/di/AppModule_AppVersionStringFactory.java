/*
 * Supplies the version string by asking the held AppModule on every get; create and the
 * constructor are equivalent, and a null string from the module is rejected by
 * checkNotNullFromProvides.
 */
package com.evdano.mobile.pos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppVersionStringFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_AppVersionStringFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return appVersionString(module);
  }

  public static AppModule_AppVersionStringFactory create(AppModule module) {
    return new AppModule_AppVersionStringFactory(module);
  }

  public static String appVersionString(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appVersionString());
  }
}
