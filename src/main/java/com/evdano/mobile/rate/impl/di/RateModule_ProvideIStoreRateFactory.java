/*
 * Supplies an IStoreRate by calling RateModule.provideIStoreRate with a Store taken from the
 * injected provider. get resolves the Store on each call and delegates to the static
 * provideIStoreRate, which can also be called directly without a provider.
 */
package com.evdano.mobile.rate.impl.di;

import com.evdano.mobile.installsource.Store;
import com.evdano.mobile.rate.base.IStoreRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateModule_ProvideIStoreRateFactory implements Factory<IStoreRate> {
  private final RateModule module;

  private final Provider<Store> storeProvider;

  public RateModule_ProvideIStoreRateFactory(RateModule module, Provider<Store> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IStoreRate get() {
    return provideIStoreRate(module, storeProvider.get());
  }

  public static RateModule_ProvideIStoreRateFactory create(RateModule module,
      Provider<Store> storeProvider) {
    return new RateModule_ProvideIStoreRateFactory(module, storeProvider);
  }

  public static IStoreRate provideIStoreRate(RateModule instance, Store store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null IStoreRate never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIStoreRate(store));
  }
}
