/*
 * Dagger factory that builds a CreateCounterpartyConfirmationCoordinatorOld around a
 * CreateCounterpartyConfirmationFragment supplied by a Provider. get() asks the provider for the
 * fragment at call time and passes it to newInstance, which invokes the coordinator's constructor.
 * create is the static way to obtain the factory.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator;

import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCounterpartyConfirmationCoordinatorOld_Factory implements Factory<CreateCounterpartyConfirmationCoordinatorOld> {
  private final Provider<CreateCounterpartyConfirmationFragment> fragmentProvider;

  public CreateCounterpartyConfirmationCoordinatorOld_Factory(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateCounterpartyConfirmationCoordinatorOld get() {
    // The fragment is fetched on every call, so each coordinator gets whatever fragment the
    // binding provides at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static CreateCounterpartyConfirmationCoordinatorOld_Factory create(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    return new CreateCounterpartyConfirmationCoordinatorOld_Factory(fragmentProvider);
  }

  public static CreateCounterpartyConfirmationCoordinatorOld newInstance(
      CreateCounterpartyConfirmationFragment fragment) {
    return new CreateCounterpartyConfirmationCoordinatorOld(fragment);
  }
}
