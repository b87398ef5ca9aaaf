/*
 * Builds an InnerRateViewModel from a view-state mapper and an actor taken from providers, plus a
 * SavedStateHandle the caller passes at creation time. The handle is not one of the providers. get
 * fetches the two dependencies and hands all three values to newInstance, which only calls the
 * constructor.
 */
package com.evdano.mobile.rate.ui.innerrate;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.rate.ui.innerrate.feature.InnerRateActor;
import com.evdano.mobile.rate.ui.innerrate.viewstate.InnerRateViewStateMapper;

import dagger.internal.Provider;

public final class InnerRateViewModel_Factory {
  private final Provider<InnerRateViewStateMapper> viewStateMapperProvider;

  private final Provider<InnerRateActor> actorProvider;

  public InnerRateViewModel_Factory(Provider<InnerRateViewStateMapper> viewStateMapperProvider,
      Provider<InnerRateActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public InnerRateViewModel get(SavedStateHandle savedStateHandle) {
    // Each call asks both providers again, so two view models share a mapper or actor only if
    // those providers are scoped to return one.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static InnerRateViewModel_Factory create(
      Provider<InnerRateViewStateMapper> viewStateMapperProvider,
      Provider<InnerRateActor> actorProvider) {
    return new InnerRateViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static InnerRateViewModel newInstance(InnerRateViewStateMapper viewStateMapper,
      InnerRateActor actor, SavedStateHandle savedStateHandle) {
    return new InnerRateViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
