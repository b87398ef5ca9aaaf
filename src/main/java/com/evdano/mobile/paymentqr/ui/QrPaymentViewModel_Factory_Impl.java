/*
 * Adapts QrPaymentViewModel_Factory to the QrPaymentViewModel.Factory interface by forwarding
 * create(handle) to the delegate's get.
 */
package com.evdano.mobile.paymentqr.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QrPaymentViewModel_Factory_Impl implements QrPaymentViewModel.Factory {
  private final QrPaymentViewModel_Factory delegateFactory;

  QrPaymentViewModel_Factory_Impl(QrPaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrPaymentViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<QrPaymentViewModel.Factory> create(
      QrPaymentViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one adapter, so every get on the returned provider yields that same
    // object.
    return InstanceFactory.create(new QrPaymentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create above, typed as the dagger.internal Provider rather than the
   * javax.inject one.
   */
  public static dagger.internal.Provider<QrPaymentViewModel.Factory> createFactoryProvider(
      QrPaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrPaymentViewModel_Factory_Impl(delegateFactory));
  }
}
