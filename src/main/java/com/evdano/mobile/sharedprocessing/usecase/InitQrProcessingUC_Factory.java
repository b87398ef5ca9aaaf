/*
 * Builds InitQrProcessingUC objects on demand from a repository provider and a dispatcher
 * provider. The providers are captured once, by the constructor or create(), and consulted only
 * when get() runs, which returns a new use case on every call. newInstance holds the bare
 * constructor call for callers that already have both dependencies in hand.
 */
package com.evdano.mobile.sharedprocessing.usecase;

import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InitQrProcessingUC_Factory implements Factory<InitQrProcessingUC> {
  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InitQrProcessingUC_Factory(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitQrProcessingUC get() {
    // Resolving inside get() rather than at construction lets the factory exist before its
    // dependencies can be built.
    return newInstance(processingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static InitQrProcessingUC_Factory create(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitQrProcessingUC_Factory(processingRepositoryProvider, dispatcherProvider);
  }

  public static InitQrProcessingUC newInstance(
          IProcessingRepository repository, CoroutineDispatcher dispatcher) {
      return new InitQrProcessingUC(repository, dispatcher);
  }
}
