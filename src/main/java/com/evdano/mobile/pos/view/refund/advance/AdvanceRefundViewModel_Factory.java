/*
 * Builds AdvanceRefundViewModel instances from a caller-supplied SavedStateHandle plus three
 * values taken from providers: the view state mapper, a String and the actor. get joins them
 * through newInstance, and create builds the factory from the providers.
 */
package com.evdano.mobile.pos.view.refund.advance;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.refund.advance.mvi.AdvanceRefundActor;

import dagger.internal.Provider;

public final class AdvanceRefundViewModel_Factory {
  private final Provider<AdvanceRefundViewStateMapper> viewStateMapperProvider;

  /**
   * Supplies the String passed to the view model as advanceIndex. It is read again on every get,
   * not captured once.
   */
  private final Provider<String> advanceIndexProvider;

  private final Provider<AdvanceRefundActor> actorProvider;

  public AdvanceRefundViewModel_Factory(
      Provider<AdvanceRefundViewStateMapper> viewStateMapperProvider,
      Provider<String> advanceIndexProvider, Provider<AdvanceRefundActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.advanceIndexProvider = advanceIndexProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Each call fetches all three provided values anew and builds a new view model around the given
   * handle.
   */
  public AdvanceRefundViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), advanceIndexProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static AdvanceRefundViewModel_Factory create(
      Provider<AdvanceRefundViewStateMapper> viewStateMapperProvider,
      Provider<String> advanceIndexProvider, Provider<AdvanceRefundActor> actorProvider) {
    return new AdvanceRefundViewModel_Factory(viewStateMapperProvider, advanceIndexProvider, actorProvider);
  }

  /**
   * The mapper, advanceIndex, actor and handle are passed to the constructor in this order, so the
   * order must stay matched to it.
   */
  public static AdvanceRefundViewModel newInstance(AdvanceRefundViewStateMapper viewStateMapper,
      String advanceIndex, AdvanceRefundActor actor, SavedStateHandle savedStateHandle) {
    return new AdvanceRefundViewModel(viewStateMapper, advanceIndex, actor, savedStateHandle);
  }
}
