/*
 * Adapts CatalogViewModel_Factory to the CatalogViewModel.Factory interface, so create(handle)
 * simply forwards to the wrapped factory's get.
 */
package com.evdano.mobile.pos.view.main.assortment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory_Impl implements CatalogViewModel.Factory {
  private final CatalogViewModel_Factory delegateFactory;

  CatalogViewModel_Factory_Impl(CatalogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, whose get returns that same
   * object each time. They differ only in the Provider type they return: javax.inject or
   * dagger.internal.
   */
  public static Provider<CatalogViewModel.Factory> create(CatalogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CatalogViewModel.Factory> createFactoryProvider(
      CatalogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogViewModel_Factory_Impl(delegateFactory));
  }
}
