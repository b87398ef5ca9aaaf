/*
 * Adapts BonusSpendConfirmationViewModel_Factory to the view model's own Factory interface;
 * create(handle) simply forwards to the delegate's get(handle). Each static method wraps one new
 * adapter in an InstanceFactory, which returns that same adapter on every get().
 */
package com.evdano.mobile.pos.view.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BonusSpendConfirmationViewModel_Factory_Impl implements BonusSpendConfirmationViewModel.Factory {
  private final BonusSpendConfirmationViewModel_Factory delegateFactory;

  BonusSpendConfirmationViewModel_Factory_Impl(
      BonusSpendConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BonusSpendConfirmationViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<BonusSpendConfirmationViewModel.Factory> create(
      BonusSpendConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BonusSpendConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create(), but typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<BonusSpendConfirmationViewModel.Factory> createFactoryProvider(
      BonusSpendConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BonusSpendConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
