/*
 * Supplies a BaseId taken from a CatalogFragment. It calls provideArguments on the module instance
 * passed in at construction, rather than on a static module instance.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.pos.view.main.assortment.CatalogFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CatalogFragmentModule_ProvideArgumentsFactory implements Factory<BaseId> {
  private final CatalogFragmentModule module;

  private final Provider<CatalogFragment> fragmentProvider;

  public CatalogFragmentModule_ProvideArgumentsFactory(CatalogFragmentModule module,
      Provider<CatalogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseId get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static CatalogFragmentModule_ProvideArgumentsFactory create(CatalogFragmentModule module,
      Provider<CatalogFragment> fragmentProvider) {
    return new CatalogFragmentModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static BaseId provideArguments(CatalogFragmentModule instance, CatalogFragment fragment) {
    // The module's result is not checked for null, so whatever it returns, including null, goes
    // straight to the caller.
    return instance.provideArguments(fragment);
  }
}
