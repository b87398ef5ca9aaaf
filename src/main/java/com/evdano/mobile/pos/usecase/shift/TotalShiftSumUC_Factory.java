/*
 * Produces TotalShiftSumUC objects backed by a data repository and a coroutine dispatcher. Each
 * get() resolves both providers and passes them, repository first, to the constructor through
 * newInstance.
 */
package com.evdano.mobile.pos.usecase.shift;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TotalShiftSumUC_Factory implements Factory<TotalShiftSumUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TotalShiftSumUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new TotalShiftSumUC on every call. Only the objects supplied by the providers can be
   * shared across instances.
   */
  @Override
  public TotalShiftSumUC get() {
    return newInstance(dataRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that just stores the two providers.
   */
  public static TotalShiftSumUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TotalShiftSumUC_Factory(dataRepositoryProvider, dispatcherProvider);
  }

  public static TotalShiftSumUC newInstance(IDataRepository dataRepository,
      CoroutineDispatcher dispatcher) {
    return new TotalShiftSumUC(dataRepository, dispatcher);
  }
}
