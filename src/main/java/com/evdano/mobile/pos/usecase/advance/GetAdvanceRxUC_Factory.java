/*
 * Creates GetAdvanceRxUC by pairing an IGetAdvanceUC with a coroutine dispatcher. Each get()
 * resolves both from their providers and builds a new use case via newInstance.
 */
package com.evdano.mobile.pos.usecase.advance;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAdvanceRxUC_Factory implements Factory<GetAdvanceRxUC> {
  /**
   * Typed by interface, so the use case receives whichever IGetAdvanceUC the graph binds, not a
   * fixed class.
   */
  private final Provider<IGetAdvanceUC> ucProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAdvanceRxUC_Factory(Provider<IGetAdvanceUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ucProvider = ucProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAdvanceRxUC get() {
    return newInstance(ucProvider.get(), dispatcherProvider.get());
  }

  public static GetAdvanceRxUC_Factory create(Provider<IGetAdvanceUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAdvanceRxUC_Factory(ucProvider, dispatcherProvider);
  }

  public static GetAdvanceRxUC newInstance(IGetAdvanceUC uc, CoroutineDispatcher dispatcher) {
    return new GetAdvanceRxUC(uc, dispatcher);
  }
}
