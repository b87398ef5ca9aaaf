/*
 * Builds AdvanceRefundDetailsViewModel objects that need a SavedStateHandle known only when the
 * view model is created. Two strings and two collaborators come from providers held here, while
 * the handle arrives as the get() argument. Because get() takes that argument, the class
 * implements no Factory interface; AdvanceRefundDetailsViewModel_Factory_Impl adapts it.
 */
package com.evdano.mobile.pos.view.advancerefunddetails;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.advancerefunddetails.mvi.AdvanceRefundDetailsActor;

import dagger.internal.Provider;

public final class AdvanceRefundDetailsViewModel_Factory {
  private final Provider<String> indexProvider;

  private final Provider<String> advanceRefundNumberProvider;

  private final Provider<AdvanceRefundDetailsViewStateMapper> viewStateMapperProvider;

  private final Provider<AdvanceRefundDetailsActor> actorProvider;

  public AdvanceRefundDetailsViewModel_Factory(Provider<String> indexProvider,
      Provider<String> advanceRefundNumberProvider,
      Provider<AdvanceRefundDetailsViewStateMapper> viewStateMapperProvider,
      Provider<AdvanceRefundDetailsActor> actorProvider) {
    this.indexProvider = indexProvider;
    this.advanceRefundNumberProvider = advanceRefundNumberProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public AdvanceRefundDetailsViewModel get(SavedStateHandle savedStateHandle) {
    // index and advanceRefundNumber are both Strings, so only their position keeps them apart.
    // Swapping the two providers in create() would still compile but would put each value into the
    // other's slot in the view model.
    return newInstance(indexProvider.get(), advanceRefundNumberProvider.get(), viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static AdvanceRefundDetailsViewModel_Factory create(Provider<String> indexProvider,
      Provider<String> advanceRefundNumberProvider,
      Provider<AdvanceRefundDetailsViewStateMapper> viewStateMapperProvider,
      Provider<AdvanceRefundDetailsActor> actorProvider) {
    return new AdvanceRefundDetailsViewModel_Factory(indexProvider, advanceRefundNumberProvider, viewStateMapperProvider, actorProvider);
  }

  public static AdvanceRefundDetailsViewModel newInstance(String index,
      String advanceRefundNumber, AdvanceRefundDetailsViewStateMapper viewStateMapper,
      AdvanceRefundDetailsActor actor, SavedStateHandle savedStateHandle) {
    return new AdvanceRefundDetailsViewModel(index, advanceRefundNumber, viewStateMapper, actor, savedStateHandle);
  }
}
