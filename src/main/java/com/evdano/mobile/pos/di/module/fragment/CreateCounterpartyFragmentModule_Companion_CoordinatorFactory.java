/*
 * Supplies an ICreateCounterpartyCoordinator built from two inputs: the CreateCounterpartyFragment
 * and a String request key, each taken from its own provider and passed to the module companion's
 * coordinator method. The static coordinator method performs the delegation and the non-null
 * check, so get and direct static callers behave alike.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragment;
import com.evdano.mobile.pos.view.createcounterparty.coordinator.ICreateCounterpartyCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateCounterpartyFragmentModule_Companion_CoordinatorFactory implements Factory<ICreateCounterpartyCoordinator> {
  private final Provider<CreateCounterpartyFragment> fragmentProvider;

  /**
   * The request key arrives through its own String provider, so the value passed on is whatever
   * that provider yields; this class does not read it from the fragment.
   */
  private final Provider<String> requestKeyProvider;

  public CreateCounterpartyFragmentModule_Companion_CoordinatorFactory(
      Provider<CreateCounterpartyFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  @Override
  public ICreateCounterpartyCoordinator get() {
    // Java evaluates these arguments left to right, so the fragment is resolved before the key,
    // once each per get call.
    return coordinator(fragmentProvider.get(), requestKeyProvider.get());
  }

  public static CreateCounterpartyFragmentModule_Companion_CoordinatorFactory create(
      Provider<CreateCounterpartyFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    return new CreateCounterpartyFragmentModule_Companion_CoordinatorFactory(fragmentProvider, requestKeyProvider);
  }

  public static ICreateCounterpartyCoordinator coordinator(CreateCounterpartyFragment fragment,
      String requestKey) {
    return Preconditions.checkNotNullFromProvides(CreateCounterpartyFragmentModule.Companion.coordinator(fragment, requestKey));
  }
}
