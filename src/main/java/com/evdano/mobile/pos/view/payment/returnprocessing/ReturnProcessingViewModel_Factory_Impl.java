/*
 * Adapts ReturnProcessingViewModel_Factory to the ReturnProcessingViewModel.Factory interface.
 * Each create(handle) forwards to the delegate's get(handle) and returns a new view model.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReturnProcessingViewModel_Factory_Impl implements ReturnProcessingViewModel.Factory {
  private final ReturnProcessingViewModel_Factory delegateFactory;

  ReturnProcessingViewModel_Factory_Impl(ReturnProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReturnProcessingViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get returns that same adapter on every
   * call. createFactoryProvider does the same, but returns it typed as Dagger's internal Provider.
   */
  public static Provider<ReturnProcessingViewModel.Factory> create(
      ReturnProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReturnProcessingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReturnProcessingViewModel.Factory> createFactoryProvider(
      ReturnProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReturnProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
