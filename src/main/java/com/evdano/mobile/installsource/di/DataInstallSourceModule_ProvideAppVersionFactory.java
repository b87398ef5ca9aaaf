/*
 * Turns the app version string into an AppVersion for Dagger by calling
 * DataInstallSourceModule.provideAppVersion. Each get() reads the string from its provider, passes
 * it to the module method and rejects a null result.
 */
package com.evdano.mobile.installsource.di;

import com.evdano.mobile.installsource.AppVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataInstallSourceModule_ProvideAppVersionFactory implements Factory<AppVersion> {
  private final DataInstallSourceModule module;

  // Supplies the raw version text that the module converts into an AppVersion.
  private final Provider<String> appVersionStringProvider;

  public DataInstallSourceModule_ProvideAppVersionFactory(DataInstallSourceModule module,
      Provider<String> appVersionStringProvider) {
    this.module = module;
    this.appVersionStringProvider = appVersionStringProvider;
  }

  @Override
  public AppVersion get() {
    // The string is read again on every call, and the module is asked for a new conversion each
    // time.
    return provideAppVersion(module, appVersionStringProvider.get());
  }

  public static DataInstallSourceModule_ProvideAppVersionFactory create(
      DataInstallSourceModule module, Provider<String> appVersionStringProvider) {
    return new DataInstallSourceModule_ProvideAppVersionFactory(module, appVersionStringProvider);
  }

  public static AppVersion provideAppVersion(DataInstallSourceModule instance,
      String appVersionString) {
    // A null AppVersion from the module throws a NullPointerException instead of being passed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(appVersionString));
  }
}
