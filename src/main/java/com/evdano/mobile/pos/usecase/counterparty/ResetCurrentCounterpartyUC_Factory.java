/*
 * Creates ResetCurrentCounterpartyUC objects for Dagger from a cheque repository and a coroutine
 * dispatcher. Both arrive as providers and are stored unchanged. They are resolved only in get(),
 * which passes them to newInstance and so to the use case constructor.
 */
package com.evdano.mobile.pos.usecase.counterparty;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResetCurrentCounterpartyUC_Factory implements Factory<ResetCurrentCounterpartyUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ResetCurrentCounterpartyUC_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ResetCurrentCounterpartyUC get() {
    // Resolves the cheque repository, then the dispatcher, and returns a new use case each time. A
    // null provider fails here with NullPointerException.
    return newInstance(chequeRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ResetCurrentCounterpartyUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ResetCurrentCounterpartyUC_Factory(chequeRepositoryProvider, ioDispatcherProvider);
  }

  public static ResetCurrentCounterpartyUC newInstance(IChequeRepository chequeRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ResetCurrentCounterpartyUC(chequeRepository, ioDispatcher);
  }
}
