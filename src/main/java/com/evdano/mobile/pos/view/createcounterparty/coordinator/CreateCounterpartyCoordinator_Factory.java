/*
 * Builds CreateCounterpartyCoordinator instances for Dagger by taking a fragment and a request key
 * from two providers and passing them to the coordinator's constructor. get() asks both providers
 * again on every call, so whether the same fragment or key comes back depends on how those
 * providers behave.
 */
package com.evdano.mobile.pos.view.createcounterparty.coordinator;

import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartyCoordinator_Factory implements Factory<CreateCounterpartyCoordinator> {
  private final Provider<CreateCounterpartyFragment> fragmentProvider;

  private final Provider<String> requestKeyProvider;

  public CreateCounterpartyCoordinator_Factory(
      Provider<CreateCounterpartyFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  @Override
  public CreateCounterpartyCoordinator get() {
    // The fragment is fetched before the request key, in the same order as the constructor's
    // parameters.
    return newInstance(fragmentProvider.get(), requestKeyProvider.get());
  }

  public static CreateCounterpartyCoordinator_Factory create(
      Provider<CreateCounterpartyFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    return new CreateCounterpartyCoordinator_Factory(fragmentProvider, requestKeyProvider);
  }

  public static CreateCounterpartyCoordinator newInstance(CreateCounterpartyFragment fragment,
      String requestKey) {
    return new CreateCounterpartyCoordinator(fragment, requestKey);
  }
}
