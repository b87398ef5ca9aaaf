/*
 * Builds an InjectingSavedStateViewModelFactory from a map whose keys are ViewModel classes and
 * whose values are assisted factories for those view models. On each call, get() resolves the map
 * from its provider and passes it to the constructor through newInstance. A new factory object is
 * therefore returned every time.
 */
package com.evdano.mobile.pos.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider;

  public InjectingSavedStateViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    this.assistedFactoriesProvider = assistedFactoriesProvider;
  }

  @Override
  public InjectingSavedStateViewModelFactory get() {
    return newInstance(assistedFactoriesProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(assistedFactoriesProvider);
  }

  /**
   * Calls the constructor directly with the resolved map. There is no module method on this path,
   * so no null check is applied to the result.
   */
  public static InjectingSavedStateViewModelFactory newInstance(Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> assistedFactories) {
    return new InjectingSavedStateViewModelFactory(assistedFactories);
  }
}
