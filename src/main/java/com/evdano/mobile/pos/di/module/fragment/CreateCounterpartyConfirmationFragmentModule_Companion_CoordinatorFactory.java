/*
 * Builds an ICreateCounterpartyConfirmationCoordinator from a
 * CreateCounterpartyConfirmationFragment. get pulls the fragment from the stored provider and
 * hands it to the static coordinator method, which delegates to the module companion.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment;
import com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator.ICreateCounterpartyConfirmationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationFragmentModule_Companion_CoordinatorFactory implements Factory<ICreateCounterpartyConfirmationCoordinator> {
  private final Provider<CreateCounterpartyConfirmationFragment> fragmentProvider;

  public CreateCounterpartyConfirmationFragmentModule_Companion_CoordinatorFactory(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ICreateCounterpartyConfirmationCoordinator get() {
    // Asks the provider for a fragment on every call and keeps nothing. Any reuse of the fragment
    // or the coordinator therefore depends on how the providers are bound.
    return coordinator(fragmentProvider.get());
  }

  public static CreateCounterpartyConfirmationFragmentModule_Companion_CoordinatorFactory create(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    return new CreateCounterpartyConfirmationFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static ICreateCounterpartyConfirmationCoordinator coordinator(
      CreateCounterpartyConfirmationFragment fragment) {
    // A null from the companion method makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CreateCounterpartyConfirmationFragmentModule.Companion.coordinator(fragment));
  }
}
