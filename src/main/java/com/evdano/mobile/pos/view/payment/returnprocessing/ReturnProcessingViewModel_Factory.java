/*
 * Builds ReturnProcessingViewModel instances whose SavedStateHandle is passed in when the view
 * model is created. The mapper and the actor come from injected providers. get joins the two
 * sources through newInstance, and create gives a static way to build this factory.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.payment.returnprocessing.feature.ReturnProcessingActor;
import com.evdano.mobile.pos.view.payment.returnprocessing.viewstate.ReturnProcessingViewStateMapper;

import dagger.internal.Provider;

public final class ReturnProcessingViewModel_Factory {
  private final Provider<ReturnProcessingViewStateMapper> viewStateMapperProvider;

  private final Provider<ReturnProcessingActor> actorProvider;

  public ReturnProcessingViewModel_Factory(
      Provider<ReturnProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ReturnProcessingActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * The handle cannot come from the provider graph, so the caller supplies it. Each call fetches
   * both dependencies again and builds a new view model.
   */
  public ReturnProcessingViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static ReturnProcessingViewModel_Factory create(
      Provider<ReturnProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ReturnProcessingActor> actorProvider) {
    return new ReturnProcessingViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  /**
   * The arguments go to the constructor in this order, so the parameter order here must stay
   * matched to it.
   */
  public static ReturnProcessingViewModel newInstance(
      ReturnProcessingViewStateMapper viewStateMapper, ReturnProcessingActor actor,
      SavedStateHandle savedStateHandle) {
    return new ReturnProcessingViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
