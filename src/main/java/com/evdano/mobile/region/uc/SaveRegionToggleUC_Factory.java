/*
 * Creates SaveRegionToggleUC use cases for Dagger from an IRegionRepository and a
 * CoroutineDispatcher. The providers are stored untouched. Each get() resolves them and calls
 * newInstance(), which builds a new use case. newInstance() can also be called directly to build
 * one from ready-made dependencies.
 */
package com.evdano.mobile.region.uc;

import com.evdano.mobile.region.IRegionRepository;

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

  @Override
  public SaveRegionToggleUC get() {
    // Argument order, repository then dispatcher, must match newInstance() and the
    // SaveRegionToggleUC constructor.
    return newInstance(regionRepositoryProvider.get(), dispatcherProvider.get());
  }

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
