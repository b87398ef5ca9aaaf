/*
 * Creates InitCashProcessingUC objects for Dagger, pairing a processing repository with a
 * coroutine dispatcher. The factory keeps the two providers from construction and asks them for
 * values only when get() is called, producing a new use case each time. newInstance carries the
 * plain construction step, so it can be called with dependencies obtained elsewhere.
 */
package com.evdano.mobile.sharedprocessing.usecase;

import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InitCashProcessingUC_Factory implements Factory<InitCashProcessingUC> {
  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InitCashProcessingUC_Factory(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitCashProcessingUC get() {
    // Both providers are read on every call, so provider scoping decides whether instances repeat
    // between use cases.
    return newInstance(processingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static InitCashProcessingUC_Factory create(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitCashProcessingUC_Factory(processingRepositoryProvider, dispatcherProvider);
  }

  public static InitCashProcessingUC newInstance(
          IProcessingRepository repository, CoroutineDispatcher dispatcher) {
      return new InitCashProcessingUC(repository, dispatcher);
  }
}
