/*
 * Adapts ProcessingCloudViewModel_Factory to the ProcessingCloudViewModel.Factory interface, so
 * callers create a view model by passing only a SavedStateHandle; create(handle) forwards it
 * unchanged to the delegate's get, which resolves the remaining dependencies itself.
 */
package com.evdano.mobile.processing.processingcloud.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessingCloudViewModel_Factory_Impl implements ProcessingCloudViewModel.Factory {
  private final ProcessingCloudViewModel_Factory delegateFactory;

  ProcessingCloudViewModel_Factory_Impl(ProcessingCloudViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProcessingCloudViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  // Both static creators wrap one new adapter in InstanceFactory, so the returned provider hands
  // out that same adapter on every call; they differ only in whether the result is typed as the
  // javax.inject Provider or Dagger's own Provider.
  public static Provider<ProcessingCloudViewModel.Factory> create(
      ProcessingCloudViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProcessingCloudViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProcessingCloudViewModel.Factory> createFactoryProvider(
      ProcessingCloudViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProcessingCloudViewModel_Factory_Impl(delegateFactory));
  }
}
