/*
 * Builds GetCurrentRegionUC objects for Dagger's dependency graph. On each get() it asks the
 * repository provider and then the dispatcher provider for a value, and passes both to
 * newInstance, which calls the use-case constructor.
 */
package com.evdano.mobile.pos.usecase.regions;

import com.evdano.mobile.pos.repository.region.IRegionRepository;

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

  /**
   * Each call constructs a new GetCurrentRegionUC. Whether the repository and dispatcher are
   * shared between calls depends only on what the providers return.
   */
  @Override
  public GetCurrentRegionUC get() {
    return newInstance(regionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentRegionUC_Factory create(
      Provider<IRegionRepository> regionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentRegionUC_Factory(regionRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding ready values can build the use case without a factory instance.
   */
  public static GetCurrentRegionUC newInstance(IRegionRepository regionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCurrentRegionUC(regionRepository, dispatcher);
  }
}
