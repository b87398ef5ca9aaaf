/*
 * Creates ProcessingRootViewModel objects from a ProcessingRootActor taken from the held provider
 * and a SavedStateHandle supplied by the caller. Because get needs that handle,
 * ProcessingRootViewModel_Factory_Impl adapts this class to the view model's Factory interface.
 */
package com.evdano.mobile.processing.root;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.processing.root.mvi.ProcessingRootActor;

import dagger.internal.Provider;

public final class ProcessingRootViewModel_Factory {
  private final Provider<ProcessingRootActor> actorProvider;

  public ProcessingRootViewModel_Factory(Provider<ProcessingRootActor> actorProvider) {
    this.actorProvider = actorProvider;
  }

  public ProcessingRootViewModel get(SavedStateHandle savedStateHandle) {
    // The actor provider is asked on every call, and a new view model is returned each time.
    return newInstance(actorProvider.get(), savedStateHandle);
  }

  public static ProcessingRootViewModel_Factory create(
      Provider<ProcessingRootActor> actorProvider) {
    return new ProcessingRootViewModel_Factory(actorProvider);
  }

  public static ProcessingRootViewModel newInstance(ProcessingRootActor actor,
      SavedStateHandle savedStateHandle) {
    return new ProcessingRootViewModel(actor, savedStateHandle);
  }
}
