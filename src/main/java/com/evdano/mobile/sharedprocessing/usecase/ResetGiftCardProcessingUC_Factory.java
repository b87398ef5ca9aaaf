/*
 * Creates ResetGiftCardProcessingUC objects for Dagger from a processing repository provider and a
 * coroutine dispatcher provider. The factory stores the providers and resolves them only in get(),
 * handing the values to newInstance, so every get() call constructs a fresh use case. newInstance
 * can also be called directly when both dependencies are already available.
 */
package com.evdano.mobile.sharedprocessing.usecase;

import com.evdano.mobile.sharedprocessing.data.IProcessingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResetGiftCardProcessingUC_Factory implements Factory<ResetGiftCardProcessingUC> {
  private final Provider<IProcessingRepository> processingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ResetGiftCardProcessingUC_Factory(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetGiftCardProcessingUC get() {
    // Dependencies are fetched per call, so a provider that throws makes this get() fail without
    // leaving a partly built use case.
    return newInstance(processingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResetGiftCardProcessingUC_Factory create(
      Provider<IProcessingRepository> processingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResetGiftCardProcessingUC_Factory(processingRepositoryProvider, dispatcherProvider);
  }

  public static ResetGiftCardProcessingUC newInstance( IProcessingRepository repository, CoroutineDispatcher dispatcher) {
      return new ResetGiftCardProcessingUC(repository, dispatcher);
  }
}
