/*
 * Exposes CreateCounterpartyViewModel_Factory as the CreateCounterpartyViewModel.Factory
 * interface, so callers can create a view model by passing only the SavedStateHandle; create
 * forwards that handle to the delegate's get.
 */
package com.evdano.mobile.pos.view.createcounterparty;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateCounterpartyViewModel_Factory_Impl implements CreateCounterpartyViewModel.Factory {
  private final CreateCounterpartyViewModel_Factory delegateFactory;

  CreateCounterpartyViewModel_Factory_Impl(CreateCounterpartyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateCounterpartyViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Returns a provider that always hands back the one adapter built here; createFactoryProvider
   * does the same but is typed as Dagger's own Provider.
   */
  public static Provider<CreateCounterpartyViewModel.Factory> create(
      CreateCounterpartyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateCounterpartyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateCounterpartyViewModel.Factory> createFactoryProvider(
      CreateCounterpartyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateCounterpartyViewModel_Factory_Impl(delegateFactory));
  }
}
