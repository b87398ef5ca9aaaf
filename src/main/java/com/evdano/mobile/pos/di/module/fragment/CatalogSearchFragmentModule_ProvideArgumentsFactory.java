/*
 * Supplies a BaseId taken only from the CatalogSearchFragmentModule instance given at
 * construction. There are no provider inputs.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.domain.BaseId;

import dagger.internal.Factory;

public final class CatalogSearchFragmentModule_ProvideArgumentsFactory implements Factory<BaseId> {
  private final CatalogSearchFragmentModule module;

  public CatalogSearchFragmentModule_ProvideArgumentsFactory(CatalogSearchFragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseId get() {
    return provideArguments(module);
  }

  public static CatalogSearchFragmentModule_ProvideArgumentsFactory create(
      CatalogSearchFragmentModule module) {
    return new CatalogSearchFragmentModule_ProvideArgumentsFactory(module);
  }

  public static BaseId provideArguments(CatalogSearchFragmentModule instance) {
    // The result is returned without a null check, so a null BaseId from the module reaches the
    // caller unchanged.
    return instance.provideArguments();
  }
}
