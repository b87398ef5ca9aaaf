/*
 * Creates ProcessingDefaultViewModel objects that need a SavedStateHandle given at call time, plus
 * two injected dependencies. The held providers yield the view-state mapper and the actor, while
 * the handle comes from whoever calls get. Because get takes that argument, this class does not
 * implement Factory, and ProcessingDefaultViewModel_Factory_Impl wraps it behind the view model's
 * Factory interface.
 */
package com.evdano.mobile.processing.processingdefault.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.processing.processingdefault.ui.mvi.ProcessingDefaultActor;

import dagger.internal.Provider;

public final class ProcessingDefaultViewModel_Factory {
  private final Provider<ProcessingViewStateMapper> viewStateMapperProvider;

  private final Provider<ProcessingDefaultActor> actorProvider;

  public ProcessingDefaultViewModel_Factory(
      Provider<ProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ProcessingDefaultActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Both providers are queried on every call, mapper first and then actor, and the handle is
   * passed through unchanged.
   */
  public ProcessingDefaultViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static ProcessingDefaultViewModel_Factory create(
      Provider<ProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ProcessingDefaultActor> actorProvider) {
    return new ProcessingDefaultViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  /**
   * Static path that touches no provider, for callers that already hold all three arguments.
   */
  public static ProcessingDefaultViewModel newInstance(ProcessingViewStateMapper viewStateMapper,
      ProcessingDefaultActor actor, SavedStateHandle savedStateHandle) {
    return new ProcessingDefaultViewModel(viewStateMapper, actor, savedStateHandle);
  }
}
