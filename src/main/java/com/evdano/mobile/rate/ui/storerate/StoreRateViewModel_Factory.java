/*
 * Builds a StoreRateViewModel from a view-state mapper and an actor taken from providers, plus a
 * SavedStateHandle supplied by the caller at creation time. get fetches the two dependencies and
 * passes all three values to newInstance, which only calls the constructor. The class keeps no
 * view model of its own.
 */
package com.evdano.mobile.rate.ui.storerate;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.rate.ui.storerate.feature.StoreRateActor;
import com.evdano.mobile.rate.ui.storerate.viewstate.StoreRateViewStateMapper;

import dagger.internal.Provider;

public final class StoreRateViewModel_Factory {
  private final Provider<StoreRateViewStateMapper> viewStateMapperProvider;

  private final Provider<StoreRateActor> actorProvider;

  public StoreRateViewModel_Factory(Provider<StoreRateViewStateMapper> viewStateMapperProvider,
      Provider<StoreRateActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public StoreRateViewModel get(SavedStateHandle savedStateHandle) {
    // Both providers are asked on every call, so two view models reuse a mapper or actor only when
    // those providers are scoped.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static StoreRateViewModel_Factory create(
      Provider<StoreRateViewStateMapper> viewStateMapperProvider,
      Provider<StoreRateActor> actorProvider) {
    return new StoreRateViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static StoreRateViewModel newInstance(StoreRateViewStateMapper viewStateMapper,
      StoreRateActor actor, SavedStateHandle savedStateHandle) {
    return new StoreRateViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
