/*
 * Supplies a RetailStoresList. get() resolves the current RetailStoreFragment and passes it to
 * provideStoresList on the module's shared INSTANCE, which must not return null, or else
 * checkNotNullFromProvides throws a NullPointerException.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.login.retailstore.RetailStoreFragment;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RetailStoreFragmentModule_ProvideStoresListFactory implements Factory<RetailStoresList> {
  private final Provider<RetailStoreFragment> fragmentProvider;

  public RetailStoreFragmentModule_ProvideStoresListFactory(
      Provider<RetailStoreFragment> fragmentProvider) {  
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RetailStoresList get() {  
    return provideStoresList(fragmentProvider.get());
  }

  public static RetailStoreFragmentModule_ProvideStoresListFactory create(Provider<RetailStoreFragment> fragmentProvider) {  
    return new RetailStoreFragmentModule_ProvideStoresListFactory(fragmentProvider);
  }

  /** Proxies {@link RetailStoreFragmentModule#provideStoresList(RetailStoreFragment)}. */
  public static RetailStoresList provideStoresList(RetailStoreFragment fragment) { 
    // The fragment is passed on as is, and any reading of stores from it happens inside the module
    // method. Each get() asks the provider for the fragment again, so lists are not reused between
    // calls by this class.
    return Preconditions.checkNotNullFromProvides(RetailStoreFragmentModule.INSTANCE.provideStoresList(fragment));
  }
}
