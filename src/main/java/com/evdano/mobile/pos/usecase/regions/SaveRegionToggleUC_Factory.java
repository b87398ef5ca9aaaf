/*
 * Creates SaveRegionToggleUC from a region repository and a coroutine dispatcher. Each get()
 * resolves both providers and delegates to newInstance, which calls the constructor.
 */
package com.evdano.mobile.pos.usecase.regions;

import com.evdano.mobile.pos.repository.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveRegionToggleUC_Factory implements Factory<SaveRegionToggleUC> {
  private final Provider<IRegionRepository> regionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveRegionToggleUC_Factory(Provider<IRegionRepository> regionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached, so every call returns a freshly constructed SaveRegionToggleUC.
   */
  @Override
  public SaveRegionToggleUC get() {
    return newInstance(regionRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called, so the dependencies are
   * looked up lazily.
   */
  public static SaveRegionToggleUC_Factory create(
      Provider<IRegionRepository> regionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveRegionToggleUC_Factory(regionRepositoryProvider, dispatcherProvider);
  }

  public static SaveRegionToggleUC newInstance(IRegionRepository regionRepository,
      CoroutineDispatcher dispatcher) {
    return new SaveRegionToggleUC(regionRepository, dispatcher);
  }
}
