/*
 * Creates GetCurrentRegionUC use cases for Dagger from an IRegionRepository and a
 * CoroutineDispatcher. The constructor and create() only store the two providers. Each get()
 * resolves both, repository first and dispatcher second, and forwards them to newInstance(), which
 * builds a new use case. newInstance() takes arguments in the same order as the GetCurrentRegionUC
 * constructor, so adding or reordering a dependency means changing the fields, get(), create() and
 * newInstance() together.
 */
package com.evdano.mobile.region.uc;

import com.evdano.mobile.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCurrentRegionUC_Factory implements Factory<GetCurrentRegionUC> {
  private final Provider<IRegionRepository> regionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCurrentRegionUC_Factory(Provider<IRegionRepository> regionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentRegionUC get() {
    return newInstance(regionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentRegionUC_Factory create(
      Provider<IRegionRepository> regionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentRegionUC_Factory(regionRepositoryProvider, dispatcherProvider);
  }

  public static GetCurrentRegionUC newInstance(IRegionRepository regionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCurrentRegionUC(regionRepository, dispatcher);
  }
}
