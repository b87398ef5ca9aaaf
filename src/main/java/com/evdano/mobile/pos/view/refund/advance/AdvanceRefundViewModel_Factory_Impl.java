/*
 * Adapts AdvanceRefundViewModel_Factory to the AdvanceRefundViewModel.Factory interface. Each
 * create(handle) call forwards to the delegate's get(handle).
 */
package com.evdano.mobile.pos.view.refund.advance;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AdvanceRefundViewModel_Factory_Impl implements AdvanceRefundViewModel.Factory {
  private final AdvanceRefundViewModel_Factory delegateFactory;

  AdvanceRefundViewModel_Factory_Impl(AdvanceRefundViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdvanceRefundViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static builders wrap one new adapter in an InstanceFactory, so get returns that same
   * adapter on every call. They differ only in which Provider type they return.
   */
  public static Provider<AdvanceRefundViewModel.Factory> create(
      AdvanceRefundViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvanceRefundViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AdvanceRefundViewModel.Factory> createFactoryProvider(
      AdvanceRefundViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvanceRefundViewModel_Factory_Impl(delegateFactory));
  }
}
