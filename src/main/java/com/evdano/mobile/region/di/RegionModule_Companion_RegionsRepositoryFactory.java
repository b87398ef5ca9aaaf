/*
 * Adapts the region module's companion regionsRepository(Context) method to Dagger's Factory
 * interface. get() takes a Context from the provider and routes it through the static
 * regionsRepository helper, which callers can also invoke directly with their own Context.
 */
package com.evdano.mobile.region.di;

import android.content.Context;

import com.evdano.mobile.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RegionModule_Companion_RegionsRepositoryFactory implements Factory<IRegionRepository> {
  private final Provider<Context> contextProvider;

  public RegionModule_Companion_RegionsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IRegionRepository get() {
    return regionsRepository(contextProvider.get());
  }

  public static RegionModule_Companion_RegionsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RegionModule_Companion_RegionsRepositoryFactory(contextProvider);
  }

  public static IRegionRepository regionsRepository(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // IRegionRepository is never handed on.
    return Preconditions.checkNotNullFromProvides(RegionModule.Companion.regionsRepository(context));
  }
}
