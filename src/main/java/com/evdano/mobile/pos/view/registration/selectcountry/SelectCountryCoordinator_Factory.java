/*
 * A Dagger factory that builds a SelectCountryCoordinator around a SelectCountryFragment. get()
 * takes a fragment from the provider and passes it to newInstance, which calls the constructor
 * directly, so each call to get() returns a new coordinator.
 */
package com.evdano.mobile.pos.view.registration.selectcountry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectCountryCoordinator_Factory implements Factory<SelectCountryCoordinator> {
  private final Provider<SelectCountryFragment> fragmentProvider;

  public SelectCountryCoordinator_Factory(Provider<SelectCountryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectCountryCoordinator get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Wraps a fragment provider; the provider is not called until get().
   */
  public static SelectCountryCoordinator_Factory create(
      Provider<SelectCountryFragment> fragmentProvider) {
    return new SelectCountryCoordinator_Factory(fragmentProvider);
  }

  public static SelectCountryCoordinator newInstance(SelectCountryFragment fragment) {
    return new SelectCountryCoordinator(fragment);
  }
}
