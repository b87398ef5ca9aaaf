/*
 * Adapts BonusesViewModel_Factory to the BonusesViewModel.Factory interface, so a caller supplies
 * only a SavedStateHandle and the delegate supplies everything else.
 */
package com.evdano.mobile.pos.view.bonus;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BonusesViewModel_Factory_Impl implements BonusesViewModel.Factory {
  private final BonusesViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code obtains an instance through the static
   * methods.
   */
  BonusesViewModel_Factory_Impl(BonusesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BonusesViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap a single new adapter in InstanceFactory, whose get returns that same
   * adapter every time. They differ only in returning javax.inject.Provider or Dagger's own
   * Provider type.
   */
  public static Provider<BonusesViewModel.Factory> create(
      BonusesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BonusesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BonusesViewModel.Factory> createFactoryProvider(
      BonusesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BonusesViewModel_Factory_Impl(delegateFactory));
  }
}
