/*
 * Builds IsExpenseReceiptEnabledRxUC instances from a wrapped IIsExpenseReceiptEnabledUC and a
 * coroutine dispatcher, each taken from its own provider; create wraps the two providers, and get
 * or newInstance produce the object.
 */
package com.evdano.mobile.pos.view.shift.utils;

import com.evdano.mobile.settings.domain.IIsExpenseReceiptEnabledUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsExpenseReceiptEnabledRxUC_Factory implements Factory<IsExpenseReceiptEnabledRxUC> {
  private final Provider<IIsExpenseReceiptEnabledUC> ucProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IsExpenseReceiptEnabledRxUC_Factory(Provider<IIsExpenseReceiptEnabledUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ucProvider = ucProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsExpenseReceiptEnabledRxUC get() {
    // Each call asks both providers again and constructs a new object, so any reuse depends on
    // what the providers return.
    return newInstance(ucProvider.get(), dispatcherProvider.get());
  }

  public static IsExpenseReceiptEnabledRxUC_Factory create(
      Provider<IIsExpenseReceiptEnabledUC> ucProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsExpenseReceiptEnabledRxUC_Factory(ucProvider, dispatcherProvider);
  }

  public static IsExpenseReceiptEnabledRxUC newInstance(IIsExpenseReceiptEnabledUC uc,
      CoroutineDispatcher dispatcher) {
    return new IsExpenseReceiptEnabledRxUC(uc, dispatcher);
  }
}
