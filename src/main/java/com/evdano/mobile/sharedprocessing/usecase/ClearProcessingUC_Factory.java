/*
 * Builds ClearProcessingUC objects for Dagger from a repository provider and a coroutine
 * dispatcher provider. The providers are stored at construction and read only inside get(), so
 * each get() call pulls the current dependency values and returns a new use case. Callers that
 * already hold both dependencies can use newInstance and skip the providers.
 */
package com.evdano.mobile.sharedprocessing.usecase;

import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClearProcessingUC_Factory implements Factory<ClearProcessingUC> {
  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClearProcessingUC_Factory(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearProcessingUC get() {
    // The repository is fetched before the dispatcher, and both go to the constructor in that
    // order.
    return newInstance(processingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClearProcessingUC_Factory create(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClearProcessingUC_Factory(processingRepositoryProvider, dispatcherProvider);
  }

  public static ClearProcessingUC newInstance(
          IProcessingRepository repository, CoroutineDispatcher dispatcher) {
      return new ClearProcessingUC(repository, dispatcher);
  }
}
