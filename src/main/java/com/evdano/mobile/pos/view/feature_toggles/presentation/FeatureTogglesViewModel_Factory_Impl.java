/*
 * Adapts FeatureTogglesViewModel_Factory to the FeatureTogglesViewModel.Factory interface, so a
 * caller holding only a SavedStateHandle can get a view model. create forwards the handle to the
 * delegate's get.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeatureTogglesViewModel_Factory_Impl implements FeatureTogglesViewModel.Factory {
  private final FeatureTogglesViewModel_Factory delegateFactory;

  FeatureTogglesViewModel_Factory_Impl(FeatureTogglesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeatureTogglesViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter each time. They differ only in the Provider type they return: javax.inject here and
   * dagger.internal below.
   */
  public static Provider<FeatureTogglesViewModel.Factory> create(
      FeatureTogglesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeatureTogglesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FeatureTogglesViewModel.Factory> createFactoryProvider(
      FeatureTogglesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeatureTogglesViewModel_Factory_Impl(delegateFactory));
  }
}
