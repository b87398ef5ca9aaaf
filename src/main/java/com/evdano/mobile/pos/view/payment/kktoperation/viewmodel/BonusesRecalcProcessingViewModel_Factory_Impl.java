/*
 * Adapts BonusesRecalcProcessingViewModel_Factory to the view model's own Factory interface.
 * Callers then build a view model from just a SavedStateHandle, and the wrapped factory supplies
 * the other seven dependencies.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusesRecalcProcessingViewModel_Factory_Impl implements BonusesRecalcProcessingViewModel.Factory {
  private final BonusesRecalcProcessingViewModel_Factory delegateFactory;

  BonusesRecalcProcessingViewModel_Factory_Impl(
      BonusesRecalcProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Passes the handle straight to the wrapped factory's get, which fetches provider values again
  // on each call.
  @Override
  public BonusesRecalcProcessingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<BonusesRecalcProcessingViewModel.Factory> create(
      BonusesRecalcProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.<BonusesRecalcProcessingViewModel.Factory>create(new BonusesRecalcProcessingViewModel_Factory_Impl(delegateFactory));
  }

  // Wraps the adapter the same way as create above, but returns dagger.internal.Provider instead
  // of javax.inject.Provider. Each call builds a new adapter, and the returned provider hands that
  // same adapter back on every get.
  public static dagger.internal.Provider<BonusesRecalcProcessingViewModel.Factory> createFactoryProvider(
      BonusesRecalcProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BonusesRecalcProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
