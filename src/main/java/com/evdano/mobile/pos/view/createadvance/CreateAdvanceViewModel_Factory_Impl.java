/*
 * Adapts CreateAdvanceViewModel_Factory to the CreateAdvanceViewModel.Factory interface by
 * forwarding each create(handle) call to the delegate's get(handle).
 */
package com.evdano.mobile.pos.view.createadvance;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateAdvanceViewModel_Factory_Impl implements CreateAdvanceViewModel.Factory {
  private final CreateAdvanceViewModel_Factory delegateFactory;

  CreateAdvanceViewModel_Factory_Impl(CreateAdvanceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateAdvanceViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static builders wrap one new adapter in an InstanceFactory, so every lookup through the
   * returned provider yields that same adapter; they differ only in returning a javax.inject or a
   * dagger.internal Provider type.
   */
  public static Provider<CreateAdvanceViewModel.Factory> create(
      CreateAdvanceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAdvanceViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateAdvanceViewModel.Factory> createFactoryProvider(
      CreateAdvanceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAdvanceViewModel_Factory_Impl(delegateFactory));
  }
}
