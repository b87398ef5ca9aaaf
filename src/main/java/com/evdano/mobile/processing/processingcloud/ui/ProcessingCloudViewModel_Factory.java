/*
 * Creates ProcessingCloudViewModel objects that need a SavedStateHandle supplied at call time
 * together with two injected dependencies. The view state mapper and the actor come from providers
 * resolved on every get(handle), while the handle is passed straight through. Because get takes an
 * argument, this class does not implement Factory; ProcessingCloudViewModel_Factory_Impl wraps it
 * behind ProcessingCloudViewModel.Factory.
 */
package com.evdano.mobile.processing.processingcloud.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.processing.processingcloud.ui.mvi.ProcessingCloudActor;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessingCloudViewModel_Factory {
  private final Provider<ProcessingViewStateMapper> viewStateMapperProvider;

  private final Provider<ProcessingCloudActor> actorProvider;

  public ProcessingCloudViewModel_Factory(
      Provider<ProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ProcessingCloudActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  // The handle is not stored: each call builds a separate view model around the handle it
  // receives, and the mapper and actor are fetched from their providers again in that order.
  public ProcessingCloudViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static ProcessingCloudViewModel_Factory create(
      Provider<ProcessingViewStateMapper> viewStateMapperProvider,
      Provider<ProcessingCloudActor> actorProvider) {
    return new ProcessingCloudViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static ProcessingCloudViewModel newInstance(ProcessingViewStateMapper viewStateMapper,
      ProcessingCloudActor actor, SavedStateHandle handle) {
    return new ProcessingCloudViewModel(viewStateMapper, actor, handle);
  }
}
