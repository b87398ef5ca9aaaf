/*
 * Adapts ProcessingDefaultViewModel_Factory to the ProcessingDefaultViewModel.Factory interface,
 * so code holding that interface can create a view model by handing in only a SavedStateHandle.
 * Both static methods wrap one new adapter in an InstanceFactory, which returns that same adapter
 * on every get; they differ only in the Provider type they declare.
 */
package com.evdano.mobile.processing.processingdefault.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProcessingDefaultViewModel_Factory_Impl implements
    ProcessingDefaultViewModel.Factory {
  private final ProcessingDefaultViewModel_Factory delegateFactory;

  ProcessingDefaultViewModel_Factory_Impl(
      ProcessingDefaultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProcessingDefaultViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ProcessingDefaultViewModel.Factory> create(
      ProcessingDefaultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProcessingDefaultViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProcessingDefaultViewModel.Factory> createFactoryProvider(
      ProcessingDefaultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProcessingDefaultViewModel_Factory_Impl(delegateFactory));
  }
}
