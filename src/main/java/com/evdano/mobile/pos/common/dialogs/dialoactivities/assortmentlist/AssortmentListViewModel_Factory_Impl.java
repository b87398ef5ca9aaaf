/*
 * Adapts AssortmentListViewModel_Factory to the AssortmentListViewModel.Factory interface. Callers
 * pass only a SavedStateHandle, and the delegate supplies every other dependency. Each static
 * helper wraps one new adapter in InstanceFactory: one returns it as a javax.inject Provider, the
 * other as a dagger.internal Provider.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssortmentListViewModel_Factory_Impl implements AssortmentListViewModel.Factory {
  private final AssortmentListViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets instances only through the static helpers.
   */
  AssortmentListViewModel_Factory_Impl(AssortmentListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssortmentListViewModel create(SavedStateHandle handle) {
    // Passes the handle straight to the delegate, which reads its own providers on every call.
    return delegateFactory.get(handle);
  }

  public static Provider<AssortmentListViewModel.Factory> create(AssortmentListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AssortmentListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AssortmentListViewModel.Factory> createFactoryProvider(AssortmentListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AssortmentListViewModel_Factory_Impl(delegateFactory));
  }
}
