/*
 * Lets holders of ProcessingRootViewModel.Factory create a root view model from just a
 * SavedStateHandle by forwarding it to ProcessingRootViewModel_Factory, which adds the actor
 * itself.
 */
package com.evdano.mobile.processing.root;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProcessingRootViewModel_Factory_Impl implements
    ProcessingRootViewModel.Factory {
  private final ProcessingRootViewModel_Factory delegateFactory;

  ProcessingRootViewModel_Factory_Impl(ProcessingRootViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProcessingRootViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ProcessingRootViewModel.Factory> create(
      ProcessingRootViewModel_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every get; createFactoryProvider below builds
    // the same thing but declares Dagger's own Provider type instead of the javax one.
    return InstanceFactory.create(new ProcessingRootViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProcessingRootViewModel.Factory> createFactoryProvider(
      ProcessingRootViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProcessingRootViewModel_Factory_Impl(delegateFactory));
  }
}
