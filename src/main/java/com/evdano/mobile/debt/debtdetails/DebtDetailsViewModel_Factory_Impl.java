/*
 * Adapts DebtDetailsViewModel_Factory to the DebtDetailsViewModel.Factory interface, so callers
 * can request a view model by passing only a SavedStateHandle. Both static methods wrap one new
 * adapter in InstanceFactory, so that provider hands back the same adapter each time.
 */
package com.evdano.mobile.debt.debtdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * This class provides a default implementation of {@link DebtDetailsViewModel.Factory},
 * which can be requested from Dagger.
 */
public final class DebtDetailsViewModel_Factory_Impl implements DebtDetailsViewModel.Factory {
  private final DebtDetailsViewModel_Factory delegateFactory;

  DebtDetailsViewModel_Factory_Impl(DebtDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DebtDetailsViewModel create(SavedStateHandle savedStateHandle) {
    // Forwards the handle unchanged to the delegate, which supplies the other dependencies.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<DebtDetailsViewModel.Factory> create(
      DebtDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebtDetailsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as Dagger's own Provider interface rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<DebtDetailsViewModel.Factory> createFactoryProvider(
      DebtDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebtDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
