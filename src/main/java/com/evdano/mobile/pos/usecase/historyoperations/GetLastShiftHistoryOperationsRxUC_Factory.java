/*
 * Builds GetLastShiftHistoryOperationsRxUC objects through Dagger's Factory from two providers,
 * one supplying an IGetLastShiftHistoryOperationsUC and one a CoroutineDispatcher. The constructor
 * and create only store the providers, and nothing is resolved until get() runs.
 */
package com.evdano.mobile.pos.usecase.historyoperations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLastShiftHistoryOperationsRxUC_Factory implements Factory<GetLastShiftHistoryOperationsRxUC> {
  private final Provider<IGetLastShiftHistoryOperationsUC> ucProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLastShiftHistoryOperationsRxUC_Factory(
      Provider<IGetLastShiftHistoryOperationsUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ucProvider = ucProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLastShiftHistoryOperationsRxUC get() {
    // Each call asks both providers again and constructs a new object, so the factory caches
    // nothing. Any sharing comes from what the providers return.
    return newInstance(ucProvider.get(), dispatcherProvider.get());
  }

  public static GetLastShiftHistoryOperationsRxUC_Factory create(
      Provider<IGetLastShiftHistoryOperationsUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLastShiftHistoryOperationsRxUC_Factory(ucProvider, dispatcherProvider);
  }

  public static GetLastShiftHistoryOperationsRxUC newInstance(
      IGetLastShiftHistoryOperationsUC uc, CoroutineDispatcher dispatcher) {
    return new GetLastShiftHistoryOperationsRxUC(uc, dispatcher);
  }
}
