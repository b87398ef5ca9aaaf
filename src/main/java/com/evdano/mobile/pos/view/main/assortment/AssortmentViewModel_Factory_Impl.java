/*
 * Lets callers get an AssortmentViewModel by passing only a SavedStateHandle. create(handle)
 * forwards to the delegate factory's get, which supplies the other dependencies. The static create
 * wraps one such adapter in an InstanceFactory provider.
 */
package com.evdano.mobile.pos.view.main.assortment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssortmentViewModel_Factory_Impl implements AssortmentViewModel.Factory {
  private final AssortmentViewModel_Factory delegateFactory;

  AssortmentViewModel_Factory_Impl(AssortmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssortmentViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<AssortmentViewModel.Factory> create(AssortmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AssortmentViewModel_Factory_Impl(delegateFactory));
  }
}
