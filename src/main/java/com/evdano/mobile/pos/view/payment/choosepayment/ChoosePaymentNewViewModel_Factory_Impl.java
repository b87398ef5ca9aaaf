/*
 * Adapts the view-model factory to the ChoosePaymentNewViewModel.Factory interface, so callers
 * pass a SavedStateHandle and get a new view model. Both static creators wrap one new adapter in a
 * constant provider and differ only in which Provider type they return.
 */
package com.evdano.mobile.pos.view.payment.choosepayment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChoosePaymentNewViewModel_Factory_Impl implements ChoosePaymentNewViewModel.Factory {
  private final ChoosePaymentNewViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the adapter through the static creators.
   */
  ChoosePaymentNewViewModel_Factory_Impl(ChoosePaymentNewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChoosePaymentNewViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ChoosePaymentNewViewModel.Factory> create(
      ChoosePaymentNewViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, while each create call on it still
    // builds a new view model.
    return InstanceFactory.create(new ChoosePaymentNewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChoosePaymentNewViewModel.Factory> createFactoryProvider(
      ChoosePaymentNewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChoosePaymentNewViewModel_Factory_Impl(delegateFactory));
  }
}
