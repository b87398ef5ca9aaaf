/*
 * Exposes the delegate factory through the ChestnyLocalModuleViewModel.Factory interface, and
 * create forwards straight to delegate.get. Both static methods wrap one new impl in an
 * InstanceFactory, which returns that same impl on every get.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChestnyLocalModuleViewModel_Factory_Impl implements ChestnyLocalModuleViewModel.Factory {
  private final ChestnyLocalModuleViewModel_Factory delegateFactory;

  ChestnyLocalModuleViewModel_Factory_Impl(ChestnyLocalModuleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChestnyLocalModuleViewModel create(SavedStateHandle savedState) {
    return delegateFactory.get(savedState);
  }

  /**
   * One variant is typed as javax.inject.Provider and the other as dagger.internal.Provider; both
   * build identical wrappers.
   */
  public static Provider<ChestnyLocalModuleViewModel.Factory> create(
      ChestnyLocalModuleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChestnyLocalModuleViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChestnyLocalModuleViewModel.Factory> createFactoryProvider(
      ChestnyLocalModuleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChestnyLocalModuleViewModel_Factory_Impl(delegateFactory));
  }
}
