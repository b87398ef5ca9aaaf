/*
 * Supplies a RetailStoreProtocol.RetailStorePresenter built from a RetailStoresList. get() takes
 * the list from its single provider and passes it to provideRetailStoresPresenter on the module's
 * shared INSTANCE, throwing a NullPointerException if that returns null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.login.retailstore.RetailStoreProtocol;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RetailStoreFragmentModule_ProvideRetailStoresPresenterFactory implements Factory<RetailStoreProtocol.RetailStorePresenter> {
  private final Provider<RetailStoresList> storesListProvider;

  public RetailStoreFragmentModule_ProvideRetailStoresPresenterFactory(
      Provider<RetailStoresList> storesListProvider) {  
    this.storesListProvider = storesListProvider;
  }

  @Override
  public RetailStoreProtocol.RetailStorePresenter get() {  
    // The list comes from a provider and is fetched again on each call.
    // RetailStoreFragmentModule_ProvideStoresListFactory, below, is a factory that yields a
    // RetailStoresList built from a RetailStoreFragment.
    return provideRetailStoresPresenter(storesListProvider.get());
  }

  public static RetailStoreFragmentModule_ProvideRetailStoresPresenterFactory create(
      Provider<RetailStoresList> storesListProvider) {  
    return new RetailStoreFragmentModule_ProvideRetailStoresPresenterFactory(storesListProvider);
  }

  /** Proxies {@link RetailStoreFragmentModule#provideRetailStoresPresenter(RetailStoresList)}. */
  public static RetailStoreProtocol.RetailStorePresenter provideRetailStoresPresenter(
      RetailStoresList storesList) { 
    // The module is reached through INSTANCE, so this class holds no module object and create()
    // needs only the list provider.
    return Preconditions.checkNotNullFromProvides(RetailStoreFragmentModule.INSTANCE.provideRetailStoresPresenter(storesList));
  }
}
