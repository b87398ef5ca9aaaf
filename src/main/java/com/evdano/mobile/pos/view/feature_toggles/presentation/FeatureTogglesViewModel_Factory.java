/*
 * Builds FeatureTogglesViewModel objects from a FeatureTogglesActor, which a Dagger Provider
 * supplies, and a SavedStateHandle, which the caller gives.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.feature_toggles.domain.FeatureTogglesActor;

import dagger.internal.Provider;

/**
 * This class does not implement Factory because get needs the handle as a runtime argument, which
 * a no-argument Provider cannot supply.
 */
public final class FeatureTogglesViewModel_Factory {
  private final Provider<FeatureTogglesActor> actorProvider;

  public FeatureTogglesViewModel_Factory(Provider<FeatureTogglesActor> actorProvider) {
    this.actorProvider = actorProvider;
  }

  /**
   * A new actor is requested from the provider for every view model.
   */
  public FeatureTogglesViewModel get(SavedStateHandle handle) {
    return newInstance(actorProvider.get(), handle);
  }

  public static FeatureTogglesViewModel_Factory create(Provider<FeatureTogglesActor> actorProvider) {
    return new FeatureTogglesViewModel_Factory(actorProvider);
  }

  public static FeatureTogglesViewModel newInstance(FeatureTogglesActor actor,
      SavedStateHandle handle) {
    return new FeatureTogglesViewModel(actor, handle);
  }
}
