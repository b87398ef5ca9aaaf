/*
 * Produces FillFiscalDataUC objects from two Dagger providers, one for the processing repository
 * and one for the coroutine dispatcher. create() only wraps the providers, and no dependency is
 * resolved until get() runs. Each get() then asks both providers once and constructs a new use
 * case through newInstance, which callers with ready dependencies can also use directly.
 */
package com.evdano.mobile.sharedprocessing.usecase;

import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FillFiscalDataUC_Factory implements Factory<FillFiscalDataUC> {
  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FillFiscalDataUC_Factory(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FillFiscalDataUC get() {
    // Each call yields a separate use case, but whether the repository is shared depends on how
    // its provider is scoped.
    return newInstance(processingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FillFiscalDataUC_Factory create(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FillFiscalDataUC_Factory(processingRepositoryProvider, dispatcherProvider);
  }

  public static FillFiscalDataUC newInstance(
          IProcessingRepository repository, CoroutineDispatcher dispatcher) {
      return new FillFiscalDataUC(repository, dispatcher);
  }
}
