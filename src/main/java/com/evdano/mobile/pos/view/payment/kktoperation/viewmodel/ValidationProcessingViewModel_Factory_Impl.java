/*
 * Implements ValidationProcessingViewModel.Factory by forwarding each SavedStateHandle to a
 * wrapped ValidationProcessingViewModel_Factory. The wrapped factory adds the repository,
 * interactor, resource delegate and input data.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationProcessingViewModel_Factory_Impl implements ValidationProcessingViewModel.Factory {
  private final ValidationProcessingViewModel_Factory delegateFactory;

  ValidationProcessingViewModel_Factory_Impl(
      ValidationProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Returns a new view model on each call. The handle is the only input that changes from call to
  // call.
  @Override
  public ValidationProcessingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // Wraps one new adapter in InstanceFactory, so the returned provider always hands back that
  // adapter. The createFactoryProvider method below does the same but returns
  // dagger.internal.Provider.
  public static Provider<ValidationProcessingViewModel.Factory> create(
      ValidationProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.<ValidationProcessingViewModel.Factory>create(new ValidationProcessingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValidationProcessingViewModel.Factory> createFactoryProvider(
      ValidationProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValidationProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
