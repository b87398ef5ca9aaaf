/*
 * Exposes RequireUpdateViewModel_Factory through the RequireUpdateViewModel.Factory interface,
 * forwarding create(SavedStateHandle) to the delegate's get().
 */
package com.evdano.mobile.requireupdate.screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RequireUpdateViewModel_Factory_Impl implements RequireUpdateViewModel.Factory {
  private final RequireUpdateViewModel_Factory delegateFactory;

  RequireUpdateViewModel_Factory_Impl(RequireUpdateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequireUpdateViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new Impl in InstanceFactory, so the returned provider gives back
   * that same Factory object on every get(). The two methods differ only in which Provider type
   * the caller expects.
   */
  public static Provider<RequireUpdateViewModel.Factory> create(
      RequireUpdateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequireUpdateViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RequireUpdateViewModel.Factory> createFactoryProvider(
      RequireUpdateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequireUpdateViewModel_Factory_Impl(delegateFactory));
  }
}
