/*
 * Creates a RegistrationCoordinator from the RegistrationFragment provider; each get call builds a
 * new coordinator around whatever fragment the provider returns.
 */
package com.evdano.mobile.pos.view.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationCoordinator_Factory implements Factory<RegistrationCoordinator> {
  private final Provider<RegistrationFragment> fragmentProvider;

  public RegistrationCoordinator_Factory(Provider<RegistrationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RegistrationCoordinator get() {
    return newInstance(fragmentProvider.get());
  }

  public static RegistrationCoordinator_Factory create(
      Provider<RegistrationFragment> fragmentProvider) {
    return new RegistrationCoordinator_Factory(fragmentProvider);
  }

  /**
   * Direct construction from an already-resolved fragment, with no provider lookup.
   */
  public static RegistrationCoordinator newInstance(RegistrationFragment fragment) {
    return new RegistrationCoordinator(fragment);
  }
}
