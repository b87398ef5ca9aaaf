/*
 * Exposes CatalogRootViewModel_Factory through the CatalogRootViewModel.Factory interface;
 * create(handle) forwards to the wrapped factory's get and does nothing else.
 */
package com.evdano.mobile.pos.view.main.catalogroot;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CatalogRootViewModel_Factory_Impl implements CatalogRootViewModel.Factory {
  private final CatalogRootViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance only through the two static
   * methods.
   */
  CatalogRootViewModel_Factory_Impl(CatalogRootViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogRootViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one new adapter in InstanceFactory, whose get returns that same object every time.
   * createFactoryProvider does the same but is typed as dagger.internal.Provider.
   */
  public static Provider<CatalogRootViewModel.Factory> create(
      CatalogRootViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogRootViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CatalogRootViewModel.Factory> createFactoryProvider(
      CatalogRootViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogRootViewModel_Factory_Impl(delegateFactory));
  }
}
