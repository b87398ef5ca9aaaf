/*
 * Supplies UpdateCounterpartyDebtUC from two providers, a local counterparty-debt repository and a
 * coroutine dispatcher. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs. get() then resolves both and forwards them, repository first, to
 * newInstance, which calls the use case constructor.
 */
package com.evdano.mobile.shared_debt.api_impl;

import com.evdano.mobile.shared_debt.api.ILocalDebtCounterpartiesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateCounterpartyDebtUC_Factory implements Factory<UpdateCounterpartyDebtUC> {
  private final Provider<ILocalDebtCounterpartiesRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UpdateCounterpartyDebtUC_Factory(
      Provider<ILocalDebtCounterpartiesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateCounterpartyDebtUC get() {
    // Both providers are resolved on every call, repository before dispatcher, so each get()
    // builds a new UpdateCounterpartyDebtUC; an exception from either provider leaves get()
    // without creating one.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UpdateCounterpartyDebtUC_Factory create(
      Provider<ILocalDebtCounterpartiesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateCounterpartyDebtUC_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds both values build the use case without providers; nothing is
   * checked here.
   */
  public static UpdateCounterpartyDebtUC newInstance(
      ILocalDebtCounterpartiesRepository repository, CoroutineDispatcher ioDispatcher) {
    return new UpdateCounterpartyDebtUC(repository, ioDispatcher);
  }
}
