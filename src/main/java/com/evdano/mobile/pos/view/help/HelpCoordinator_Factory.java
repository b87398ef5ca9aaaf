/*
 * Supplies HelpCoordinator objects for Dagger. get takes a HelpFragment from the stored provider
 * and wraps it in a new coordinator through newInstance, which can also be called directly.
 */
package com.evdano.mobile.pos.view.help;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpCoordinator_Factory implements Factory<HelpCoordinator> {
  private final Provider<HelpFragment> fragmentProvider;

  public HelpCoordinator_Factory(Provider<HelpFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HelpCoordinator get() {
    return newInstance(fragmentProvider.get());
  }

  public static HelpCoordinator_Factory create(Provider<HelpFragment> fragmentProvider) {
    return new HelpCoordinator_Factory(fragmentProvider);
  }

  public static HelpCoordinator newInstance(HelpFragment fragment) {
    return new HelpCoordinator(fragment);
  }
}
