/*
 * Builds IsCodeSellableByPriceUC objects for Dagger from an ICheckMarkingPriceUC provider and a
 * coroutine dispatcher provider. get resolves both and passes them, in that order, to newInstance,
 * so every call yields a new use case built around whatever the two providers return at that
 * moment. create wraps the providers in a new factory each time it is called.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.pos.usecase.ICheckMarkingPriceUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsCodeSellableByPriceUC_Factory implements Factory<IsCodeSellableByPriceUC> {
  private final Provider<ICheckMarkingPriceUC> ucProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IsCodeSellableByPriceUC_Factory(Provider<ICheckMarkingPriceUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ucProvider = ucProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsCodeSellableByPriceUC get() {
    return newInstance(ucProvider.get(), dispatcherProvider.get());
  }

  public static IsCodeSellableByPriceUC_Factory create(
      Provider<ICheckMarkingPriceUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsCodeSellableByPriceUC_Factory(ucProvider, dispatcherProvider);
  }

  public static IsCodeSellableByPriceUC newInstance(ICheckMarkingPriceUC iCheckMarkingPriceUC,
      CoroutineDispatcher dispatcher) {
    return new IsCodeSellableByPriceUC(iCheckMarkingPriceUC, dispatcher);
  }
}
