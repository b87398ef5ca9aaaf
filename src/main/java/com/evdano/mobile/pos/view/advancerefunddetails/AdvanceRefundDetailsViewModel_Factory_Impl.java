/*
 * Adapts AdvanceRefundDetailsViewModel_Factory to the AdvanceRefundDetailsViewModel.Factory
 * interface by forwarding create(handle) to the delegate's get(handle).
 */
package com.evdano.mobile.pos.view.advancerefunddetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AdvanceRefundDetailsViewModel_Factory_Impl implements AdvanceRefundDetailsViewModel.Factory {
  private final AdvanceRefundDetailsViewModel_Factory delegateFactory;

  AdvanceRefundDetailsViewModel_Factory_Impl(AdvanceRefundDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdvanceRefundDetailsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so the returned provider gives
   * that same adapter on every get(). The two methods differ only in whether the returned provider
   * type is javax.inject or dagger.internal.
   */
  public static Provider<AdvanceRefundDetailsViewModel.Factory> create(AdvanceRefundDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvanceRefundDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AdvanceRefundDetailsViewModel.Factory> createFactoryProvider(AdvanceRefundDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvanceRefundDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
