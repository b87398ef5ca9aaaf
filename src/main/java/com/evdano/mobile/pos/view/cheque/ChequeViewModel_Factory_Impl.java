/*
 * Adapts ChequeViewModel_Factory to ChequeViewModel.Factory, so callers create a view model by
 * passing only a SavedStateHandle. All other dependencies come from the delegate.
 */
package com.evdano.mobile.pos.view.cheque;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChequeViewModel_Factory_Impl implements ChequeViewModel.Factory {
  private final ChequeViewModel_Factory delegateFactory;

  ChequeViewModel_Factory_Impl(ChequeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChequeViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * InstanceFactory wraps one adapter and returns it on every get. The second method does the same
   * but is typed as Dagger's Provider.
   */
  public static Provider<ChequeViewModel.Factory> create(ChequeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChequeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChequeViewModel.Factory> createFactoryProvider(
      ChequeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChequeViewModel_Factory_Impl(delegateFactory));
  }
}
