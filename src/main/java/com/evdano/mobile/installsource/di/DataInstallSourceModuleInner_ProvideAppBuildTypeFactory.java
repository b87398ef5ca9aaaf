/*
 * Exposes the AppBuildType that DataInstallSourceModuleInner provides as a Dagger factory. get()
 * delegates to the static provideAppBuildType, which calls the module method and rejects a null
 * result.
 */
package com.evdano.mobile.installsource.di;

import com.evdano.mobile.installsource.AppBuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataInstallSourceModuleInner_ProvideAppBuildTypeFactory implements Factory<AppBuildType> {
  // Module instance whose provideAppBuildType method produces the value; it is supplied from
  // outside rather than created here.
  private final DataInstallSourceModuleInner module;

  public DataInstallSourceModuleInner_ProvideAppBuildTypeFactory(
      DataInstallSourceModuleInner module) {
    this.module = module;
  }

  @Override
  public AppBuildType get() {
    return provideAppBuildType(module);
  }

  public static DataInstallSourceModuleInner_ProvideAppBuildTypeFactory create(
      DataInstallSourceModuleInner module) {
    return new DataInstallSourceModuleInner_ProvideAppBuildTypeFactory(module);
  }

  public static AppBuildType provideAppBuildType(DataInstallSourceModuleInner instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing build type fails here and does not reach the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBuildType());
  }
}
