/*
 * Supplies an IFeatureTogglesRepository by handing a Context to
 * AppModuleInner.Companion.featureToggleRepository. get fetches the Context from its provider on
 * every call and delegates to the static method, which throws through checkNotNullFromProvides if
 * the companion returns null. The factory stores only the provider, never the repository.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.pos.view.feature_toggles.domain.IFeatureTogglesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModuleInner_Companion_FeatureToggleRepositoryFactory implements Factory<IFeatureTogglesRepository> {
  private final Provider<Context> contextProvider;

  public AppModuleInner_Companion_FeatureToggleRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IFeatureTogglesRepository get() {
    return featureToggleRepository(contextProvider.get());
  }

  public static AppModuleInner_Companion_FeatureToggleRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModuleInner_Companion_FeatureToggleRepositoryFactory(contextProvider);
  }

  public static IFeatureTogglesRepository featureToggleRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModuleInner.Companion.featureToggleRepository(context));
  }
}
