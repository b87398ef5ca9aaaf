/*
 * Builds RequireUpdateActor instances for Dagger. It keeps one provider per constructor dependency
 * and, on every get() call, pulls a value from each one. create() wraps the four providers into a
 * factory. newInstance() takes values that are already resolved and calls the constructor
 * directly, so both paths reach the same constructor with the arguments in the same order.
 */
package com.evdano.mobile.requireupdate.screen.mvi;

import com.evdano.mobile.installsource.AppVersion;
import com.evdano.mobile.installsource.Store;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.requireupdate.IGetPossibleStoresForAppUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequireUpdateActor_Factory implements Factory<RequireUpdateActor> {
  private final Provider<IGetPossibleStoresForAppUC> getPossibleStoresForAppUCProvider;

  private final Provider<Store> installSourceProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get()
  // runs.
  public RequireUpdateActor_Factory(
      Provider<IGetPossibleStoresForAppUC> getPossibleStoresForAppUCProvider,
      Provider<Store> installSourceProvider, Provider<AppVersion> appVersionProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.getPossibleStoresForAppUCProvider = getPossibleStoresForAppUCProvider;
    this.installSourceProvider = installSourceProvider;
    this.appVersionProvider = appVersionProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public RequireUpdateActor get() {
    // Calls each provider in the order the constructor expects. Whether a call gives a new or a
    // shared object depends on how that provider is scoped.
    return newInstance(getPossibleStoresForAppUCProvider.get(), installSourceProvider.get(), appVersionProvider.get(), writeLogUCProvider.get());
  }

  public static RequireUpdateActor_Factory create(
      Provider<IGetPossibleStoresForAppUC> getPossibleStoresForAppUCProvider,
      Provider<Store> installSourceProvider, Provider<AppVersion> appVersionProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new RequireUpdateActor_Factory(getPossibleStoresForAppUCProvider, installSourceProvider, appVersionProvider, writeLogUCProvider);
  }

  // Skips the providers entirely, for callers that already hold the four dependencies.
  public static RequireUpdateActor newInstance(
      IGetPossibleStoresForAppUC getPossibleStoresForAppUC, Store installSource,
      AppVersion appVersion, IWriteLogUC writeLogUC) {
    return new RequireUpdateActor(getPossibleStoresForAppUC, installSource, appVersion, writeLogUC);
  }
}
