/*
 * Supplies InjectingSavedStateViewModelFactory instances to Dagger, built from a map keyed by
 * ViewModel class whose values are the assisted factories for those classes. create wraps the
 * map's provider once. Every get() call then pulls the map from that provider and passes it to
 * newInstance, so each call yields a new factory object.
 */
package com.evdano.mobile.mvibase.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider;

  public InjectingSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    this.assistedFactoriesProvider = assistedFactoriesProvider;
  }

  @Override
  public InjectingSavedStateViewModelFactory get() {
    // The map is fetched on each call rather than stored, so no factory built here holds on to a
    // map taken by an earlier call.
    return newInstance(assistedFactoriesProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(assistedFactoriesProvider);
  }

  public static InjectingSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> assistedFactories) {
    return new InjectingSavedStateViewModelFactory(assistedFactories);
  }
}
