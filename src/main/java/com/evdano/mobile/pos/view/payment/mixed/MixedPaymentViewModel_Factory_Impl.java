/*
 * Adapts the MixedPaymentViewModel.Factory interface to the factory above: create(handle) just
 * forwards to its get(handle). The static creators wrap one adapter in a provider that returns
 * that same instance every time.
 */
package com.evdano.mobile.pos.view.payment.mixed;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MixedPaymentViewModel_Factory_Impl implements MixedPaymentViewModel.Factory {
  private final MixedPaymentViewModel_Factory delegateFactory;

  MixedPaymentViewModel_Factory_Impl(MixedPaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MixedPaymentViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MixedPaymentViewModel.Factory> create(
      MixedPaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MixedPaymentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the create above, but typed as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<MixedPaymentViewModel.Factory> createFactoryProvider(
      MixedPaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MixedPaymentViewModel_Factory_Impl(delegateFactory));
  }
}
