/*
 * Supplies an IRegionRepository by passing a Context to
 * AppModuleInner.Companion.regionsRepository. Only the Context provider is stored. Each get call
 * asks it for a Context and runs the static regionsRepository method, which throws
 * NullPointerException through checkNotNullFromProvides when the companion returns null.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.pos.repository.region.IRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModuleInner_Companion_RegionsRepositoryFactory implements Factory<IRegionRepository> {
  private final Provider<Context> contextProvider;

  public AppModuleInner_Companion_RegionsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IRegionRepository get() {
    return regionsRepository(contextProvider.get());
  }

  public static AppModuleInner_Companion_RegionsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModuleInner_Companion_RegionsRepositoryFactory(contextProvider);
  }

  public static IRegionRepository regionsRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModuleInner.Companion.regionsRepository(context));
  }
}
