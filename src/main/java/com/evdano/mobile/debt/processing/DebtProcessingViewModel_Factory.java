/*
 * Builds DebtProcessingViewModel objects that need a SavedStateHandle supplied at call time, so
 * this class does not implement Factory and its get takes the handle as an argument. The mapper
 * and actor come from providers on each call, while the handle is passed through unchanged.
 * DebtProcessingViewModel_Factory_Impl wraps this class to expose it as
 * DebtProcessingViewModel.Factory.
 */
package com.evdano.mobile.debt.processing;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.debt.processing.mvi.DebtProcessingActor;

import dagger.internal.Provider;

public final class DebtProcessingViewModel_Factory {
  private final Provider<DebtProcessingViewStateMapper> viewStateMapperProvider;

  private final Provider<DebtProcessingActor> actorProvider;

  public DebtProcessingViewModel_Factory(
      Provider<DebtProcessingViewStateMapper> viewStateMapperProvider,
      Provider<DebtProcessingActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * A new view model is built on every call, so two calls with the same handle still give two
   * separate instances.
   */
  public DebtProcessingViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static DebtProcessingViewModel_Factory create(
      Provider<DebtProcessingViewStateMapper> viewStateMapperProvider,
      Provider<DebtProcessingActor> actorProvider) {
    return new DebtProcessingViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static DebtProcessingViewModel newInstance(DebtProcessingViewStateMapper viewStateMapper,
      DebtProcessingActor actor, SavedStateHandle handle) {
    return new DebtProcessingViewModel(viewStateMapper, actor, handle);
  }
}
