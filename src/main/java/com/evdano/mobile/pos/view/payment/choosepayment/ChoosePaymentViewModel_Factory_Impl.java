/*
 * Adapts ChoosePaymentViewModel_Factory to the ChoosePaymentViewModel.Factory interface by passing
 * each SavedStateHandle to the wrapped factory's get.
 */
package com.evdano.mobile.pos.view.payment.choosepayment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChoosePaymentViewModel_Factory_Impl implements ChoosePaymentViewModel.Factory {
  private final ChoosePaymentViewModel_Factory delegateFactory;

  ChoosePaymentViewModel_Factory_Impl(ChoosePaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChoosePaymentViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in a provider that returns that same object every time; the method below
   * does the same but returns Dagger's internal Provider type.
   */
  public static Provider<ChoosePaymentViewModel.Factory> create(
      ChoosePaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChoosePaymentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChoosePaymentViewModel.Factory> createFactoryProvider(
      ChoosePaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChoosePaymentViewModel_Factory_Impl(delegateFactory));
  }
}
