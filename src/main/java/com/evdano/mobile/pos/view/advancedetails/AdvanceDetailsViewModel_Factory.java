/*
 * Builds AdvanceDetailsViewModel objects from three injected dependencies plus a SavedStateHandle
 * given at call time. It implements no Dagger Factory interface, because its get() needs the
 * handle as an argument; AdvanceDetailsViewModel_Factory_Impl wraps it to serve the view model's
 * own Factory interface.
 */
package com.evdano.mobile.pos.view.advancedetails;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.advancedetails.feature.AdvanceDetailsActor;
import com.evdano.mobile.pos.view.advancedetails.viewstate.AdvanceDetailsViewStateMapper;

import dagger.internal.Provider;

public final class AdvanceDetailsViewModel_Factory {
  private final Provider<AdvanceDetailsActor> actorProvider;

  private final Provider<AdvanceDetailsViewStateMapper> mapperProvider;

  /**
   * Supplies the advance index string; it is read again on every get(), so each view model gets
   * whatever value the binding yields at that moment.
   */
  private final Provider<String> advanceIndexProvider;

  public AdvanceDetailsViewModel_Factory(Provider<AdvanceDetailsActor> actorProvider,
      Provider<AdvanceDetailsViewStateMapper> mapperProvider,
      Provider<String> advanceIndexProvider) {
    this.actorProvider = actorProvider;
    this.mapperProvider = mapperProvider;
    this.advanceIndexProvider = advanceIndexProvider;
  }

  public AdvanceDetailsViewModel get(SavedStateHandle handle) {
    return newInstance(actorProvider.get(), mapperProvider.get(), advanceIndexProvider.get(), handle);
  }

  public static AdvanceDetailsViewModel_Factory create(
      Provider<AdvanceDetailsActor> actorProvider,
      Provider<AdvanceDetailsViewStateMapper> mapperProvider,
      Provider<String> advanceIndexProvider) {
    return new AdvanceDetailsViewModel_Factory(actorProvider, mapperProvider, advanceIndexProvider);
  }

  public static AdvanceDetailsViewModel newInstance(AdvanceDetailsActor actor,
      AdvanceDetailsViewStateMapper mapper, String advanceIndex, SavedStateHandle handle) {
    return new AdvanceDetailsViewModel(actor, mapper, advanceIndex, handle);
  }
}
