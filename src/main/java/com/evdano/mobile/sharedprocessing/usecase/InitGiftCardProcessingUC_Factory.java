/*
 * Supplies InitGiftCardProcessingUC objects built from a processing repository and a coroutine
 * dispatcher, both taken from Dagger providers. Construction and create() just store the
 * providers; get() resolves them and passes the results to newInstance, which calls the use-case
 * constructor. Each get() call therefore returns a new use case, while repository and dispatcher
 * identity follow the providers' scopes.
 */
package com.evdano.mobile.sharedprocessing.usecase;

import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InitGiftCardProcessingUC_Factory implements Factory<InitGiftCardProcessingUC> {
  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InitGiftCardProcessingUC_Factory(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitGiftCardProcessingUC get() {
    // The argument order, repository then dispatcher, matches the constructor used in newInstance.
    return newInstance(processingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static InitGiftCardProcessingUC_Factory create(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitGiftCardProcessingUC_Factory(processingRepositoryProvider, dispatcherProvider);
  }

  public static InitGiftCardProcessingUC newInstance(
          IProcessingRepository repository, CoroutineDispatcher dispatcher) {
      return new InitGiftCardProcessingUC(repository,dispatcher);
  }
}
