/*
 * Builds a RetailStorePresenter from a RetailStoresList: get pulls the list from its provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.evdano.mobile.pos.view.login.retailstore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailStorePresenter_Factory implements Factory<RetailStorePresenter> {
  private final Provider<RetailStoresList> storesListProvider;

  public RetailStorePresenter_Factory(Provider<RetailStoresList> storesListProvider) {
    this.storesListProvider = storesListProvider;
  }

  @Override
  public RetailStorePresenter get() {
    return newInstance(storesListProvider.get());
  }

  public static RetailStorePresenter_Factory create(
      Provider<RetailStoresList> storesListProvider) {
    return new RetailStorePresenter_Factory(storesListProvider);
  }

  /**
   * Lets a caller that already holds a store list build a presenter without going through a
   * provider.
   */
  public static RetailStorePresenter newInstance(RetailStoresList storesList) {
    return new RetailStorePresenter(storesList);
  }
}
