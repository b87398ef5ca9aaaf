/*
 * Adapts DebtProcessingViewModel_Factory to the DebtProcessingViewModel.Factory interface by
 * forwarding create(handle) to the delegate's get(handle). The two static methods each wrap one
 * new adapter in an InstanceFactory, which keeps returning that same adapter. They differ only in
 * whether the result is typed as a javax.inject Provider or a dagger.internal Provider.
 */
package com.evdano.mobile.debt.processing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DebtProcessingViewModel_Factory_Impl implements DebtProcessingViewModel.Factory {
  private final DebtProcessingViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets the adapter through the static create
   * methods.
   */
  DebtProcessingViewModel_Factory_Impl(DebtProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DebtProcessingViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<DebtProcessingViewModel.Factory> create(
      DebtProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebtProcessingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DebtProcessingViewModel.Factory> createFactoryProvider(
      DebtProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebtProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
