/*
 * Adapts SuccessViewModel_Factory to the SuccessViewModel.Factory interface, so a caller needs
 * only a SavedStateHandle to get a view model. create forwards the handle to the delegate's get.
 */
package com.evdano.mobile.processing.success;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SuccessViewModel_Factory_Impl implements SuccessViewModel.Factory {
  private final SuccessViewModel_Factory delegateFactory;

  SuccessViewModel_Factory_Impl(SuccessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuccessViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so each get on the returned
   * provider yields that same adapter. They differ only in the Provider type they return.
   */
  public static Provider<SuccessViewModel.Factory> create(SuccessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuccessViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SuccessViewModel.Factory> createFactoryProvider(
      SuccessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuccessViewModel_Factory_Impl(delegateFactory));
  }
}
