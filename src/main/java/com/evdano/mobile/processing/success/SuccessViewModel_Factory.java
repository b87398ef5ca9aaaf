/*
 * Builds SuccessViewModel objects that need a SavedStateHandle passed at call time along with two
 * injected dependencies. The constructor only stores the providers for the view-state mapper and
 * the actor factory. get resolves both providers and passes them, with the handle, to newInstance,
 * which calls the view model's constructor.
 */
package com.evdano.mobile.processing.success;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.processing.success.mvi.SuccessActor;

import dagger.internal.Provider;

public final class SuccessViewModel_Factory {
  private final Provider<SuccessViewStateMapper> viewStateMapperProvider;

  private final Provider<SuccessActor.Factory> actorFactoryProvider;

  public SuccessViewModel_Factory(Provider<SuccessViewStateMapper> viewStateMapperProvider,
      Provider<SuccessActor.Factory> actorFactoryProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorFactoryProvider = actorFactoryProvider;
  }

  /**
   * Both providers are asked again on every call. Whether view models share one mapper or one
   * actor factory therefore depends on how those providers are scoped, not on this class.
   */
  public SuccessViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorFactoryProvider.get(), savedStateHandle);
  }

  public static SuccessViewModel_Factory create(
      Provider<SuccessViewStateMapper> viewStateMapperProvider,
      Provider<SuccessActor.Factory> actorFactoryProvider) {
    return new SuccessViewModel_Factory(viewStateMapperProvider, actorFactoryProvider);
  }

  public static SuccessViewModel newInstance(SuccessViewStateMapper viewStateMapper,
      SuccessActor.Factory actorFactory, SavedStateHandle savedStateHandle) {
    return new SuccessViewModel(viewStateMapper, actorFactory, savedStateHandle);
  }
}
