/*
 * Creates GetUnsentHistoryOperationsRxUC objects for Dagger from a provider of
 * IGetUnsentHistoryOperationsUC and a provider of CoroutineDispatcher. The providers are kept as
 * given, and get() resolves both and hands them to newInstance.
 */
package com.evdano.mobile.pos.usecase.historyoperations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUnsentHistoryOperationsRxUC_Factory implements Factory<GetUnsentHistoryOperationsRxUC> {
  private final Provider<IGetUnsentHistoryOperationsUC> ucProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUnsentHistoryOperationsRxUC_Factory(Provider<IGetUnsentHistoryOperationsUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ucProvider = ucProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUnsentHistoryOperationsRxUC get() {
    // Providers are queried on every call, so each result is a fresh object. Whether the inner use
    // case or dispatcher is shared depends on their bindings.
    return newInstance(ucProvider.get(), dispatcherProvider.get());
  }

  public static GetUnsentHistoryOperationsRxUC_Factory create(
      Provider<IGetUnsentHistoryOperationsUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUnsentHistoryOperationsRxUC_Factory(ucProvider, dispatcherProvider);
  }

  /**
   * Constructs the object from resolved values, bypassing the providers.
   */
  public static GetUnsentHistoryOperationsRxUC newInstance(IGetUnsentHistoryOperationsUC uc,
      CoroutineDispatcher dispatcher) {
    return new GetUnsentHistoryOperationsRxUC(uc, dispatcher);
  }
}
